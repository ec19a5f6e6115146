/*
 * Subclass of IntentFile that adds no members and only calls super().
 */
package com.huawei.nis.android.core.file.intent;

/**
 * IntentWordFile
 */

public class IntentWordFile extends IntentFile {
    
    public IntentWordFile() {
        super();
    }
    
}
