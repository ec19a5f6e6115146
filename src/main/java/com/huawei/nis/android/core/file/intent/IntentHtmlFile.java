/*
 * Subclass of IntentFile that adds no members and only calls super().
 */
package com.huawei.nis.android.core.file.intent;

/**
 * IntentHtmlFile
 */

public class IntentHtmlFile extends IntentFile {
    
    public IntentHtmlFile() {
        super();
    }
    
}
