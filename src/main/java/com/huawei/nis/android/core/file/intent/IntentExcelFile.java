/*
 * IntentFile subclass with no members; its constructor just calls super().
 */
package com.huawei.nis.android.core.file.intent;

/**
 * IntentExcelFile 表格
 */

public class IntentExcelFile extends IntentFile {
    
    public IntentExcelFile() {
        super();
    }
    
}
