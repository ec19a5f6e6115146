/*
 * Checks that a signature made by EccUtil.sign with a Base64 PKCS#8 private key verifies through
 * EccUtil.verify when the public key is given as the Base64 raw uncompressed point rather than its
 * X.509 encoding.
 */
package face.util;

import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ECDSA P-256 signatures of the face service, checked with the server key as the key library hands it. */
@RunWith(RobolectricTestRunner.class)
public class EccUtilTest {

    @Test
    public void signatureVerifiesWithTheRaw65ByteUncompressedPublicKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        byte[] encoded = pair.getPublic().getEncoded();
        // The X.509 encoding of a P-256 public key ends with the 65-byte uncompressed point, a
        // 0x04 byte followed by the 32-byte X and Y, so its last 65 bytes are the raw key.
        byte[] raw = Arrays.copyOfRange(encoded, encoded.length - 65, encoded.length);
        byte[] content = "faceId=F1&result=0".getBytes("UTF-8");

        // NO_WRAP keeps the Base64 text on one line, with no line breaks.
        byte[] signature = EccUtil.sign(content,
                Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP));
        assertTrue(EccUtil.verify(content, signature, Base64.encodeToString(raw, Base64.NO_WRAP)));
    }
}
