/*
 * Collects file-system helpers: building the app's storage paths once at class load, copying
 * assets, reading and writing files and streams, deleting trees, choosing non-clashing file names,
 * and mapping names or content URIs to MIME types and coarse categories. Read and write helpers
 * share closeQuietly, so close failures are logged rather than thrown. Most readers return null,
 * an empty string or false on an I/O error instead of throwing, so callers must check the result.
 * Path fields and several helpers call G3Application.getContext(), so the application context must
 * exist before this class is first used.
 */
package com.huawei.gdesoptype.framework.util;

import app.util.StringUtils;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.util.Log;

import com.huawei.gdesoptype.G3Application;
import app.log.Logger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;

public final class FileUtil2 {

    private static final String TAG = "g";

    /**
     * Internal cache directory under the data directory, ending in a slash.
     */
    public static final String cachePath;

    public static final String externalStoragePath;

    /**
     * External-storage folder for this app, e.g. a package "com.x.app" gives "<external>/G3/app/"
     * via getPackageSuffix.
     */
    public static final String rootDir;

    /**
     * Ends with a slash, unlike clientDir, imageDir and contractDir, so callers join names
     * differently for each.
     */
    public static final String attachDir;

    public static final String clientDir;

    public static final String imageDir;

    public static final String contractDir;

