/*
 * Builds a DER SEQUENCE for a signed-data style structure from seven ASN.1 parts given to the
 * constructor. getDERObject adds the parts in the fixed order the encoding requires, and adds crls
 * and optionalAttributes only when they are non-null.
 */
package crypto.pkcs7;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;

/**
 * Encoded as SEQUENCE {
 *    version,
 *    digestAlgorithms,
 *    certificates,
 *    encryptedContentInfo,
 *    crls [0] IMPLICIT OPTIONAL,
 *    optionalAttributes [1] IMPLICIT OPTIONAL,
 *    signerInfos }
 */

public class SignedDataStructure implements DEREncodable{
	
	private DERInteger version;
	private ASN1Set digestAlgorithms;
	private ASN1Set certificates;
	private EncryptedContentInfo encryptedContentInfo;
	private ASN1Set crls;
	private ASN1Set optionalAttributes;
	private ASN1Set signerInfos;
	
	public SignedDataStructure(
			DERInteger version, 
			ASN1Set digestAlgorithms, 
			ASN1Set certificates, 
			EncryptedContentInfo encryptedContentInfo, 
			ASN1Set crls, 
			ASN1Set optionalAttributes, 
			ASN1Set signerInfos ) {
		
		this.version = version;
		this.digestAlgorithms = digestAlgorithms;
		this.certificates = certificates;
		this.encryptedContentInfo = encryptedContentInfo;
		this.crls = crls;
		this.optionalAttributes = optionalAttributes;
		this.signerInfos = signerInfos;
	}
	
	@Override
	public DERObject getDERObject() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		// Element order here is the encoded order, so moving an add changes the output.
		v.add(version);
		v.add(digestAlgorithms);
		v.add(certificates);
		v.add(encryptedContentInfo);
		// Tagged implicitly (the false argument) with [0], which replaces the SET tag so a decoder
		// can tell crls from the fields that follow; optionalAttributes gets [1] the same way.
		if(null!=crls)
			v.add(new DERTaggedObject(false, 0, crls));
		if(null!=optionalAttributes)
			v.add(new DERTaggedObject(false, 1, optionalAttributes));
		v.add(signerInfos);
		
		return new DERSequence(v);
	}
	
}
