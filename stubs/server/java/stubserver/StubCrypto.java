// Stand-in for the app's server: the crypto steps of the app's protocol, mirroring the client's CryptoUtil, RsaUtil and CommonUtils.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the key string's bytes, hex (upper case) output, as CryptoUtil.encryptWithKey;
 * RSA/ECB/PKCS1Padding in 245/256-byte blocks, Base64 without line breaks, as RsaUtil; keys as Base64 of
 * X.509 (public) and PKCS#8 (private) DER; sha256Hex lower case, as DigestUtil.toHexString.
 */
public final class StubCrypto {

    /** The key that NetSecurity uses for HDAHHZELE0340 and for the key reply's encryptKey. */
    public static final String FIXED_KEY = "YOUR_16_CHAR_KEY";
    /** The salt of the key request's 340U430QADFJ digest. */
    public static final String SIGN_SALT = "YOUR_SIGN_SALT";
    /**
     * RsaUtil signs and verifies with SHA256withRSA; the client and this server must agree on the algorithm.
     * Set with -Dstubserver.signAlg=... (default SHA256withRSA).
     */
    public static String signAlg = System.getProperty("stubserver.signAlg", "SHA256withRSA");

    /** CommonUtils.decode: 96 hex chars to a 16-char key through the app's HexTables (read from the class path). */
    public static Function<String, String> symKeyDecoder = StubCrypto::decodeWithAppTables;

    private static final SecureRandom RANDOM = new SecureRandom();

    private StubCrypto() {
    }

    public static String aesEncryptHex(String data, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return toHex(c.doFinal(data.getBytes(StandardCharsets.UTF_8))).toUpperCase(Locale.ROOT);
    }

    public static String aesDecryptHex(String hex, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(fromHex(hex)), StandardCharsets.UTF_8);
    }

    public static KeyPair newRsaKeyPair() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048, RANDOM);
        return g.generateKeyPair();
    }

    public static String keyToString(java.security.Key key) {
        return Base64.getEncoder().encodeToString(key.getEncoded());
    }

    public static PublicKey parsePublic(String b64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(b64)));
    }

    public static PrivateKey parsePrivate(String b64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(b64)));
    }

    /** RsaUtil.encryptWithPublicKey: 245-byte blocks, Base64 of the joined cipher blocks. */
    public static String rsaEncrypt(byte[] input, PublicKey key) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < input.length; i += 245) {
            out.write(c.doFinal(input, i, Math.min(245, input.length - i)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** RsaUtil.decryptWithPrivateKey: Base64, then 256-byte blocks. */
    public static byte[] rsaDecrypt(String b64, PrivateKey key) throws Exception {
        byte[] raw = Base64.getMimeDecoder().decode(b64);
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length; i += 256) {
            out.write(c.doFinal(raw, i, Math.min(256, raw.length - i)));
        }
        return out.toByteArray();
    }

    public static String sign(String content, PrivateKey key) throws Exception {
        Signature s = Signature.getInstance(signAlg);
        s.initSign(key);
        s.update(content.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(s.sign());
    }

    public static boolean verify(String content, String signB64, PublicKey key) {
        try {
            Signature s = Signature.getInstance(signAlg);
            s.initVerify(key);
            s.update(content.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getMimeDecoder().decode(signB64));
        } catch (Exception e) {
            return false;
        }
    }

    public static String sha256Hex(String s) throws Exception {
        return toHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    /** CryptoUtil.generateRandomKey: 16 upper-case hex chars. */
    public static String randomAesKey() {
        byte[] b = new byte[8];
        RANDOM.nextBytes(b);
        return toHex(b).toUpperCase(Locale.ROOT);
    }

    /** CommonUtils.randomHex: 16 groups of (below 10, below 100, below 16), each as two hex digits. */
    public static String randomHex() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(String.format("%02X%02X%02X", RANDOM.nextInt(10), RANDOM.nextInt(100), RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    /** CommonUtils.decode over the app's own com.caldemex.xlzg.pub.common.HexTables.hexTables. */
    public static String decodeWithAppTables(String encData) {
        Object tables;
        try {
            Class<?> c = Class.forName("com.caldemex.xlzg.pub.common.HexTables", true, StubCrypto.class.getClassLoader());
            tables = c.getField("hexTables").get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalStateException("stub server: the app's HexTables is not on the class path", e);
        }
        if (encData == null || encData.length() < 96) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            String g = encData.substring(i * 6, i * 6 + 6);
            int t = Integer.parseInt(g.substring(0, 2), 16);
            int h = Integer.parseInt(g.substring(2, 4), 16);
            int v = Integer.parseInt(g.substring(4, 6), 16);
            String row = String.valueOf(Array.get(Array.get(tables, t), h));
            sb.append(row, v, v + 1);
        }
        return sb.toString();
    }

    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static byte[] fromHex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }
}
