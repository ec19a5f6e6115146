package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils2
{
    public interface StringCallback
    {
        void onResult(String value);
    }

    private static final String TAG = "f";

    /**
     * Reads the whole file into memory and returns its base64 text, trimmed. Returns null for an
     * empty path or for any read error, and the error is swallowed.
     */
    private static String encodeFileToBase64(String path, int anEncodeFlag)
    {
        if (TextUtils.isEmpty(path))
        {
            return null;
        }
        String data = null;
        FileInputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;

        try
        {
            // openFile throws for missing, directory or unreadable files; those exceptions reach
            // the catch blocks below, and the method returns null.
            inputStream = openFile(new File(path));
            bufferedInputStream = new BufferedInputStream(inputStream);
            byteArrayOutputStream = new ByteArrayOutputStream();
            bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
            // Copies in 1 KB chunks until read returns -1 at end of file.
            byte[] buffer = new byte[1024];
            int length = bufferedInputStream.read(buffer);
            while (length != -1)
            {
                bufferedOutputStream.write(buffer, 0, length);
                length = bufferedInputStream.read(buffer);
            }
            // Must come before toByteArray, or bytes still held in the BufferedOutputStream's
            // buffer would be missing from the result.
            bufferedOutputStream.flush();
            byte[] bytes = byteArrayOutputStream.toByteArray();
            // trim removes the trailing newline that wrapping flags such as DEFAULT produce; with
            // NO_WRAP it changes nothing.
            return Base64.encodeToString(bytes, anEncodeFlag).trim();
        }
        catch (FileNotFoundException e)
        {
            e.getMessage();
        }
        catch (IOException e)
        {
            e.getMessage();
        }
        finally
        {
            // Closes the outer streams before the inner ones, and each close has its own try, so
            // one failing close does not skip the rest.
            if (bufferedOutputStream != null)
            {
                try
                {
                    bufferedOutputStream.close();
                }
                catch (IOException e)
                {
                    e.getMessage();
                }
            }
            if (byteArrayOutputStream != null)
            {
                try
                {
                    byteArrayOutputStream.close();
                }
                catch (IOException e)
                {
                    e.getMessage();
                }

            }
            if (bufferedInputStream != null)
            {
                try
                {
                    bufferedInputStream.close();
                }
                catch (IOException e)
                {
                    e.getMessage();
                }
            }
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    e.getMessage();
                }
            }

        }
        return data;
    }

    /**
     * Starts a new thread on every call; the callback runs on that background thread and receives
     * null on failure.
     */
    public static void encodeFileAsync(final String path, final StringCallback callback)
    {
        new Thread()
        {
            @Override
            public void run()
            {
                // NO_WRAP gives a single line with no line breaks.
                String result = encodeFileToBase64(path, Base64.NO_WRAP);
                if (callback != null)
                {
                    callback.onResult(result);
                }

            }

        }.start();
    }

    /**
     * 获取路径
     *
     * @param file file
     * @return String
     */
    public static String getFilePath(final File file)
    {
        // Returns the absolute path, or an empty string for null or when getAbsolutePath throws.
        if (file != null)
        {
            try
            {
                return file.getAbsolutePath();
            }
            catch (Exception e)
            {
                Log.e(TAG, "getBeeGridPath fail");
                return "";
            }
        }
        if (file != null)
        {
            file.mkdir();
        }
        return "";
    }

    /**
     * 获取一个指定模块的缓存路径
     *
     * @param context 应用上下文
     * @param module  模块名
     */
    public static File getCacheDir(Context context, String module)
    {
        File cacheDir = context.getApplicationContext().getExternalCacheDir();
        if (cacheDir == null)
        {
            cacheDir = context.getApplicationContext().getCacheDir();
        }
        // An empty or null module returns the cache root itself (external when available, else
        // internal); otherwise the result is a subfolder named after module.
        if (!TextUtils.isEmpty(module))
        {
            cacheDir = new File(cacheDir, module);
        }
        if (!cacheDir.exists())
        {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Creates the directory if needed and returns its absolute path, or an empty string on
     * failure.
     */
    public static String getCachePath(Context context, String aModule)
    {
        return getFilePath(getCacheDir(context, aModule));
    }

    /**
     * 打开文件流
     * <p>
     * At the end of the method either the stream will be successfully opened,
     * or an exception will have been thrown.
     * <p>
     * An exception is thrown if the file does not exist.
     * An exception is thrown if the file object exists but is a directory.
     * An exception is thrown if the file exists but cannot be read.
     *
     * @param file the file to open for input, must not be {@code null}
     * @return a new {@link FileInputStream} for the specified file
     * @throws FileNotFoundException if the file does not exist
     * @throws IOException           if the file object is a directory
     * @throws IOException           if the file cannot be read
     */
    public static FileInputStream openFile(File file) throws IOException
    {
        // Checks run in this order so the message names the first problem; FileNotFoundException
        // lets callers tell a missing file apart from other failures.
        if (file.exists() == false)
        {
            throw new FileNotFoundException("File '" + file + "' does not exist");
        }
        if (file.isDirectory())
        {
            throw new IOException("File '" + file + "' exists but is a directory");
        }
        if (file.canRead() == false)
        {
            throw new IOException("File '" + file + "' cannot be read");
        }
        return new FileInputStream(file);
    }
}
