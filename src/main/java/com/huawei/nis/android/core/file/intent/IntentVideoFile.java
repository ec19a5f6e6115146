/*
 * IntentFile subclass with no members; its constructor just calls super().
 */
package com.huawei.nis.android.core.file.intent;

/**
 * IntentVideoFile视频
 */

public class IntentVideoFile extends IntentFile {
    
    public IntentVideoFile() {
        super();
    }
    
}
