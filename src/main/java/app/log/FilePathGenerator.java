/*
 * Decides where file logging goes. getFilePath asks needsRegeneration whether the cached path is
 * stale; if so, it takes a new one from generateFilePath, reports the change to onPathChanged and
 * caches it. A null or empty path stops file output. Constructor arguments left empty keep the
 * defaults: no folder, name "app", suffix ".log".
 */
package app.log;

import java.io.File;
import java.io.IOException;

/**
 * 日志文件路径生成，当返回的路径为空时，表示不再输出到文件
 */

public abstract class FilePathGenerator {

    protected File logFile = null;

    private String filePath = null;
    protected String folderPath = "";
    protected String fileName = "app";
    protected String fileSuffix = ".log";

    public FilePathGenerator(String folderPath, String fileName, String suffix) {
        if (!DateUtils.isEmptyText(folderPath)) {
            this.folderPath = folderPath;
        }
        if (!DateUtils.isEmptyText(fileName)) {
            this.fileName = fileName;
        }
        if (!DateUtils.isEmptyText(suffix)) {
            this.fileSuffix = suffix;
        }
    }

    /**
     * 获取日志文件路径,返回 null 或 空字符串表示终止输出到文件
     */
    public final String getFilePath() {
        if (needsRegeneration()) {
            String newPath = generateFilePath();
            // Runs before the field is updated, so the subclass gets the previous path as oldPath;
            // on the first call that is null.
            this.onPathChanged(newPath, filePath);
            filePath = newPath;
        }
        return filePath;
    }

    /**
     * 生成 日志文件的路径，路径变更会被调用的 {@link #onPathChanged}
     */
    public abstract String generateFilePath();

    /**
     * 是否需要再次生成 文件路径
     */
    public abstract boolean needsRegeneration();

    /**
     * 日志文件路径变更时调用
     *
     * @param newPath 新路径
     * @param oldPath 旧路径
     */
    public abstract void onPathChanged(String newPath, String oldPath);

    /**
     * 默认维护一个日志文件
     * 1. 初始文件路径为空,则不输出到文件.<br/>
     * 2. 文件目录为空,则不会创建文件
     */
    public static class DefaultFilePathGenerator extends FilePathGenerator {

        public DefaultFilePathGenerator(String folderPath, String fileName, String fileSuffix) {
            super(folderPath, fileName, fileSuffix);
        }

        @Override
        public String generateFilePath() {
            // No folder means no file output: the path is null and logFile stays null, so every
            // later call regenerates and returns null again.
            if (DateUtils.isEmptyText(folderPath))
                return null;

            // 日志目录
            File path = new File(folderPath);
            if (!path.exists()) {
                if(!path.mkdirs()) {
                    Logger.debug("FilePathGenerator", "generateFilePath, 创建目录失败");
                    return null;
                }
            }

            // 日志文件
            String logFileName = fileName + fileSuffix;
            // After Logger.init the folder is the "log" folder in the app's files directory,
            // giving <files>/log/app.log.
            logFile = new File(path, logFileName);
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                } catch (IOException e) {
                    Logger.warn("FilePathGenerator", "generateFilePath, 创建文件失败");
                }
            }
            // The path is returned even when creating the file failed; the writer then reports its
            // own error.
            return logFile.getAbsolutePath();
        }

        @Override
        public boolean needsRegeneration() {
            // A deleted log file is noticed at the next lookup and recreated there.
            return logFile == null || !logFile.exists();
        }

        @Override
        public void onPathChanged(String newPath, String oldPath) {
        }
    }
}
