/*
 * Abstract Intent subclass with no members; its subclasses all only call super().
 */
package com.huawei.nis.android.core.file.intent;

import android.content.Intent;

/**
 * IntentFile
 */

public abstract class IntentFile extends Intent {
    
    public IntentFile() {
        super();
    }
    
}
