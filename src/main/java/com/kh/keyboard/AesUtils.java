/*
 * Wraps AES in CBC mode with PKCS5 padding. The byte-level encrypt and decrypt build the key from
 * the key text's bytes and the IV from the same text padded or cut to sixteen characters. The
 * string helpers add hex coding on top: encryptWithDefaultKey encrypts and then hex-encodes, while
 * the decrypt helpers hex-decode, decrypt and read the result as UTF-8. The byte-level methods
 * catch crypto failures, print the stack trace and return null, so callers see null rather than an
 * exception.
 */
package com.kh.keyboard;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * Key bytes come from getKeyBytes and must be 16, 24 or 32 long for AES, or init throws
     * InvalidKeyException, which is caught. The IV is padKeyTo16 of the same text, so both sides
     * derive the same IV from the key alone. CBC needs exactly 16 IV bytes. Returns null on any
     * caught failure, including a padding error from a wrong key.
     */
    @SuppressLint("GetInstance")
    public static byte[] decrypt(byte[] content, String keyBytes) {
        try {
            byte[] encryptKey = getKeyBytes(keyBytes);
            SecretKeySpec key = new SecretKeySpec(encryptKey, "AES");
            byte[] initParam = padKeyTo16(keyBytes).getBytes();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);
            cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
            byte[] result = cipher.doFinal(content);
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same key and IV derivation as the byte decrypt above and reads the plaintext as
     * UTF-8. PKCS5 padding rounds the output up to a multiple of 16 bytes: 5 bytes of text give
     * 16, and exactly 16 give 32.
     */
    @SuppressLint("GetInstance")
    public static byte[] encrypt(String content, String keyBytes) {
        try {
            byte[] encryptKey = getKeyBytes(keyBytes);
            SecretKeySpec key = new SecretKeySpec(encryptKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] byteContent = content.getBytes("utf-8");
            byte[] initParam = padKeyTo16(keyBytes).getBytes();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);
            // 初始化
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            byte[] result = cipher.doFinal(byteContent);
            return result; // 加密
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Text of 16 or more characters is cut to its first 16, and shorter text gets '0' appended
     * until it reaches 16, so "abc" becomes "abc" followed by thirteen zeros. The length is
     * counted in chars, so non-ASCII text can still give more than 16 IV bytes.
     */
    public static String padKeyTo16(String key) {
        if (key.length() >= 16) {
            return key.substring(0, 16);
        }
        StringBuilder pass = new StringBuilder();
        pass.append(key);
        for (int i = 0; i < 16; i++) {
            pass.append("0");
            if (pass.length() >= 16) {
                return pass.substring(0, 16);
            }
        }
        return key;
    }

    /**
     * get byte[] from keyStr
     *
     * @param keyStr the key text, may be null
     * @return the key bytes, or 24 zero bytes if keyStr is null
     */
    public static byte[] getKeyBytes(String keyStr) {
        byte[] keyBuf = null;
        if (keyStr != null) {
            // getBytes uses the platform default charset, so the byte length, not the character
            // count, decides between AES-128, -192 and -256.
            keyBuf = keyStr.getBytes();
        } else {
            keyBuf = new byte[24];
        }
        return keyBuf;
    }

    /**
     * Each pair of hex digits becomes one byte, high digit first: "0A1F" gives 10 and 31, and "FF"
     * gives 255, stored as -1. A trailing odd digit is ignored, and a non-hex digit makes parseInt
     * throw NumberFormatException, which is not caught here.
     */
    public static byte[] hexToBytes(String hexStr) {
        if (hexStr.length() < 1)
            return null;
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16);
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    public static String bytesToHex(byte[] inByte) {

        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : inByte) {
            // Masking with 0xFF stops negative bytes from sign-extending, so -1 gives "ff" and not
            // eight f's. A single digit gets a leading zero, so 10 gives "0A". That keeps exactly
            // two upper-case chars per byte, which is the form hexToBytes reads back.
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            stringBuilder.append(hex.toUpperCase());
        }
        return stringBuilder.toString();
    }


    /**
     * 取出默认密钥进行加密
     */
    public static String encryptWithDefaultKey(String message) {
        String result;
        // Null or empty input comes back unchanged rather than encrypted.
        if (TextUtils.isEmpty(message))
            return message;
        // This hex string is what KeyboardController stores in the encrypted field's tag.
        result = bytesToHex(encrypt(message, getDefaultKey()));
        return result;
    }

    /**
     * Both default-key helpers call this on every use, so it must give the same text each time or
     * stored tags no longer decrypt.
     */
    public static String getDefaultKey() {
        return decrypt("", "");
    }

    /**
     * 取出默认密钥进行解密
     */
    public static String decryptWithDefaultKey(String message) {
        String result;
        if (TextUtils.isEmpty(message))
            return message;
        // hexToBytes undoes the bytesToHex step of encryptWithDefaultKey before the AES step, and
        // the UTF-8 read matches the encoding used in encrypt.
        byte[] decrypted = AesUtils.decrypt(AesUtils.hexToBytes(message), getDefaultKey());
        try {
            result = new String(decrypted, "utf-8");
        } catch (UnsupportedEncodingException e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Follows the same path as decryptWithDefaultKey but with the caller's key text, and a null or
     * empty message is returned unchanged.
     */
    public static String decrypt(String message, String key) {
        String result;
        if (TextUtils.isEmpty(message))
            return message;
        byte[] decrypted = AesUtils.decrypt(AesUtils.hexToBytes(message), key);
        try {
            result = new String(decrypted, "utf-8");
        } catch (UnsupportedEncodingException e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

}
