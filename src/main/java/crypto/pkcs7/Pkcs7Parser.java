/*
 * Parses PKCS#7 signed data given as PEM, Base64 or raw DER, and exposes its certificates ordered
 * from the end-entity up to the root. The constructor runs the whole pipeline. parse strips the
 * PEM markers and decodes Base64, then reads a ContentInfo; checkContentType requires the
 * signedData type, loadCertificates wraps each embedded certificate, and buildCertChain orders
 * them. Decoding, content-type and chain errors surface as Pkcs7Exception from the constructor.
 */
package crypto.pkcs7;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertPathValidatorException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.X509CertificateStructure;

import cert.x509.X509Wrapper;
import codec.base64.Base64Util;

public class Pkcs7Parser {
	X509Wrapper[] certificates;
	ContentInfo contentInfo;

	public Pkcs7Parser(byte pkcs7Content[]) throws Pkcs7Exception {
		parse(pkcs7Content);
	}

	/**
	 * The PEM markers are removed first so that the Base64 check sees only the body. An
	 * IOException (truncated or malformed DER) fails the parse with Pkcs7Exception.
	 */
	private void parse(byte pkcs7Content[]) throws Pkcs7Exception {
		// The bytes become a platform-charset string only to search for PEM markers; raw DER
		// without markers is passed on unchanged.
		String pkcs7Str = new String(pkcs7Content);
		if (pkcs7Str.indexOf("-----BEGIN PKCS7-----") != -1) {
			pkcs7Str = pkcs7Str.replaceAll("-----BEGIN PKCS7-----", "");
			pkcs7Content = pkcs7Str.getBytes();
		}
		if (pkcs7Str.indexOf("-----END PKCS7-----") != -1) {
			pkcs7Str = pkcs7Str.replaceAll("-----END PKCS7-----", "");
			pkcs7Content = pkcs7Str.getBytes();
		}
		if (Base64Util.isBase64(pkcs7Content))
			pkcs7Content = Base64Util.decode(Base64Util
					.stripNewlines(pkcs7Content));
		ByteArrayInputStream bIn = null;
		ASN1InputStream aIn = null;
		try {
			bIn = new ByteArrayInputStream(pkcs7Content);
			aIn = new ASN1InputStream(bIn);
			contentInfo = ContentInfo.getInstance((ASN1Sequence) aIn
					.readObject());
			checkContentType();
		}
		catch (IOException e) {
			throw new Pkcs7Exception("Malformed PKCS#7 content.", e);
		} finally {
			try {
				bIn.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				aIn.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Orders the certificates so that the root CA certificate comes last.
	 */
	private Collection buildCertChain(X509Wrapper[] certs)
			throws CertPathValidatorException {
		ArrayList orderedCerts = new ArrayList();
		// find root cert
		ArrayList issuerList = new ArrayList(); // subjects of all non-root certs
		// Keyed by issuer, so a later certificate with the same issuer replaces an earlier one;
		// the replaced certificate never joins the chain, and the walk below then throws.
		HashMap certMap = new HashMap(); // <issuer, cert>
		X509Wrapper root = null;
		for (X509Wrapper cert : certs) {
			if (cert.isSelfSigned()) {
				root = cert;
			} else {
				certMap.put(cert.getIssuer(), cert);
				issuerList.add(cert.getSubject());
			}
		}
		// no self signed cert
		if (null == root) {
			// find the cert whose issuer is not the subject of another cert.
			for (Object issuer : certMap.keySet()) {
				// If several issuers qualify, the last one visited in HashMap iteration order
				// becomes the root.
				if (!issuerList.contains(issuer)) {
					root = (X509Wrapper) certMap.get(issuer);
				}
			}
		}
		if (null == root) {
			throw new CertPathValidatorException("No root CA certificate found in certificatelist");
		}

		// decide cert position
		int count = 0;
		orderedCerts.add(0, root);
		// count caps the walk at certs.length steps, so a cycle of issuer and subject names cannot
		// loop forever.
		while (certs.length != orderedCerts.size() && count <= certs.length) {
			root = (X509Wrapper) certMap.get(root.getSubject());
			// A missing link, such as a second self-signed certificate or an unrelated one, leaves
			// certificates unplaced and ends the walk here.
			if (null == root) {
				throw new CertPathValidatorException("Error building certificate path");
			}
			orderedCerts.add(0, root);
			count++;
		}
		if (count > certs.length)
			throw new CertPathValidatorException("Error building certificate path");
		return orderedCerts;
	}

	private void checkContentType() throws Pkcs7Exception {
		ContentInfo contentInfo = this.contentInfo;
		// Only the signedData object identifier is accepted; other PKCS#7 content types are
		// rejected.
		if (!contentInfo.getContentType().getId()
				.equals(PKCSObjectIdentifiers.signedData.getId())) {
			throw new Pkcs7Exception("The content type ["
					+ contentInfo.getContentType() + "] is invalid.");
		}
		SignedData signedData = SignedData.getInstance(contentInfo.getContent());
		loadCertificates(signedData);
	}

	@SuppressWarnings("unchecked")
	private void loadCertificates(SignedData signedData) throws Pkcs7Exception {
		// A certificate set that is present but empty passes this check and then fails in
		// buildCertChain, because no root can be found.
		if (null == signedData.getCertificates()) {
			throw new Pkcs7Exception("No certificates found in SignedData.");
		}
		Enumeration en = signedData.getCertificates().getObjects();
		Collection certificatestmp = new Vector();
		while (en.hasMoreElements()) {
			X509CertificateStructure x509 = X509CertificateStructure
					.getInstance(en.nextElement());
			certificatestmp.add(new X509Wrapper(x509));
		}
		X509Wrapper[] certs = new X509Wrapper[certificatestmp.size()];
		certificatestmp.toArray(certs);
		// order certs
		try {
			certificatestmp = buildCertChain(certs);
			certs = new X509Wrapper[certificatestmp.size()];
			certificatestmp.toArray(certs);
			certificates = certs;
		} catch (CertPathValidatorException e1) {
			e1.printStackTrace();
			throw new Pkcs7Exception("Order certificate chain append exception.", e1);
		}

	}

	public X509Wrapper[] getCertificates() {
		return this.certificates;
	}

}
