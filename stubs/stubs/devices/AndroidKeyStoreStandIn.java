// Stands in for the device's Android Keystore system (the hardware-backed "AndroidKeyStore" JCA
// provider, absent off-device): EC key pairs generated for a KeyGenParameterSpec alias stay in the
// store with a self-signed certificate, and are found again by alias through KeyStore. Also puts the
// "BC" provider in place, which every Android device has.
package stubs.devices;

import android.security.keystore.KeyGenParameterSpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.x500.X500Principal;

/**
 * Registers an "AndroidKeyStore" provider whose EC generator files each key pair, with a
 * self-signed certificate, under the spec's alias in one static map that the KeyStore side reads.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Entries last only as long as the process, unlike the device store, which keeps keys across
     * restarts.
     */
    private static final Map<String, Object[]> ENTRIES = new ConcurrentHashMap<String, Object[]>();

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", 1.0, "stand-in Android Keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.EC", Generator.class.getName());
    }

    public static synchronized void install() {
        // Providers are process-wide: one put in place by an earlier run of the app (another class
        // loader) is replaced by this run's.
        Provider keyStore = Security.getProvider("AndroidKeyStore");
        if (keyStore == null || keyStore.getClass() != AndroidKeyStoreStandIn.class) {
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
        Provider bc = Security.getProvider("BC");
        if (bc == null || bc.getClass() != BouncyCastleProvider.class) {
            Security.removeProvider("BC");
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;
        private X500Principal subject;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is needed");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec expected");
            }
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            subject = ((KeyGenParameterSpec) params).getCertificateSubject();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "BC");
                // Always P-256: the curve and key size in the KeyGenParameterSpec are ignored,
                // unlike Android, which follows them.
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair pair = generator.generateKeyPair();
                X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
                // Serial and validity are set here; the spec's certificate serial and dates, which
                // Android uses, are ignored.
                cert.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
                cert.setIssuerDN(subject);
                cert.setSubjectDN(subject);
                cert.setNotBefore(new Date(System.currentTimeMillis() - 60000));
                cert.setNotAfter(new Date(System.currentTimeMillis() + 20L * 365 * 24 * 3600 * 1000));
                cert.setPublicKey(pair.getPublic());
                cert.setSignatureAlgorithm("SHA256WithECDSA");
                // The private key is a plain BC key whose encoding can be read, unlike Android
                // Keystore keys, which do not expose it.
                ENTRIES.put(alias, new Object[]{pair.getPrivate(), cert.generate(pair.getPrivate()), new Date()});
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Key) entry[0];
        }

        /** Key entries are not password-protected in the Android key store. */
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null
                    : new KeyStore.PrivateKeyEntry((PrivateKey) entry[0], new Certificate[]{(Certificate) entry[1]});
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : new Certificate[]{(Certificate) entry[1]};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Certificate) entry[1];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Date) entry[2];
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, new Object[]{key, chain[0], new Date()});
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            // Android accepts trusted certificate entries; this stub refuses them.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object[]> entry : ENTRIES.entrySet()) {
                if (entry.getValue()[1].equals(cert)) {
                    return entry.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android key store is not written out");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