    /**
     * Runs once when the class is first loaded; any exception here fails class initialization and
     * makes every later use of FileUtil2 fail.
     */
    static
    {
        final String dbPath = Environment.getDataDirectory() + "/data/" + G3Application.getContext().getPackageName() + "/databases/";
        cachePath = Environment.getDataDirectory() + "/data/" + G3Application.getContext().getPackageName() + "/cache/";
        externalStoragePath = Environment.getExternalStorageDirectory().getPath();
        rootDir = Environment.getExternalStorageDirectory() + "/G3/" + getPackageSuffix() + "/";
        final String uploadImage = rootDir + DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat()) + ".jpg";
        attachDir = rootDir + "attach/";
        final String newfunAttachDir = rootDir + "newfunattach/";
        final String logDir = rootDir + "log";
        clientDir = rootDir + "client";
        imageDir = rootDir + "image";
        contractDir = rootDir + "contract";
    }

    /**
     * Null is ignored; an IOException from close is logged at info level and swallowed.
     */
    public static void closeQuietly(final Closeable closeable)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException ignored)
            {
                Log.i(TAG, ignored.toString());
            }
        }
    }

    /**
     * Copies an asset into destinationDir under the same name; returns false without copying if
     * the file already exists, because createNewFile only succeeds for a new file.
     */
    public static boolean copyAsset(final Context context, final String assetName, final File destinationDir)
    {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try
        {
            final File file = new File(destinationDir, assetName);
            // destinationDir must already exist; otherwise createNewFile throws and the catch
            // below returns false.
            if (file.createNewFile())
            {
                inputStream = context.getAssets().open(assetName);

                outputStream = new FileOutputStream(file);

                final byte[] buffer = new byte[1024];

                int len;

                while ((len = inputStream.read(buffer)) != -1)
                {
                    outputStream.write(buffer, 0, len);
                }
                return file.exists();
            }
            return false;
        }
        catch (IOException e)
        {
            Logger.error(TAG, e.toString());
            // Removes the partly written file so a later call can create it again.
            new File(destinationDir, assetName).delete();
            return false;
        }
        finally
        {
            // Both streams are closed on every path, including the early returns.
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    /**
     * Inserts an empty row into the image media store and returns its new URI, using external
     * storage when mounted and internal storage otherwise.
     */
    private static Uri createMediaUri(Context paramContext)
    {
        if (Environment.getExternalStorageState().equals("mounted")) {
            return paramContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        }
        return paramContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
    }

    /**
     * Decodes the whole Base64 string into memory first, so malformed input throws before the
     * target file is created or truncated.
     */
    public static void writeBase64File(final String base64file, final String filePath) throws Exception
    {
        final byte[] buffer = Base64.decode(base64file, Base64.DEFAULT);
        final FileOutputStream out = new FileOutputStream(filePath);
        try
        {
            out.write(buffer);
        }
        finally
        {
            out.close();
        }
    }

    /**
     * Returns true when nothing exists at the path; otherwise the result is only that of the final
     * delete of the given file or directory.
     */
    public static boolean deleteRecursively(File directoryOrFile)
    {
        if (!directoryOrFile.exists())
        {
            return true;
        }

        if (directoryOrFile.isDirectory())
        {
            final File[] files = directoryOrFile.listFiles();
            if (files != null && files.length > 0)
            {
                for (int i = 0; i < files.length; i++)
                {
                    deleteRecursively(files[i]);
                }
                // The emptied directory is then deleted; the results of the
                // child deletes are not returned.
                return directoryOrFile.delete();
            }
            else
            {
                return directoryOrFile.delete();
            }
        }
        return directoryOrFile.delete();
    }

    /**
     * Returns an empty string when the asset cannot be opened, because openAsset then gives null.
     */
    public static String readAssetString(String filename)
    {
        return readStreamToString(openAsset(G3Application.getContext(), filename));
    }

    /**
     * Returns null instead of throwing when the asset is missing; the caller owns and must close
     * the stream.
     */
    public static InputStream openAsset(Context context, String fileName)
    {
        InputStream inputStream = null;
        try
        {
            inputStream = context.getAssets().open(fileName);
        }
        catch (IOException ignored)
        {
            Logger.error(TAG, ignored.toString());
        }
        return inputStream;
    }

    /**
     * Loads the whole file into memory; returns null when the file cannot be opened or read.
     */
    public static byte[] readFileBytes(File file)
    {
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try
        {
            fileInputStream = new FileInputStream(file);
            byteArrayOutputStream = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            for (int bytesRead; (bytesRead = fileInputStream.read(buffer)) != -1;)
            {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            return byteArrayOutputStream.toByteArray();
        }
        catch (FileNotFoundException e)
        {
            Logger.error(TAG, e.toString());
            return null;
        }
        catch (IOException e)
        {
            Logger.error(TAG, e.toString());
            return null;
        }
        finally
        {
            closeQuietly(byteArrayOutputStream);
            closeQuietly(fileInputStream);
        }
    }

    public static String getFilePathFromUri(Uri uri, Context ctx)
    {
        // A file uri gives its path; a content uri is looked up in the media data column (null
        // when the provider has none).
        if ("file".equals(uri.getScheme()))
        {
            return uri.getPath();
        }
        android.database.Cursor cursor = ctx.getContentResolver().query(uri,
                new String[] {android.provider.MediaStore.MediaColumns.DATA}, null, null, null);
        try
        {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
        finally
        {
            closeQuietly(cursor);
        }
    }

    /**
     * Returns -1 for a missing path or a directory, so 0 means an existing empty file.
     */
    public static long fileSize(File file)
    {
        return file.exists() && file.isFile() ? file.length() : -1;
    }

    /**
     * From API 24 a content URI is built through FileProvider, which needs a provider declared
     * with the authority "<package>.fileprovider"; older versions get a plain file URI.
     */
    public static Uri getFileUri(Context paramContext, File paramFile)
    {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(paramContext, paramContext.getApplicationContext().getPackageName() + ".fileprovider", paramFile);
        }
        return Uri.parse("file://" + paramFile);
    }

    /**
     * 读取文件的格式
     */
    public static String getMimeType(File file)
    {
        String type;
        String fName = file.getName();
        String[] temp = fName.split("\\.");
        String end = temp[temp.length - 1].toLowerCase(Locale.US);
        if (end.equals("amr") || end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav") || end.equals("3gpp") || end.equals("3ga") || end.equals("wma"))
            type = "audio/*";
        else if (end.equals("3gp") || end.equals("mp4") || end.equals("m4v"))
            type = "video/*";
        else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp"))
            type = "image/*";
        else if (end.endsWith("apk"))
            type = "application/vnd.android.package-archive";
        else if(end.endsWith("doc"))
            type = "application/msword";
        else
            type = "*/*";
        return type;
    }

    public static String classifyFile(String filePath)
    {
        return getFileCategory(filePath);
    }

    /**
     * Word and Excel documents, by extension or MIME type, both fall into the "word" category;
     * anything unmatched is "other".
     */
    public static String getFileCategory(String filePath)
    {
        if (StringUtils.isEmpty(filePath))
        {
            return "";
        }

        // A path containing ":" is treated as a URI and categorised by the type its content
        // resolver reports; a null type gives "other".
        if (filePath.contains(":")){
            final Uri uri = Uri.parse(filePath);
            final ContentResolver cR = G3Application.getInstance().getContentResolver();
            final String type = cR.getType(uri);
            if(null != type) {
                if (type.startsWith("audio/")) {
                    return "audio";
                }
                else if (type.startsWith("video/")){
                    return "video";
                }
                else if (type.startsWith("image/")){
                    return "image";
                }
                else if (Arrays.asList("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet").contains(type)) {
                    return "word";
                }
            }
            return "other";
        }

        // Same extension rule as getMimeType, e.g. "report.DOCX" gives "docx" and so "word".
        final String[] temp = filePath.split("\\.");
        final String end = temp[temp.length - 1].toLowerCase(Locale.US);
        String type;
        if (end.equals("amr") || end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav") || end.equals("3gpp") || end.equals("3ga") || end.equals("wma"))
            type = "audio";
        else if (end.equals("3gp") || end.equals("mp4") || end.equals("m4v"))
            type = "video";
        else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp"))
            type = "image";
        else if(end.equals("xls") || end.equals("doc") || end.equals("docx") || end.equals("xlsx"))
            type = "word";
        else
            type = "other";
        return type;
    }

    /**
     * Returns a name not yet used in directory; an empty name gets a timestamp instead. For an
     * existing "a.txt" it tries "a(1).txt", "a(2).txt" and so on.
     */
    public static String getUniqueFileName(final String originalFileName, final File directory)
    {
        String newFileName = "";
        if (StringUtils.isEmpty(originalFileName))
        {
            newFileName = DateUtil.formatNow(DateUtil.compactSecondPattern);
            return newFileName;
        }
        else
        {
            final File file = new File(directory, originalFileName);
            if (file.exists())
            {
                final File[] files = directory.listFiles();
                // Tries at most as many candidates as the directory has entries; if all are taken,
                // the last candidate is returned even though it exists.
                for (int i = 0; i < files.length; i++)
                {
                    if (originalFileName.contains("."))
                    {
                        // The counter goes before the last dot so the extension is kept.
                        final int index = originalFileName.lastIndexOf(".");
                        newFileName = originalFileName.substring(0, index) + "(" + (i + 1) + ")" + originalFileName.substring(index);
                    }
                    else
                    {
                        newFileName = originalFileName + "(" + (i + 1) + ")";
                    }
                    final File newFile = new File(directory, newFileName);
                    if (!newFile.exists())
                    {
                        Logger.info("=====:", newFileName);
                        return newFileName;
                    }
                }
                return newFileName;
            }
        }
        return originalFileName;
    }

    /**
     * Returns null when external storage is not mounted.
     */
    public static String getExternalStoragePath()
    {
        return isExternalStorageMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : null;
    }

    /**
     * Last package segment, e.g. "com.x.app" gives "app"; a name without dots is returned whole.
     */
    public static String getPackageSuffix()
    {
        final String packageName = G3Application.getContext().getPackageName();
        final int index = packageName.lastIndexOf(".");
        if (index != -1)
        {
            return packageName.substring(index + 1);
        }
        return packageName;
    }

    public static String getFileNameFromUrl(String urlString)
    {
        if (urlString == null)
        {
            throw new NullPointerException("urlString is null");
        }
        final String scheme = Uri.parse(urlString).getScheme();
        if (scheme == null || !(scheme.equals("http") || scheme.equals("https")))
        {
            throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + urlString);
        }
        if (urlString.contains("="))
        {
            final String[] values = urlString.split("=");
            return values[values.length - 1];
        }
        final String[] values = urlString.split("/");
        return values[values.length - 1];
    }

    public static boolean fileExists(String filePath)
    {
        return new File(filePath).exists();
    }

    public static boolean isExternalStorageMounted()
    {
        return Environment.getExternalStorageState().equals("mounted");
    }
    /**
     * Builds a view intent for the file using getFileUri and the MIME type from getMimeType;
     * NEW_TASK lets it start from a non-activity context.
     */
    public static Intent createOpenFileIntent(String filePath)
    {
        // 打开文件
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final File file = new File(filePath);
        intent.setDataAndType(FileUtil2.getFileUri(G3Application.getContext(), file), getMimeType(file));
        return intent;
    }

    /**
     * Creates missing parent directories first and returns silently if that fails; write errors
     * are logged, not thrown.
     */
    public static void writeBytesToFile(byte[] fileByte, String fileDir)
    {
        BufferedOutputStream bufferedOutputStream = null;
        File parent = new File(fileDir).getParentFile();
        if (!parent.exists() && !parent.mkdirs())
        {
            return;
        }
        try
        {
            File file = new File(fileDir);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Closing the buffered stream in finally also closes the wrapped file stream and
            // flushes the buffer.
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bufferedOutputStream.write(fileByte);
        }
        catch (Exception e)
        {
            Logger.error(TAG, e.toString());
        }
        finally
        {
            FileUtil2.closeQuietly(bufferedOutputStream);
        }
    }

    /**
     * Lines are appended without their terminators, so line breaks are lost, e.g. "a\nb" reads as
     * "ab". A null stream gives an empty string, and on a read error the text read so far is
     * returned.
     */
    public static String readStreamToString(InputStream inputStream)
    {
        if (inputStream == null)
        {
            return "";
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset()));
        StringBuffer stringBuffer = new StringBuffer("");
        String line;
        try
        {
            while ((line = bufferedReader.readLine()) != null)
            {
                stringBuffer.append(line);
            }
        }
        catch (IOException e)
        {
            Logger.error(TAG, e.toString());
        }
        finally
        {
            closeQuietly(bufferedReader);
        }
        return stringBuffer.toString();
    }
}
