/*
 * Helpers for the AES string cipher: randomKey makes a 16-character uppercase hex key string,
 * toHex renders bytes as uppercase hex, and toBytes turns a key string into the raw bytes given to
 * SecretKeySpec.
 */
package com.caldemex.sdk.phonepos.crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CryptoUtils {

    public static String randomKey() throws Exception {
        KeyGenerator keygen = null;
        byte[] rawKey = null;
        try {
            keygen = KeyGenerator.getInstance("AES");
            SecretKey deskey = keygen.generateKey();
            rawKey = deskey.getEncoded();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Only the first 16 hex characters are kept, so the key is 16 ASCII characters, which
        // toBytes later turns into a 16-byte AES-128 key.
        String unKey = toHex(rawKey).substring(0, 16);
        return unKey.toUpperCase();
    }

    public static String toHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff stops negative bytes from sign-extending, so byte -1 gives 255,
            // written FF; a single digit gets a leading zero, so 10 gives 0A.
            String hex = Integer.toHexString(b & 0xff);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            stringBuilder.append(hex.toUpperCase());
        }
        return stringBuilder.toString();
    }

    // A null key falls back to 24 zero bytes
    public static byte[] toBytes(String in) {
        byte[] bytes = new byte[24];
        if (in != null) {
            // The bytes come from the platform default charset, and their count sets the AES key
            // size.
            bytes = in.getBytes();
        }
        return bytes;
    }
}
