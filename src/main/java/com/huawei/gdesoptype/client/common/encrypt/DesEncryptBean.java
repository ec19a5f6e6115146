/*
 * Looks up DSA and RSA key factories and the matching key-spec classes once, when the class is
 * first loaded, and ignores any lookup that fails. The public constructor takes a context but does
 * nothing with it, leaving keyPairGenerator null. Only the private constructor sets up an RSA
 * key-pair generator.
 */
package com.huawei.gdesoptype.client.common.encrypt;

import android.content.Context;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class DesEncryptBean {

    static {
        try {
            KeyFactory.getInstance("DSA");
        } catch (NoSuchAlgorithmException localNoSuchAlgorithmException4) {
        }
        try {
            KeyFactory.getInstance("RSA");
        } catch (NoSuchAlgorithmException localNoSuchAlgorithmException5) {
        }
        try {
            Class.forName("java.security.spec.RSAPrivateKeySpec");
        } catch (ClassNotFoundException localClassNotFoundException) {
        }
        try {
            Class.forName("java.security.spec.RSAPublicKeySpec");
        } catch (ClassNotFoundException localClassNotFoundException1) {
        }
        try {
            Class.forName("java.security.spec.DSAPrivateKeySpec");
        } catch (ClassNotFoundException localClassNotFoundException2) {
        }
        try {
            Class.forName("java.security.spec.DSAPublicKeySpec");
        } catch (ClassNotFoundException localClassNotFoundException3) {
        }
    }

    public DesEncryptBean(Context context) {
    }

    private KeyPairGenerator keyPairGenerator = null;
    private DesEncryptBean() throws NoSuchAlgorithmException {
		this.keyPairGenerator = KeyPairGenerator.getInstance("RSA");
		// Set up for 512-bit keys, so every pair it generates has a 512-bit modulus.
		this.keyPairGenerator.initialize(512);
    }

}
