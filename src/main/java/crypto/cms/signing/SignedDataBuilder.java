/*
 * Assembles a signed-and-enveloped-data message: every SignerEntry signs the plaintext, each
 * recipient gets the shared symmetric key wrapped with its certificate's RSA key, and the content
 * is encrypted once under that key. Certificates must be added before building, because the build
 * copies them into a DER set. The first complete build is cached with its content and later build
 * calls leave it untouched. getEncoded wraps the cached structure in a ContentInfo and DER-encodes
 * it, returning null if nothing has been built yet.
 */
package crypto.cms.signing;

import crypto.api.CryptoException;
import crypto.api.CryptoService;
import crypto.cms.error.SigningException;
import crypto.params.DigestAlgorithm;
import crypto.params.SignatureSpec;
import crypto.pkcs7.SignedDataStructure;
import cert.x509.X509Wrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import javax.crypto.SecretKey;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DEROutputStream;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificateStructure;

public class SignedDataBuilder {

    /**
     * Certificate structures in the order added; copied into the certificate set at build time.
     */
    private ASN1EncodableVector certificates = new ASN1EncodableVector();
    /**
     * Encoded as the CRL set of the message; an empty vector yields an empty set.
     */
    private ASN1EncodableVector crls = new ASN1EncodableVector();
    /**
     * Raw list iterated during the build, where each element is cast to SignerEntry, so any other
     * object fails with ClassCastException.
     */
    private ArrayList signers = new ArrayList();
    private CryptoService token;
    /**
     * Cached result of the first successful build; null means there is nothing to encode yet.
     */
    private SignedDataStructure envelopedData = null;
    /**
     * Plaintext of the cached build; assigned only together with envelopedData, after every step
     * has succeeded.
     */
    private byte[] content = null;

    /**
     * A null token fails at once, since every digest, signature and encryption goes through it.
     */
    public SignedDataBuilder(CryptoService token) {
        if (token == null) {
            throw new IllegalStateException("Token is not initialised!");
        }
        this.token = token;
    }

    /**
     * One signer: its private key, certificate, algorithm name and optional signed and unsigned
     * attribute tables, plus the token it signs with.
     */
    private class SignerEntry {

        PrivateKey privateKey;
        X509Wrapper credential;
        String signAlgorithm;
        AttributeTable signedAttributes;
        AttributeTable unsignedAttributes;
        CryptoService token;

        private String getSignatureOid() {

            // Names are compared case-sensitively with equals, so spelling counts exactly:
            // SHA1WITHECDSA must be upper case while SHA256WithECDSA is mixed case.
            String algorithm = this.signAlgorithm;
            if (algorithm.equals("SHA1WithRSAEncryption")) {
                return "1.2.840.113549.1.1.5";
            } //if
            else if (algorithm.equals("SHA256WithRSAEncryption")) {
                return "1.2.840.113549.1.1.11";
            } //else if
            else if (algorithm.equals("SHA384WithRSAEncryption")) {
                return "1.2.840.113549.1.1.12";
            } //else if
            else if (algorithm.equals("SHA512WithRSAEncryption")) {
                return "1.2.840.113549.1.1.13";
            } //else if
            else if (algorithm.equals("MD5WithRSAEncryption")) //may have security vulnerability
            {
                return "1.2.840.113549.1.1.4";
            } //else if
            else if (algorithm.equals("MD2WithRSAEncryption")) //may have security vulnerability
            {
                return "1.2.840.113549.1.1.2";
            } //else if
            else if (algorithm.equals("SHA1WITHECDSA")) {
                return "1.2.840.10045.4.1";
            } //else if
            else if (algorithm.equals("SHA224WithECDSA")) {
                return "1.2.840.10045.4.3.1";
            } //else if
            else if (algorithm.equals("SHA256WithECDSA")) {
                return "1.2.840.10045.4.3.2";
            } //else if
            else if (algorithm.equals("SHA1WithDSA")) {
                return "1.2.840.10040.4.3";
            } //else if
            else if (algorithm.equals("SHA224WithDSA")) {
                return "2.16.840.1.101.3.4.3.1";
            } //else if
            else if (algorithm.equals("SHA256WithDSA")) {
                return "2.16.840.1.101.3.4.3.2";
            } //else if
            else if (algorithm.equals("SM3WithSM2")) {
                return "1.2.156.10197.1.501";
            } //else if

            return null;
        } //getSignatureOid

