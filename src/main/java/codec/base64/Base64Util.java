/*
 * Provides Base64 helpers over Bouncy Castle's encoder: plain and 64-column chunked encoding,
 * decoding, removal of CR and LF, and a rough test of whether bytes look like Base64. isBase64
 * accepts only bytes found in ALPHABET, which includes "=", CR and LF, so padded and chunked
 * output both pass.
 */
package codec.base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.Base64;

public class Base64Util {
	/**
	 * The 64 Base64 digits plus "=", CR and LF; only membership matters, not order.
	 */
	private static final byte[] ALPHABET = { (byte)'A', (byte)'B', (byte)'C', (byte)'D', (byte)'E', (byte)'F', (byte)'G',
		(byte)'H', (byte)'I', (byte)'J', (byte)'K', (byte)'L', (byte)'M', (byte)'N', (byte)'O', (byte)'P', (byte)'Q',
		(byte)'R', (byte)'S', (byte)'T', (byte)'U', (byte)'V', (byte)'W', (byte)'X', (byte)'Y', (byte)'Z', (byte)'a',
		(byte)'b', (byte)'c', (byte)'d', (byte)'e', (byte)'f', (byte)'g', (byte)'h', (byte)'i', (byte)'j', (byte)'k',
		(byte)'l', (byte)'m', (byte)'n', (byte)'o', (byte)'p', (byte)'q', (byte)'r', (byte)'s', (byte)'t', (byte)'u',
		(byte)'v', (byte)'w', (byte)'x', (byte)'y', (byte)'z', (byte)'0', (byte)'1', (byte)'2', (byte)'3', (byte)'4',
		(byte)'5', (byte)'6', (byte)'7', (byte)'8', (byte)'9', (byte)'+', (byte)'/', (byte)'=', (byte)'\r', (byte)'\n' };

	// 去除base64的回车等非字符串
	public static byte[] stripNewlines(byte[] data) {
		ByteArrayInputStream bIs = new ByteArrayInputStream(data);
		ByteArrayOutputStream bOs = new ByteArrayOutputStream();
		byte c;
		while((c = (byte)bIs.read()) != -1) {
			if(c != '\n' && c != '\r')
				bOs.write(c);
		}
		
		// Other bytes, including spaces, are kept.
		return bOs.toByteArray();
	}
	
	/* 
	 * 解码base64 
	 * @param data the base64 string
	 * @return decoded byte array
	 */
	public static byte[] decode(byte[] data) {
		return Base64.decode(data);
	}
	/**
	* base64编码工具类，本类调用的是org.bouncycastle.util.encoders.Base64
	*
	* 本类 {@link Base64Util#encode(byte[])} 方法编码后用 {@link Base64Util#decode(byte[])} 解码
	*
	*/
	
	/**
	 * base64编码
	 * @param data the string to encode
	 * @return the byte string in bytes of base64 code
	 */
	public static byte[] encode(byte[] data) {
		// Returns unbroken Base64 with no line breaks.
		return encodeChunked(data, false);
	}
	
	/**
	 * 返回routines可用的base64，当指定时每个字符流为64个字符
	 */
	public static byte[] encodeChunked(byte[] data, boolean isChunked) {
		byte[] b64Data = Base64.encode(data);
		if(isChunked == false)
			return b64Data;
		
		int i = 0;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		while(i < b64Data.length) {
			// Trace for 130 encoded chars: i=0 writes 64 plus LF, i=64 writes 64 plus LF, i=128
			// writes the last 2; for exactly 128 chars the second block takes the else branch, so
			// no trailing LF appears.
			if(i + 64 < b64Data.length) {
				bos.write(b64Data, i, 64);
				bos.write('\n');
			}
			else  {
				bos.write(b64Data, i, b64Data.length - i);
			}
			
			i += 64;
		}
		
		return bos.toByteArray();
	}
	
	/**
	 * 对data 是否base64
	 * 这个方法不能确定完全判断令人满意
	 */
	public static boolean isBase64(byte[] data) {
		//data数据少于4字节，返回false
		if(data.length < 4)
			return false;
		
		// Each byte is only checked against ALPHABET; length modulo 4 and the position of "=" are
		// not checked, so "====" passes.
		for(int i = 0 ; i < data.length; i++) {
			boolean exist = false;
			for(int j = 0; j < ALPHABET.length; j++) {				
				if(data[i] == ALPHABET[j]) {
					exist = true;
					break;
				}
			}
			
			if(!exist)
				return false;
		}
		
		return true;
	}
}
