/*
 * Subclass of IntentFile that adds no members and only calls super().
 */
package com.huawei.nis.android.core.file.intent;

/**
 * IntentTextFile
 */

public class IntentTextFile extends IntentFile {
    
    public IntentTextFile() {
        super();
    }
    
}
