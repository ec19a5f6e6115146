/*
 * Extends the support-library FileProvider without adding or overriding anything, so it behaves as
 * FileProvider under its own class name.
 */
package com.huawei.beegrid.base.utils;

import android.support.v4.content.FileProvider;

public class BaseFileProvider extends FileProvider {
}