        /**
         * Gives the digest name passed to DigestAlgorithm.getInstance, for example SHA256WithECDSA
         * yields SHA256; any name not listed, SM3WithSM2 included, throws SigningException.
         */
        String getDigestAlgorithm() throws SigningException {
            String algorithm = this.signAlgorithm;
            String digest = "";

            if (algorithm.equals("MD2WithRSAEncryption")) {
                digest = "MD2";
            } //if
            else if (algorithm.equals("MD5WithRSAEncryption")) //may have security vulnerability
            {
                digest = "MD5";
            } //else if
            else if (algorithm.equals("SHA1WithRSAEncryption")
                    || algorithm.equals("SHA1WithDSA")) {
                digest = "SHA1";
            } //else if
            else if (algorithm.equals("SHA256WithRSAEncryption")) {
                digest = "SHA256";
            } //else if
            else if (algorithm.equals("SHA384WithRSAEncryption")) {
                digest = "SHA384";
            } //else if
            else if (algorithm.equals("SHA512WithRSAEncryption")) {
                digest = "SHA512";
            } //else if
            else if (algorithm.equals("SHA1WITHECDSA")) {
                digest = "SHA1";
            } //else if
            else if (algorithm.equals("SHA224WithECDSA")) {
                digest = "SHA224";
            } //else if
            else if (algorithm.equals("SHA256WithECDSA")) {
                digest = "SHA256";
            } //else if
            else if (algorithm.equals("SHA224WithDSA")) {
                digest = "SHA224";
            } //else if
            else if (algorithm.equals("SHA256WithDSA")) {
                digest = "SHA256";
            } //else if

            else {
                throw new SigningException("sign_algorithm_error");
            } //else

            return digest;
        } //getDigestAlgorithm

        String getDigestOid() throws SigningException {
            String algorithm = this.signAlgorithm;
            // This initial value is the result for SHA224WithECDSA and SHA224WithDSA, whose
            // branches return it unchanged; every other matched branch replaces it or returns its
            // own value.
            String digest = "2.16.840.1.101.3.4.2.4";

            if (algorithm.equals("MD2WithRSAEncryption")) {
                digest = "1.2.840.113549.2.2";
            } //if
            else if (algorithm.equals("MD5WithRSAEncryption")) //may have security vulnerability
            {
                digest = "1.2.840.113549.2.5";
            } //else if
            else if (algorithm.equals("SHA1WithRSAEncryption")
                    || algorithm.equals("SHA1WithDSA")) {
                digest = "1.3.14.3.2.26";
            } //else if
            else if (algorithm.equals("SHA256WithRSAEncryption")) {
                return "2.16.840.1.101.3.4.2.1";
            } //else if
            else if (algorithm.equals("SHA384WithRSAEncryption")) {
                return "2.16.840.1.101.3.4.2.2";
            } //else if
            else if (algorithm.equals("SHA512WithRSAEncryption")) {
                return "2.16.840.1.101.3.4.2.3";
            } //else if
            else if (algorithm.equals("SHA1WITHECDSA")) {
                digest = "1.3.14.3.2.26";
            } //else if
            else if (algorithm.equals("SHA224WithECDSA")) {
                return digest;
            } //else if
            else if (algorithm.equals("SHA256WithECDSA")) {
                digest = "2.16.840.1.101.3.4.2.1";
            } //else if

            else if (algorithm.equals("SHA224WithDSA")) {
                return digest;
            } //else if
            else if (algorithm.equals("SHA256WithDSA")) {
                digest = "2.16.840.1.101.3.4.2.1";
            } //else if

            else if (algorithm.equals("SM3WithSM2")) {
                digest = "1.2.156.10197.1.401";
            } //else if

            else {
                // Unknown names throw here with an empty message, unlike getDigestAlgorithm.
                throw new SigningException("");
            } //else

            return digest;
        } //getDigestOid

