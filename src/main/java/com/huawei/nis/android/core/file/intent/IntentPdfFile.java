/*
 * Subclass of IntentFile that adds no members and only calls super().
 */
package com.huawei.nis.android.core.file.intent;

/**
 * IntentPdfFile
 */

public class IntentPdfFile extends IntentFile {
    
    public IntentPdfFile() {
        super();
    }
    
}
