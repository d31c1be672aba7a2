/*
 * Decrypts hex-encoded AES ciphertext into UTF-8 strings. decryptWithKey turns the hex text into
 * bytes with hexToBytes and passes them to aesDecrypt, which builds the key from keyBytes. decrypt
 * does the same with the key from getDefaultKey, which decrypts a built-in hex string with a fixed
 * key. aesDecrypt prints any crypto exception and returns null.
 */
package com.caldemex.zhanyetong.util;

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

public class AesUtils {

	/**
	 * 解密
	 * 
	 * @param encrypted
	 * @param key
	 * @return
	 */
	@SuppressLint("GetInstance")
	 public static byte[] aesDecrypt(byte[] encrypted,String key) {  
		try {
			// The string's bytes become the AES key directly, so their length must be 16, 24 or 32
			// or init throws InvalidKeyException.
			byte[] raw = keyBytes(key);  
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");  
			// With ECB and PKCS5 padding, input whose length is not a multiple of the 16-byte
			// block throws IllegalBlockSizeException, and padding that does not check out after
			// decryption throws BadPaddingException.
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//MODE/PADDING
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);  
			byte[] decrypted = cipher.doFinal(encrypted);  
			return decrypted; 
		} catch (NoSuchAlgorithmException | NoSuchPaddingException
				| IllegalBlockSizeException | InvalidKeyException
				| BadPaddingException e) {
			e.printStackTrace();
		}
		return null;
    }   

	public static byte[] keyBytes(String key) {
		// A null key yields a new 24-byte array. Otherwise the string is encoded with the platform
		// default charset.
		byte[] rawKey = new byte[24];
		if (key != null) {
			rawKey = key.getBytes();
		}
		return rawKey;
	}



	/**
	 * Reads two hex digits per byte, high nibble first. For example, "1aF0" gives 0x1a, 0xF0. An
	 * odd trailing digit is ignored, a non-hex character throws NumberFormatException, and an
	 * empty string returns null.
	 */
	public static byte[] hexToBytes(String str) {
		if (str.length() < 1) {
			return null;
		}
		byte[] result = new byte[str.length() / 2];
		for (int i = 0; i < str.length() / 2; i++) {
			int high = Integer.parseInt(str.substring(i * 2, i * 2 + 1), 16);
			int low = Integer.parseInt(str.substring(i * 2 + 1, i * 2 + 2), 16);
			result[i] = (byte) (high * 16 + low);
		}
		return result;
	}

    /** 用内置密钥解出默认密钥 */
    public static final String getDefaultKey(){
        String key = "CE585CEB3FF1881CDDFFBA8CEE7B92415B2CAE818B432324C55912999F4C43CD";
        String secretKey = "<AES_KEY>";
        // The plaintext of this decryption is the key that decrypt uses.
        String result = decryptWithKey(key, secretKey);
        return result;
    }



    public static String decrypt(String str) {
        String ret = null;
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // The default key is derived again by a full decryption on every call.
        String key = getDefaultKey();
        byte[] temp = aesDecrypt(hexToBytes(str), key);
        try {
            // When aesDecrypt returned null this constructor throws, and the broad catch leaves
            // ret null.
            ret = new String(temp, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


	public static String decryptWithKey(String str,String key) {
		String ret = null;
		if (TextUtils.isEmpty(str)) {
			return str;
		}
		byte[] temp = aesDecrypt(hexToBytes(str), key);
		try {
			ret = new String(temp, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return ret;
	}
}
