/*
 * IntentFile subclass with no members; its constructor just calls super().
 */
package com.huawei.nis.android.core.file.intent;

/**
 * IntentImageFile图片
 */

public class IntentImageFile extends IntentFile {
    
    public IntentImageFile() {
        super();
    }
    
}