        /**
         * Gives the OID for the SignerInfo encryption algorithm: all RSA names share one value,
         * while each DSA and ECDSA name returns the same identifier as getSignatureOid and
         * SM3WithSM2 returns a value different from its signature OID.
         */
        String getEncryptionOid() throws SigningException {
            String algorithm = this.signAlgorithm;
            String encryption = "1.2.840.113549.1.1.1";

            if (algorithm.equals("MD2WithRSAEncryption")
                    || algorithm.equals("MD5WithRSAEncryption")
                    || algorithm.equals("SHA1WithRSAEncryption")) {
                encryption = "1.2.840.113549.1.1.1";
            } //if
            else if (algorithm.equals("SHA1WithDSA")) {
                encryption = "1.2.840.10040.4.3";
            } //if
            else if (algorithm.equals("SHA256WithRSAEncryption")
                    || algorithm.equals("SHA384WithRSAEncryption")
                    || algorithm.equals("SHA512WithRSAEncryption")) {
                encryption = "1.2.840.113549.1.1.1";
            } //if
            else if (algorithm.equals("SHA1WITHECDSA")) {
                encryption = "1.2.840.10045.4.1";
            } //else if
            else if (algorithm.equals("SHA224WithECDSA")) {
                encryption = "1.2.840.10045.4.3.1";
            } //else if
            else if (algorithm.equals("SHA256WithECDSA")) {
                encryption = "1.2.840.10045.4.3.2";
            } //else if
            else if (algorithm.equals("SHA224WithDSA")) {
                encryption = "2.16.840.1.101.3.4.3.1";
            } //if

            else if (algorithm.equals("SHA256WithDSA")) {
                encryption = "2.16.840.1.101.3.4.3.2";
            } //if

            else if (algorithm.equals("SM3WithSM2")) {
                encryption = "1.2.156.10197.1.301";
            } //else if
            else {
                throw new SigningException("");
            } //else

            return encryption;
        } //getEncryptionOid

        AttributeTable getSignedAttributes() {
            return this.signedAttributes;
        } //getSignedAttributes

        AttributeTable getUnsignedAttributes() {
            return this.unsignedAttributes;
        } //getUnsignedAttributes

