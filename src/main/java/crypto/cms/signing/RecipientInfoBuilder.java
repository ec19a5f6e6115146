/*
 * Wraps a symmetric key for one recipient certificate as a CMS key-transport RecipientInfo. The
 * recipient is identified by the certificate's issuer name and serial number, and the key's
 * encoded bytes are encrypted by the token with the certificate's public key under RSA with PKCS#1
 * padding.
 */
package crypto.cms.signing;

import java.security.Key;
import java.security.NoSuchAlgorithmException;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import cert.x509.X509Wrapper;
import crypto.api.CryptoException;
import crypto.api.CryptoService;
import crypto.params.CipherSpec;

public class RecipientInfoBuilder {

    /**
     * Holds the certificate of the latest call; each buildRecipientInfo overwrites it, so one
     * instance must not serve two calls at the same time.
     */
    X509Wrapper credential;
    CryptoService token;

    RecipientInfoBuilder(CryptoService token) {
        this.credential = null;
        this.token = token;

    }

    public RecipientInfo buildRecipientInfo(X509Wrapper certificate, Key key) throws NoSuchAlgorithmException, CryptoException {

        this.credential = certificate;

        IssuerAndSerialNumber issuer = new IssuerAndSerialNumber(new X500Name(credential.getIssuer()), credential.getCertificate().getSerialNumber());
        RecipientIdentifier identifier = new RecipientIdentifier(issuer);

        // Key encryption is always labelled rsaEncryption with NULL parameters, matching the fixed
        // RSA transformation used below.
        AlgorithmIdentifier keyEncryption = new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, new DERNull());

        try {
            CipherSpec spec = CipherSpec.getInstanceWithKey("RSA/ECB/PKCS1Padding", this.credential.getPublicKey());
            // The whole encoded key is encrypted in one token call, so it must fit within a single
            // RSA block for the recipient's key size.
            byte[] encrKey = token.encrypt(spec, key.getEncoded());
            DEROctetString encryptedKey = new DEROctetString(encrKey);
            KeyTransRecipientInfo castInfo = new KeyTransRecipientInfo(identifier, keyEncryption, encryptedKey);

            return new RecipientInfo(castInfo);

        } catch (NoSuchAlgorithmException e) {
            // Failures are printed and rethrown unchanged, so callers see the original exception
            // type.
            e.printStackTrace();
            throw e;
        }//catch
        catch (CryptoException e) {
            e.printStackTrace();
            throw e;
        } //catch
    }//buildRecipientInfo
}
