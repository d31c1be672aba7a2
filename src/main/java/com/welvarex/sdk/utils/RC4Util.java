/*
 * RC4 stream cipher whose key is fetched once from AffineJNI when the class loads. decrypt builds
 * a new RC4 instance per call, so each message starts at the beginning of the keystream.
 * Encryption and decryption are the same XOR.
 */
package com.welvarex.sdk.utils;

import com.welvarex.sdk.transformation.AffineJNI;

public class RC4Util {
    public static final String key = AffineJNI.getPbkey();

    public static byte[] decrypt(byte[] content) {
        // getBytes uses the platform default charset. An empty key or one over 256 bytes makes the
        // constructor throw.
        RC4 rc4 = new RC4(key.getBytes());
        return rc4.decrypt(content);
    }

    public static class RC4 {
        public final byte[] S = new byte[256];
        public final byte[] T = new byte[256];
        public final int keylen;

        public RC4(final byte[] key) {
            if (key.length < 1 || key.length > 256) {
                throw new IllegalArgumentException(
                        "key must be between 1 and 256 bytes");
            } else {
                keylen = key.length;
                for (int i = 0; i < 256; i++) {
                    S[i] = (byte) i;
                    T[i] = key[i % keylen];
                }
                int j = 0;
                byte tmp;
                for (int i = 0; i < 256; i++) {
                    // Adding signed bytes still gives the right index, because masking with 0xFF
                    // keeps only the sum mod 256.
                    j = (j + S[i] + T[i]) & 0xFF;
                    tmp = S[j];
                    S[j] = S[i];
                    S[i] = tmp;
                }
            }
        }
        public byte[] decrypt(byte[]content){
            return encrypt(content);
        }

        /**
         * S is permuted in place while i and j restart at zero, so only the first call on an
         * instance yields the keystream set by the key.
         */
        public byte[] encrypt(final byte[] plaintext) {
            final byte[] ciphertext = new byte[plaintext.length];
            int i = 0, j = 0, k, t;
            byte tmp;
            for (int counter = 0; counter < plaintext.length; counter++) {
                i = (i + 1) & 0xFF;
                j = (j + S[i]) & 0xFF;
                tmp = S[j];
                S[j] = S[i];
                S[i] = tmp;
                t = (S[i] + S[j]) & 0xFF;
                k = S[t];
                ciphertext[counter] = (byte) (plaintext[counter] ^ k);
            }
            return ciphertext;
        }
    }
}