        /**
         * Builds one SignerInfo over the plaintext: digest the content, form the signed attributes
         * from the caller's table, from the three standard ones when includeSigningTime is set, or
         * not at all, sign either their DER encoding or the raw content, then identify the signer
         * by issuer and serial or by subject key identifier.
         */
        SignerInfo buildSignerInfo(DERObjectIdentifier contentType, byte[] content, boolean includeSigningTime, boolean build_issuer_by_serial) throws SigningException, IOException, CertificateEncodingException, NoSuchAlgorithmException, CryptoException {

            DERSet auth_attributes = null;
            DERSet unauth_attributes = null;
            byte[] digest = null;

            // The digest algorithm identifier always carries NULL parameters, whatever the
            // signature family.
            AlgorithmIdentifier digest_algorithm = new AlgorithmIdentifier(new DERObjectIdentifier(this.getDigestOid()), new DERNull());
            AlgorithmIdentifier encryption_algorithm;
            // Identifiers equal to the SHA1WithDSA value, or under the prefixes returned for the
            // ECDSA names and for SHA224WithDSA and SHA256WithDSA, get no parameters; the rest,
            // such as the RSA value, get NULL. For example SHA256WithECDSA yields an OID starting
            // with 1.2.840.10045.4. and is encoded without parameters.
            if (this.getEncryptionOid().equals("1.2.840.10040.4.3") || this.getEncryptionOid().startsWith("1.2.840.10045.4.") || this.getEncryptionOid().startsWith("2.16.840.1.101.3.4.3.")) {
                encryption_algorithm = new AlgorithmIdentifier(new DERObjectIdentifier(this.getEncryptionOid()));
            } else {
                encryption_algorithm = new AlgorithmIdentifier(new DERObjectIdentifier(this.getEncryptionOid()), new DERNull());
            }
            // The signature algorithm copies that choice: no parameters when the encryption
            // identifier has none, NULL otherwise.
            AlgorithmIdentifier signature_algorithm = encryption_algorithm.getParameters() == null ? new AlgorithmIdentifier(new DERObjectIdentifier(this.getSignatureOid())) : new AlgorithmIdentifier(new DERObjectIdentifier(this.getSignatureOid()), new DERNull());


            // The digest is computed over the plaintext before any attribute handling, because the
            // messageDigest attribute needs it.
            DigestAlgorithm algorithm = DigestAlgorithm.getInstance(this.getDigestAlgorithm());
            digest = token.digest(content, algorithm);

            // Either table may be null; a null signed table falls through to the
            // includeSigningTime rule below.
            AttributeTable signedAttrib = this.getSignedAttributes();
            AttributeTable unsignedAttrib = this.getUnsignedAttributes();



            if (signedAttrib != null) {
                ASN1EncodableVector sigAttrSet = new ASN1EncodableVector();
                Hashtable tempAttr;

                // A caller-supplied contentType is kept; a missing one is generated from the
                // contentType argument, and signingTime follows the same rule with the current
                // time.
                if (signedAttrib.get(CMSAttributes.contentType) == null) {
                    sigAttrSet.add(new Attribute(CMSAttributes.contentType, new DERSet(contentType)));
                } //if
                else {
                    sigAttrSet.add(signedAttrib.get(CMSAttributes.contentType));
                } //else

                if (signedAttrib.get(CMSAttributes.signingTime) == null) {
                    // This path wraps the current time in Time, while the includeSigningTime path
                    // below always writes a UTCTime.
                    sigAttrSet.add(new Attribute(CMSAttributes.signingTime, new DERSet(new Time(new Date()))));
                } //if
                else {
                    sigAttrSet.add(signedAttrib.get(CMSAttributes.signingTime));
                } //else

                // messageDigest is always the freshly computed digest; any value in the caller's
                // table is removed below and never copied.
                sigAttrSet.add(new Attribute(CMSAttributes.messageDigest, new DERSet(new DEROctetString(digest))));

                // The three attributes handled above are removed from the hashtable so the loop
                // appends only the caller's other attributes, each once.
                tempAttr = signedAttrib.toHashtable();
                tempAttr.remove(CMSAttributes.contentType);
                tempAttr.remove(CMSAttributes.signingTime);
                tempAttr.remove(CMSAttributes.messageDigest);

                Iterator i = tempAttr.values().iterator();
                while (i.hasNext()) {
                    sigAttrSet.add(Attribute.getInstance(i.next()));
                }

                auth_attributes = new DERSet(sigAttrSet);

            } //if
            else if (includeSigningTime)
            {
                // With no attribute table but includeSigningTime set, exactly contentType,
                // signingTime and messageDigest are signed; with neither, auth_attributes stays
                // null.
                ASN1EncodableVector sigAttrSet = new ASN1EncodableVector();

                sigAttrSet.add(new Attribute(CMSAttributes.contentType, new DERSet(contentType)));
                sigAttrSet.add(new Attribute(CMSAttributes.signingTime, new DERSet(new DERUTCTime(new Date()))));

                sigAttrSet.add(new Attribute(CMSAttributes.messageDigest, new DERSet(new DEROctetString(digest))));
                auth_attributes = new DERSet(sigAttrSet);
            } //else if

            // Unsigned attributes are copied as given, with nothing added or removed.
            if (unsignedAttrib != null) {
                Iterator i = unsignedAttrib.toHashtable().values().iterator();
                ASN1EncodableVector sigUnattrSet = new ASN1EncodableVector();



                while (i.hasNext()) {
                    sigUnattrSet.add(Attribute.getInstance(i.next()));
                }

                unauth_attributes = new DERSet(sigUnattrSet);

            } //if

            ByteArrayOutputStream bOut = new ByteArrayOutputStream();

            // When signed attributes exist the signature covers their DER encoding as a set;
            // otherwise it covers the raw content bytes.
            if (auth_attributes != null) {

                DEROutputStream out = new DEROutputStream(bOut);
                out.writeObject(auth_attributes);
                out.flush();
                out.close();

            } //if
            else {
                bOut.write(content);
            } //else

            // The spec takes the algorithm name unchanged together with the signer's private key.
            SignatureSpec spec = SignatureSpec.getInstanceWithKey(signAlgorithm, privateKey);

            // The token signs the prepared bytes, and the raw result becomes the SignerInfo
            // signature octet string.
            byte[] sigBytes = token.sign(spec, bOut.toByteArray());
            DEROctetString encDigest = new DEROctetString(sigBytes);



            //build issuer
            ByteArrayInputStream tbsCert = new ByteArrayInputStream(credential.getCertificate().getTBSCertificate());
            ASN1InputStream derIn = new ASN1InputStream(tbsCert);

            // Issuer and serial number come from the certificate's parsed TBS part rather than
            // from the wrapper's own accessors.
            TBSCertificateStructure tbs = TBSCertificateStructure.getInstance(derIn.readObject());

            SignerInfo retval;
            // Issuer-and-serial mode puts the signature algorithm identifier into the SignerInfo;
            // subject-key-identifier mode puts the encryption algorithm identifier there instead.
            if (build_issuer_by_serial) {

                IssuerAndSerialNumber issEncoding = new IssuerAndSerialNumber(tbs.getIssuer(), tbs.getSerialNumber().getValue());
                retval = new SignerInfo(new SignerIdentifier(issEncoding), digest_algorithm, auth_attributes, signature_algorithm, encDigest, unauth_attributes);
            } //if
            else {

                SubjectPublicKeyInfo info = credential.getStructure().getSubjectPublicKeyInfo();
                // The key identifier is derived from the certificate's SubjectPublicKeyInfo and
                // then taken as an octet string.
                ASN1OctetString keyID = (ASN1OctetString) new SubjectKeyIdentifier(info).getDERObject();
                retval = new SignerInfo(new SignerIdentifier(keyID), digest_algorithm, auth_attributes, encryption_algorithm, encDigest, unauth_attributes);

            } //else

            bOut.flush();
            bOut.close();
            derIn.close();
            tbsCert.close();
            return retval;


        } //buildSignerInfo()
    } //Inner class SignerEntry

