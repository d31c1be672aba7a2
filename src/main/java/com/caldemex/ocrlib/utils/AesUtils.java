/*
 * Decrypts AES data given as a hex string or as raw bytes and returns the plaintext.
 * decryptHexWithKey converts the hex text with hexToBytes and turns the key into bytes with
 * toKeyBytes. It then runs an AES/ECB/PKCS5Padding cipher in decrypt mode and decodes the result
 * as UTF-8. decryptHexDefault follows the same path with the key from getDefaultKey.
 */
package com.caldemex.ocrlib.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Aes解密
 */
public class AesUtils {

    /**
     * Returns null instead of throwing when the cipher is unavailable, when AES rejects the key
     * length (it accepts 16, 24 or 32 bytes), or when the data is not a whole padded block; the
     * exception is only printed.
     */
    @SuppressLint("GetInstance")
    public static byte[] decrypt(byte[] encrypted, String key) {
        try {


            byte[] keyStr = toKeyBytes(key);

            SecretKeySpec keySpec = new SecretKeySpec(keyStr, "AES");




            Cipher decipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

            decipher.init(Cipher.DECRYPT_MODE, keySpec);

            return decipher.doFinal(encrypted);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | InvalidKeyException | BadPaddingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses the platform default charset, so the key's length in bytes, not in characters, must
     * suit AES.
     */
    public static byte[] toKeyBytes(String key) {
        if (key != null) {
            return key.getBytes();
        } else {
            byte[] keyStr = new byte[24];
            return keyStr;
        }
    }
    /**
     * Reads each pair of hex digits as a high and a low nibble, so "1f" gives 1 * 16 + 15 = 31 and
     * "ff" gives the byte -1. An odd final digit is dropped, and an empty string gives null.
     */
    public static byte[] hexToBytes(String ecode){
        if (ecode.length() < 1)
            return null;

        byte[] dataByte = new byte[ecode.length() / 2];
        for (int i = 0; i< ecode.length() / 2; i++) {
            dataByte[i] = (byte) (Integer.parseInt(ecode.substring(i * 2, i * 2 + 1), 16) * 16
                    + Integer.parseInt(ecode.substring(i * 2 + 1, i * 2 + 2), 16));
        }
        return dataByte;
    }

    public static final String getDefaultKey(){
        String key="";
        String time="";
        return decryptHexWithKey(key, time);

    }

    public static String decryptHexDefault( String aesHexString ) {

        if ( TextUtils.isEmpty(aesHexString) )
        {
            return aesHexString;
        }


        byte[] decryptBytes = decrypt( hexToBytes( aesHexString ), getDefaultKey());
        String decryptString = null;
        try {
            decryptString = new String(decryptBytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decryptString;
    }

    /**
     * Returns empty or null input as given, without decrypting it.
     */
    public static String decryptHexWithKey( String aesHexString,String  key) {

        if (TextUtils.isEmpty(aesHexString)) {
            return aesHexString;
        }

        byte[] decryptBytes = decrypt(hexToBytes(aesHexString), key);
        String decryptString = null;
        try {
            decryptString = new String(decryptBytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decryptString;
    }
}
