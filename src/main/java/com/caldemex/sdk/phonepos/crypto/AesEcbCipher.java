/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying the ciphertext
 * as uppercase hex text. Keys are strings whose characters become the raw key bytes through
 * CryptoUtils.toBytes, so a 16-character key gives AES-128 and a 24-character one AES-192.
 * generateKey supplies a 16-character key from CryptoUtils.randomKey. Each call builds a fresh
 * Cipher, and checked crypto failures are rethrown as RuntimeException.
 */
package com.caldemex.sdk.phonepos.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesEcbCipher implements StringCipher {

    @Override
    public String encrypt2(String in, String key) {
        // Null and empty input are passed back unchanged, so no cipher is built for them.
        if (in == null || in.isEmpty()) {
            return in;
        }
        byte[] enCodeFormat = null;
        try {
            // The key length in bytes must be 16, 24 or 32, otherwise init throws
            // InvalidKeyException, which surfaces as a RuntimeException.
            enCodeFormat = CryptoUtils.toBytes(key);
            SecretKey tmpkey = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] plain = in.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, tmpkey);
            // The key buffer is reused to hold the ciphertext; PKCS5 padding rounds its length up
            // to the next multiple of 16, so 5 UTF-8 bytes encrypt to 16 and 16 bytes encrypt to
            // 32.
            enCodeFormat = cipher.doFinal(plain);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        // Each ciphertext byte becomes two uppercase hex digits, the form decrypt2 parses back.
        return CryptoUtils.toHex(enCodeFormat);
    }

    @Override
    public String decrypt2(String in, String key) {
        if (in == null || in.isEmpty()) {
            return in;
        }
        // 将十六进制转成二进制
        int len = in.length() / 2;
        byte[] rawEnc = null;
        if (in.length() >= 1) {
            rawEnc = new byte[len];
            // Each pair of hex digits forms one byte as high digit times 16 plus low digit, so
            // "3F" gives 3*16+15 = 63; a trailing odd digit is never read because len rounds down,
            // and a non-hex character makes parseInt throw NumberFormatException, which is not
            // caught here.
            for (int i = 0; i < len; i++) {
                rawEnc[i] = (byte) (Integer.parseInt(in.substring(i * 2, i * 2 + 1), 16) * 16 + Integer.parseInt(in.substring(i * 2 + 1, i * 2 + 2), 16));
            }
        }

        byte[] originBytes = null;
        try {
            byte[] enCodeFormat = CryptoUtils.toBytes(key);
            SecretKey key2 = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key2);
            // doFinal removes the padding; input whose length is not a multiple of 16 bytes throws
            // IllegalBlockSizeException, rethrown as RuntimeException.
            originBytes = cipher.doFinal(rawEnc);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | InvalidKeyException | BadPaddingException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        String item_value = null;
        try {
            // The decrypted bytes are read as UTF-8, matching the encoding encrypt2 used for the
            // plaintext.
            item_value = new String(originBytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return item_value;
    }

    @Override
    public String generateKey() {
        try {
            // Checked exceptions from randomKey are wrapped, so the interface method needs no
            // throws clause.
            return CryptoUtils.randomKey();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
