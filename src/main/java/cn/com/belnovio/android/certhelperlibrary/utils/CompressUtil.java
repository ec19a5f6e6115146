/*
 * Turns an object into single-line text and back, and is used here to keep a KeyPair in shared
 * preferences. compress applies Java serialization, reads the bytes as ISO-8859-1 text,
 * URL-encodes that text as UTF-8 and then Base64-encodes it. unCompress undoes these steps in
 * reverse order.
 */
package cn.com.belnovio.android.certhelperlibrary.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.util.encoders.Base64;

public class CompressUtil {

    public static String compress(Object obj) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        // ISO-8859-1 maps each byte to exactly one character, so the decoding step in unCompress
        // restores the original serialized bytes.
        String json = baos.toString("ISO-8859-1");
        String sjson = java.net.URLEncoder.encode(json, "UTF-8");
        oos.close();
        baos.close();
        String Compressjson = new String(Base64.encode(sjson.getBytes()));
        // 对序列化后的对象进行正则替换
        String regEx = "[\t\n\r]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(Compressjson);
        Compressjson = m.replaceAll("");
        return Compressjson;
    }

    public static Object unCompress(String Compressjson) throws Exception {
        byte[] bytes1 = Base64.decode(Compressjson.getBytes());
        Compressjson = new String(bytes1);
        String sjsons = Compressjson;
        String jsons = java.net.URLDecoder.decode(sjsons, "UTF-8");
        ByteArrayInputStream bais = new ByteArrayInputStream(jsons.getBytes("ISO-8859-1"));
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object obj = ois.readObject();
        ois.close();
        bais.close();
        return obj;
    }


}
