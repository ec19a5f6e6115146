/*
 * Encrypts a content byte array under one symmetric key and packages it as a CMS
 * EncryptedContentInfo. The key's algorithm name drives three lookups: the OID for the
 * AlgorithmIdentifier, the cipher transformation handed to the token, and the IV length. Each call
 * makes a fresh random IV, stores it as the AlgorithmIdentifier parameter and, for CBC
 * transformations, attaches it to the CipherSpec before the token encrypts.
 */
package crypto.cms.signing;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKey;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import crypto.api.CryptoException;
import crypto.api.CryptoService;
import crypto.params.CipherSpec;
import crypto.random.Salt;

public class ContentEncryptor {

    /**
     * Symmetric key whose algorithm name and encoded length choose the OID, transformation and IV
     * size; the token does the actual encryption.
     */
    SecretKey key;
    CryptoService token;

    ContentEncryptor(CryptoService token, SecretKey key) {

        this.token = token;
        this.key = key;


    }

    /**
     * Matches the key algorithm name without regard to case; any name outside the five listed
     * returns null.
     */
    private ASN1ObjectIdentifier getAlgorithmOid(String algorithmName) {
        algorithmName = algorithmName.toUpperCase();
        if ("RC4".equals(algorithmName)) {
            return new ASN1ObjectIdentifier("1.2.840.113549.3.4");
        } //if
        else if ("RC2".equals(algorithmName)) {
            return new ASN1ObjectIdentifier("1.2.840.113549.3.2");
        } //else if
        else if ("AES".equals(algorithmName)) {
            // Picks the AES identifier from the encoded key length: 16 bytes gives the first, 24
            // the second, and any other length, such as 32, the third.
            return new ASN1ObjectIdentifier(key.getEncoded().length == 16 ? "2.16.840.1.101.3.4.1.2" : key.getEncoded().length == 24 ? "2.16.840.1.101.3.4.1.22" : "2.16.840.1.101.3.4.1.42");
        } //else if
        else if ("DES".equals(algorithmName)) {
            return new ASN1ObjectIdentifier("1.3.14.3.2.7");
        } //else if
        else if ("DESEDE".equals(algorithmName)) {
            return new ASN1ObjectIdentifier("1.2.840.113549.3.7");
        } //else if

        return null;
    } //getAlgorithmOid

    /**
     * Maps the name to the transformation given to CipherSpec; RC4 stays a plain stream cipher
     * with no mode, while AES, DES and DESede get CBC with PKCS7 padding.
     */
    private String getCipherName(String algorithmName) {
        String upperName = algorithmName.toUpperCase();
        if ("RC4".equals(upperName)) {
            return "RC4";
        } //if
        else if ("AES".equals(upperName)) {
            return "AES/CBC/PKCS7Padding";
        } //else if
        else if ("DES".equals(upperName)) {
            return "DES/CBC/PKCS7Padding";
        } //else if
        else if ("DESEDE".equals(upperName)) {
            return "DESede/CBC/PKCS7Padding";
        } //else if


        // unknown algorithms are passed on unchanged
        return algorithmName;
    } //getCipherName

    private void applyIv(CipherSpec spec, byte[] iv) throws UnsupportedEncodingException {
        // Only transformations containing CBC receive the IV, wrapped in a Salt as the spec's
        // extra parameter; for RC4 the spec carries none.
        if (spec.getName().indexOf("CBC") != -1) {
            Salt salt = new Salt();
            salt.setSalt(iv);
            spec.setExtra(salt);
        }
    } //applyIv

    public EncryptedContentInfo buildEncryptedContent(byte[] content) throws NoSuchAlgorithmException, CryptoException, UnsupportedEncodingException {

        ASN1ObjectIdentifier contentType = PKCSObjectIdentifiers.data; //or id-data
        AlgorithmIdentifier contentEncryption;

        // IV length follows the key algorithm: 16 bytes for AES, 8 bytes for every other name, for
        // example DESede.
        byte[] iv = new byte["AES".equalsIgnoreCase(key.getAlgorithm()) ? 16 : 8];
        new SecureRandom().nextBytes(iv);

        // The same IV bytes are recorded as an octet-string parameter of the content-encryption
        // algorithm.
        contentEncryption = new AlgorithmIdentifier(this.getAlgorithmOid(key.getAlgorithm()), new DEROctetString(iv));

        try {

            // Order matters: the spec is built from the key, the IV attached, and only then does
            // the token encrypt the whole content in one call.
            CipherSpec spec = CipherSpec.getInstanceWithKey(getCipherName(key.getAlgorithm()), key);
            applyIv(spec, iv);
            byte[] encrContent = token.encrypt(spec, content);
            DEROctetString encryptedContent = new DEROctetString(encrContent);
            // The encrypted content is always labelled as plain data, whatever content type the
            // signers used.
            return new EncryptedContentInfo(PKCSObjectIdentifiers.data, contentEncryption, encryptedContent);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();//we just pass it up
            throw new NoSuchAlgorithmException(e);
        } catch (CryptoException e) {
            e.printStackTrace();
            throw new CryptoException(e);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure from applyIv is printed and rethrown wrapped as CryptoException
            // rather than as its own type.
            e.printStackTrace();
            throw new CryptoException(e);
        }
    }
}
