/*
 * Keeps a registry from crypto-service type names to shared CryptoService instances. The static
 * block installs Bouncy Castle if it is missing and registers a single BCSoftCryptoToken under
 * "SoftToken", so every caller that asks for that name gets the same object.
 */
package cn.com.belnovio.android.certhelperlibrary.bc;

import crypto.api.CryptoArgumentException;
import crypto.api.CryptoService;

import java.security.Security;
import java.util.Hashtable;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 对密码器进行管理
 *
 */

public class CryptoTokenManager {
	/**
	 * Filled only by the static block; Hashtable also rejects null keys, which the lookup below
	 * guards against.
	 */
	private static Hashtable cryptos = new Hashtable();
	
	static {
		if(Security.getProvider("BC") == null)
			Security.addProvider(new BouncyCastleProvider());
		
		cryptos.put("SoftToken", new BCSoftCryptoToken());
	}
	
	/**
	 * 得到密码服务
	 * @param magType 密码服务类型
	 * @return 密码服务
	 * @throws CryptoArgumentException 如果找不到该类型的密码服务则抛出该异常
	 */
	public static CryptoService getCryptoToken(String magType) throws CryptoArgumentException {
		// Null is rejected with a message before lookup; concatenation renders it as "The crypto
		// type is null".
		if(magType == null) throw new NullPointerException(" The crypto type is " + magType);
		
		// Returns the shared instance; an unknown name such as "HardToken" throws
		// CryptoArgumentException.
		CryptoService service = (CryptoService)cryptos.get(magType);
		if(service == null)
			throw new CryptoArgumentException("The crypto type [" + magType + "] is not found");
		
		return service;
	}
	
}
