/*
 * Returns the text after the last dot of a file name, with or without the dot, as a static helper.
 */
package io.file;

import util.core.SerialUtils;

import java.io.File;
import java.net.URI;

/**
 * 类文件的扩展
 */
public class FileExtension extends File {
    /**
     * 从文件名中获取文件后缀
     *
     * @param str  文件名
     * @param hasDot 取到的后缀是否含`.';
     * @return 文件后缀
     */
    public static String getExtension(final String str, final boolean hasDot) {
        if(SerialUtils.isEmpty(str))
            return "";

        int pos = str.lastIndexOf(".");
        // A leading-dot name such as .profile, or a name with no dot, gives an empty string;
        // a.tar.gz gives .gz with hasDot and gz without it.
        if(pos < 1) { // 找不到或者第一个字符
            return "";
        }
        return str.substring(hasDot ? pos : pos + 1);
    }

    protected FileExtension() {
        super((URI)null);
    }
}
