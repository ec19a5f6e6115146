/*
 * Subclass of IntentFile that adds no members and only calls super().
 */
package com.huawei.nis.android.core.file.intent;

/**
 * IntentAudioFile
 */

public class IntentAudioFile extends IntentFile {
    
    public IntentAudioFile() {
        super();
    }
    
}