    /**
     * Appends the certificate's ASN.1 structure; only certificates added before the first complete
     * build appear in the output.
     */
    public void addCertificate(X509Wrapper certificate) {
        this.certificates.add(certificate.getStructure());
    }

    /**
     * Runs the full build once: signer infos and digest algorithms from every SignerEntry, one
     * RecipientInfo per recipient carrying shared_key, and the content encrypted under shared_key.
     * Every recipient must be passed in this single call, because after a cached result exists
     * later calls return at once, even with other content or recipients.
     */
    public void buildEnvelopedData(X509Wrapper[] recipients, SecretKey shared_key, String type_of_content, byte[] content, boolean includeSigningTime, boolean build_issuer_by_serial) throws SigningException, IOException, CertificateEncodingException, NoSuchAlgorithmException, CryptoException {

        if (this.content == null || this.envelopedData == null) //sign content just once when you have to provide multiple recipients
        {
            ASN1EncodableVector digestAlgorithms = new ASN1EncodableVector();
            ASN1EncodableVector signerInfos = new ASN1EncodableVector();
            ASN1EncodableVector sessionKeyInfos = new ASN1EncodableVector();

            RecipientInfoBuilder builder = new RecipientInfoBuilder(this.token);
            // type_of_content must be a dotted OID string; it becomes each signer's contentType
            // attribute value.
            ASN1ObjectIdentifier type_of_content_oid = new ASN1ObjectIdentifier(type_of_content);

            Iterator sI = signers.iterator();

            while (sI.hasNext()) {
                SignerEntry signer = (SignerEntry) sI.next();
                // One digest algorithm entry per signer, in signer order, so two signers with the
                // same digest add it twice.
                digestAlgorithms.add(new AlgorithmIdentifier(new DERObjectIdentifier(signer.getDigestOid()), new DERNull()));
                signerInfos.add(signer.buildSignerInfo(type_of_content_oid, content, includeSigningTime, build_issuer_by_serial));
            } //while


            // All recipients receive the same shared_key; an empty array gives an empty recipient
            // set.
            for (X509Wrapper recipient : recipients) {
                sessionKeyInfos.add(builder.buildRecipientInfo(recipient, shared_key));
            }
            DERSet pset = new DERSet(certificates);
            DERSet pCRLs = new DERSet(crls);
            DERInteger pVersion = new DERInteger(0);

            ContentEncryptor enc = new ContentEncryptor(this.token, shared_key);

            // Encryption uses a fresh random IV on each build, so equal keys and content still
            // give different ciphertext.
            EncryptedContentInfo encrContentInfo = enc.buildEncryptedContent(content);

            // An exception anywhere above leaves both cached fields null, so a failed build can be
            // retried with the same call.
            this.envelopedData = new SignedDataStructure(pVersion, new DERSet(sessionKeyInfos), new DERSet(digestAlgorithms), encrContentInfo, pset, pCRLs, new DERSet(signerInfos));
            this.content = content;
        } //if



    }

    /**
     * Builds with a fixed content-type identifier; the caching and every other rule of
     * buildEnvelopedData apply unchanged.
     */
    public void buildDefault(X509Wrapper[] recipients, SecretKey shared_key, byte[] content, boolean includeSigningTime, boolean build_issuer_by_serial) throws SigningException, IOException, CertificateEncodingException, NoSuchAlgorithmException, CryptoException {
        buildEnvelopedData(recipients, shared_key, "1.2.840.113549.1.7.1", content, includeSigningTime, build_issuer_by_serial);
    } //buildDefault

    public byte[] getEncoded() throws SigningException, IOException {

        // Before any successful build this returns null instead of throwing.
        if (this.envelopedData == null) {
            return null;
        }

        // The cached structure is tagged as signedAndEnvelopedData, not as plain signed data.
        ContentInfo info = new ContentInfo(PKCSObjectIdentifiers.signedAndEnvelopedData, this.envelopedData);


        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DEROutputStream out = new DEROutputStream(bOut);

        out.writeObject(info);
        byte[] retval = bOut.toByteArray();
        out.flush();
        out.close();
        bOut.flush();
        bOut.close();


        return retval;
    }
}//SignedDataBuilder
