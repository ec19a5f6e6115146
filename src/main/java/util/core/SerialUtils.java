/*
 * Turns Serializable objects into Base64 text and back, so they can be kept as strings, and wraps
 * TextUtils.isEmpty. deserialize reads through SafeObjectInputStream, so only class names that
 * pass its filter are rebuilt. In both directions, empty input maps to null and stream failures
 * are rethrown wrapped in a new exception of the same kind. Errors while closing streams are only
 * logged.
 */
package util.core;

import android.text.TextUtils;
import android.util.Base64;

import app.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerialUtils {
    private static String TAG = "字符串工具类";

    /**
     * A null or empty string returns null without decoding; text that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException, and that happens outside the try block.
     */
    public static Object deserialize(String string) throws IOException, ClassNotFoundException {
        // validate
        if(isEmpty(string)) {
            return null;
        }

        // process
        byte[] data = Base64.decode(string.getBytes(), Base64.DEFAULT);
        Object result = null;
        ByteArrayInputStream byteIn = null;
        ObjectInputStream objectIn = null;
        try {
            byteIn = new ByteArrayInputStream(data);
            objectIn = new SafeObjectInputStream(byteIn);
            result = objectIn.readObject();
            return result;

        } catch(IOException e) {
            // The caller gets a new IOException whose cause is the original failure.
            throw new IOException(e);
        } catch(ClassNotFoundException e) {
            throw new ClassNotFoundException(e.getMessage(), e);
        } finally {
            // closed the objectIn
            if(null != objectIn) {
                try {
                    objectIn.close();
                } catch(IOException e) {
                    Logger.error(TAG, "e=" + e.toString());
                }
            }

            // closed the byteIn
            if(null != byteIn) {
                try {
                    byteIn.close();
                } catch(IOException e) {
                    Logger.error(TAG, "e=" + e.toString());
                }
            }
        }
    }

    /**
     * A null object returns null; an object that cannot be serialized makes writeObject throw
     * NotSerializableException, which reaches the caller wrapped in an IOException.
     */
    public static String serialize(Object object) throws IOException {
        // validate
        if(null == object) {
            return null;
        }

        // process
        ByteArrayOutputStream byteOut = null;
        ObjectOutputStream objectOut = null;
        try {
            byteOut = new ByteArrayOutputStream();
            objectOut = new ObjectOutputStream(byteOut);
            objectOut.writeObject(object);

            byte[] data = byteOut.toByteArray();
            // deserialize decodes with the same DEFAULT flag, and because the encoded bytes are
            // ASCII, the UTF-8 string holds them unchanged.
            data = Base64.encode(data, Base64.DEFAULT);
            return new String(data, "utf-8");

        } catch(IOException e) {
            throw new IOException(e);

        } finally {
            // closed the byteOut
            if(null != byteOut) {
                try {
                    byteOut.close();
                } catch(IOException e) {
                    Logger.error(TAG, "e=" + e.toString());
                }
            }

            // closed the objectOut
            if(null != objectOut) {
                try {
                    objectOut.close();
                } catch(IOException e) {
                    Logger.error(TAG, "e=" + e.toString());
                }
            }
        }
    }

    /**
     * True both for null and for a zero-length sequence.
     */
    public static boolean isEmpty(final CharSequence str) {
        return TextUtils.isEmpty(str);
    }
}
