/*
 * Parses a DER-encoded X.509 certificate with Bouncy Castle and exposes its issuer, subject,
 * serial number and public key. The byte constructor reads one ASN.1 sequence, builds the
 * certificate structure from it, then builds the certificate object. Both are kept as fields, and
 * every getter except getStructure reads from the certificate object. The structure constructor
 * skips the byte parsing. The static block installs the Bouncy Castle provider when none named
 * "BC" is registered yet.
 */
package cert.x509;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.X509CertificateObject;

public class X509Wrapper {
	static {
		if(Security.getProvider("BC") == null)
			Security.addProvider(new BouncyCastleProvider());
	}
	
	X509CertificateStructure structure;
	X509CertificateObject certificate;
	
	public X509Wrapper(byte[] encoded) throws CertLoadException {
		parse(new ByteArrayInputStream(encoded));
	}
	
	private void parse(InputStream is) throws CertLoadException {
		try {
			ASN1InputStream asn1Stream = new ASN1InputStream(is);		
		
			// Only the first ASN.1 object is read, so trailing bytes after it are ignored.
			ASN1Sequence objectSequence = (ASN1Sequence)asn1Stream.readObject();
			
			structure = new X509CertificateStructure(objectSequence);
			certificate = new X509CertificateObject(structure);
			
			asn1Stream.close();
			is.close();
		} catch (CertificateException e) {
			e.printStackTrace();
			throw new CertLoadException(e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new CertLoadException(e);
		}
	}
	
	public X509CertificateStructure getStructure() {
		return structure;
	}
	
	public String getIssuer() {
		return certificate.getIssuerDN().getName();
	}
	
	public PublicKey getPublicKey() {
		return certificate.getPublicKey();
	}
	
	public BigInteger getSerialNumber() {
		return certificate.getSerialNumber();
	}
	
	public String getSerialNumberHex() {
		// Gives lowercase hex without leading zeros, e.g. serial 255 becomes "ff".
		return getSerialNumber().toString(16);
	}
	
	public String getSubject() {
		return certificate.getSubjectDN().getName();
	}
	
	public X509Certificate getCertificate() {
		return certificate;
	}
	
	public boolean isSelfSigned() {
		// Judged only by case-insensitive equality of the subject and issuer DN strings; no
		// signature is checked.
		return getSubject().equalsIgnoreCase(getIssuer());
	}

	public X509Wrapper(X509CertificateStructure structure) {
		try {
			this.structure = structure;
			certificate = new X509CertificateObject(this.structure);
		} catch (CertificateParsingException e) {
			e.printStackTrace();
			// This constructor cannot declare CertLoadException, so a parse failure surfaces as an
			// unchecked exception.
			throw new IllegalArgumentException(e);
		}
	}
}
