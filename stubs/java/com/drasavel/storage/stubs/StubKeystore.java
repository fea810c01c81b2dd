/*
 * Imitates Android's keystore providers with one static in-memory map of RSA entries, shared by
 * every Store instance; install() empties it and re-registers both providers.
 */
package com.drasavel.storage.stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import javax.security.auth.x500.X500Principal;

/**
 * Stands in for the device's "AndroidKeyStore" provider (in-memory RSA key entries, each with a
 * self-signed certificate) and the "AndroidOpenSSL" provider (the JDK's RSA/ECB/PKCS1Padding cipher).
 */
public final class StubKeystore {
    private static final Map<String, KeyStore.PrivateKeyEntry> ENTRIES = new ConcurrentHashMap<>();

    /** Installs the providers as on a fresh device: no keys held yet. */
    public static synchronized void install() {
        ENTRIES.clear();
        // providers stay registered in the JVM: one that another test class's sandbox put there holds its keys
        Security.removeProvider("AndroidKeyStore");
        Security.removeProvider("AndroidOpenSSL");
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new P("AndroidKeyStore", "KeyStore", "AndroidKeyStore", Store.class.getName(),
                    "KeyPairGenerator", "RSA", Gen.class.getName()));
        }
        if (Security.getProvider("AndroidOpenSSL") == null) {
            Security.addProvider(new P("AndroidOpenSSL", "Cipher", "RSA/ECB/PKCS1Padding", "com.sun.crypto.provider.RSACipher"));
        }
    }

    @SuppressWarnings({"serial", "deprecation"})
    private static final class P extends Provider {
        P(String name, String... s) {
            super(name, 1.0, name + " stand-in");
            for (int i = 0; i < s.length; i += 3) putService(new Service(this, s[i], s[i + 1], s[i + 2], null, null));
        }
    }

    public static final class Store extends KeyStoreSpi {
        public Key engineGetKey(String a, char[] p) { KeyStore.PrivateKeyEntry e = ENTRIES.get(a); return e == null ? null : e.getPrivateKey(); }
        public Certificate[] engineGetCertificateChain(String a) { KeyStore.PrivateKeyEntry e = ENTRIES.get(a); return e == null ? null : e.getCertificateChain(); }
        public Certificate engineGetCertificate(String a) { KeyStore.PrivateKeyEntry e = ENTRIES.get(a); return e == null ? null : e.getCertificate(); }
        public KeyStore.Entry engineGetEntry(String a, KeyStore.ProtectionParameter p) { return ENTRIES.get(a); }
        /**
         * Gives null for every alias, unlike Android's keystore, which returns the entry's
         * creation date.
         */
        public Date engineGetCreationDate(String a) { return null; }
        /**
         * Importing a key always throws here, while Android's keystore accepts imported key
         * entries.
         */
        public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { throw new UnsupportedOperationException(); }
        public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { throw new UnsupportedOperationException(); }
        public void engineSetCertificateEntry(String a, Certificate c) { throw new UnsupportedOperationException(); }
        public void engineDeleteEntry(String a) { ENTRIES.remove(a); }
        public Enumeration<String> engineAliases() { return Collections.enumeration(new ArrayList<>(ENTRIES.keySet())); }
        public boolean engineContainsAlias(String a) { return ENTRIES.containsKey(a); }
        public int engineSize() { return ENTRIES.size(); }
        public boolean engineIsKeyEntry(String a) { return ENTRIES.containsKey(a); }
        /**
         * Always false, and engineGetCertificateAlias is always null, whereas Android's keystore
         * also holds certificate entries and finds a certificate's alias.
         */
        public boolean engineIsCertificateEntry(String a) { return false; }
        public String engineGetCertificateAlias(Certificate c) { return null; }
        public void engineStore(OutputStream s, char[] p) { throw new UnsupportedOperationException(); }
        public void engineLoad(InputStream s, char[] p) { }
    }

    /** RSA generator taking android.security.KeyPairGeneratorSpec (read by its getters, so any spec with getKeystoreAlias()). */
    public static final class Gen extends KeyPairGeneratorSpi {
        private AlgorithmParameterSpec spec;

        public void initialize(int keysize, SecureRandom random) { throw new UnsupportedOperationException("needs a KeyPairGeneratorSpec"); }

        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            // Accepts any object with a String getKeystoreAlias(), whereas Android accepts only
            // its own parameter spec classes.
            if (!(get(params, "getKeystoreAlias") instanceof String)) throw new InvalidAlgorithmParameterException("no keystore alias: " + params);
            spec = params;
        }

        public KeyPair generateKeyPair() {
            String alias = (String) get(spec, "getKeystoreAlias");
            Object dn = get(spec, "getSubjectDN"), serial = get(spec, "getSerialNumber"), from = get(spec, "getStartDate"), to = get(spec, "getEndDate");
            Date start = from != null ? (Date) from : new Date();
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                // Key size is fixed at 2048 bits and the spec's requested size is ignored, unlike
                // Android, which honours it.
                g.initialize(2048);
                KeyPair kp = g.generateKeyPair();
                Certificate cert = selfSigned(kp, dn != null ? (X500Principal) dn : new X500Principal("CN=" + alias),
                        serial != null ? (BigInteger) serial : BigInteger.ONE, start, to != null ? (Date) to : new Date(start.getTime() + 365L * 86400000L));
                ENTRIES.put(alias, new KeyStore.PrivateKeyEntry(kp.getPrivate(), new Certificate[] {cert}));
                return kp;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object get(Object o, String getter) {
        try {
            return o.getClass().getMethod(getter).invoke(o);
        } catch (Exception e) {
            return null;
        }
    }

    /** DER-encodes and signs (SHA256withRSA) a minimal X.509 v3 certificate, parsed back by the JDK. */
    private static Certificate selfSigned(KeyPair kp, X500Principal dn, BigInteger serial, Date from, Date to) throws GeneralSecurityException {
        byte[] alg = {0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b, 0x05, 0x00};
        byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[] {2})), der(0x02, serial.toByteArray()), alg, dn.getEncoded(),
                der(0x30, time(from), time(to)), dn.getEncoded(), kp.getPublic().getEncoded());
        Signature s = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        s.initSign(kp.getPrivate());
        s.update(tbs);
        byte[] cert = der(0x30, tbs, alg, der(0x03, new byte[] {0}, s.sign()));
        return CertificateFactory.getInstance("X.509", "SUN").generateCertificate(new ByteArrayInputStream(cert));
    }

    private static byte[] time(Date d) {
        boolean utc = d.getTime() < 2524608000000L; // UTCTime up to 2049, GeneralizedTime after
        SimpleDateFormat f = new SimpleDateFormat(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(utc ? 0x17 : 0x18, f.format(d).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.write(p, 0, p.length);
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (n < 128) {
            out.write(n);
        } else {
            int k = n < 256 ? 1 : n < 65536 ? 2 : 3;
            out.write(0x80 | k);
            for (int i = k - 1; i >= 0; i--) out.write(n >> (8 * i));
        }
        out.write(body.toByteArray(), 0, n);
        return out.toByteArray();
    }
}
