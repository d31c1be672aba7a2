/*
 * Converts strings to and from AES ciphertext, makes SHA hex digests, converts between bytes and
 * hex, and generates random keys. Encryption runs string, UTF-8 bytes, AES/ECB/PKCS5Padding, then
 * uppercase hex via bytesToHex; decryption runs the same path backwards through hexToBytes and
 * decryptAes. Cipher and digest failures are printed and come back as null, or as an empty string
 * for the digests, while the string wrappers hand back null or empty data unchanged.
 */
package com.caldemex.common.util.secure;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

	@SuppressLint("GetInstance")
	public static byte[] decryptAes(byte[] data, String key) {
		try {
			byte[] raw = toKeyBytes(key);
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] encrypted = cipher.doFinal(data);
			return encrypted;
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | InvalidKeyException
				| BadPaddingException e) {
			e.printStackTrace();
		}
		return null;

	}

	public static final String defaultKey() {
	    return decryptWithKey("", "");
	}

	/**
	 * Key bytes use the platform default charset, so a 16-character ASCII key gives 16 bytes and
	 * selects AES-128.
	 */
	public static byte[] toKeyBytes(String key) {
		if(key != null && !key.isEmpty())
			return key.getBytes();
		else
			return new byte[24];
	}

	public static String encryptWithDefaultKey(String data) {
		if(TextUtils.isEmpty(data))
			return data;
		return CryptoUtil.bytesToHex(encryptAes(data, defaultKey()));
	}

	@SuppressLint("GetInstance")
	public static byte[] encryptAes(String data, String key) {
		try {
			byte[] raw = toKeyBytes(key);
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			byte[] encrypted = data.getBytes("utf-8");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			encrypted = cipher.doFinal(encrypted);

			return encrypted;
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException
				| BadPaddingException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * The JCA name "SHA" means SHA-1, so the result is 40 lowercase hex characters from
	 * DigestUtil.toHexString.
	 */
	public static String sha1Hex(String str) {
		try {
			MessageDigest instance = MessageDigest.getInstance("SHA");
			byte[] digest = instance.digest(str.getBytes("UTF-8"));
			return DigestUtil.toHexString(digest);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Gives 64 lowercase hex characters, unlike the uppercase output of bytesToHex.
	 */
	public static String sha256Hex(String str) {
		try {
			MessageDigest instance = MessageDigest
					.getInstance("SHA-256");
			byte[] digest = instance.digest(str.getBytes("UTF-8"));
			return DigestUtil.toHexString(digest);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 将字串转换成字节数组，字串必须包含偶数个在0～9a～fA～F之间字符
	 */
	public static byte[] hexToBytes(String hexString) {
		// Each pair of characters becomes one byte, e.g. "1F" gives high 1 and low 15, so 1*16+15
		// = 31; an odd trailing character is ignored and a non-hex character throws
		// NumberFormatException.
		if (hexString.length() < 1) {
			return null;
		} else {
			byte[] result = new byte[hexString.length() / 2];
			for (int i = 0; i < hexString.length() / 2; i++) {
				int high = Integer.parseInt(
						hexString.substring(i * 2, i * 2 + 1), 16);
				int low = Integer.parseInt(
						hexString.substring(i * 2 + 1, i * 2 + 2), 16);
				result[i] = (byte) (high * 16 + low);
			}
			return result;
		}
	}

	public static String encryptWithKey(String data, String key) {
		if(TextUtils.isEmpty(data))
			return data;
		return CryptoUtil.bytesToHex(encryptAes(data, key));
	}

	/**
	 * 生成16位随机数
	 * 
	 * @throws Exception
	 */
	public static String generateRandomKey() throws Exception {
		// 生成对称秘钥
		byte[] bytes = generateAesKey();
		// Each key byte becomes two hex characters, and only the first 16 characters, covering the
		// first 8 key bytes, are kept.
		String key = CryptoUtil.bytesToHex(bytes);
		// Sixteen ASCII characters make a 16-byte key when passed through toKeyBytes.
		key = key.substring(0, 16).toUpperCase();
		return key;
	}

	public static String bytesToHex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		String stmp = "";
		for (int n = 0; n < data.length; n++) {
			// Masking maps negative bytes to 0 to 255, e.g. -1 gives "ff"; single digits are
			// padded, so 10 gives "0a" and finally "0A".
			stmp = (java.lang.Integer.toHexString(data[n] & 0XFF));
			sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
		}
		return sb.toString().toUpperCase();
	}

	public static String decryptWithDefaultKey(String data) {
		if(TextUtils.isEmpty(data))
			return data;
		byte[] decrypted = decryptAes(CryptoUtil.hexToBytes(data), defaultKey());
		String result = null;
		try {
			result = new String(decrypted, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String decryptWithKey(String data, String key) {
		if(TextUtils.isEmpty(data))
			return data;
		byte[] decrypted = decryptAes(CryptoUtil.hexToBytes(data), key);
        String result = null;
        try {
            result = new String(decrypted, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
	}


	/**
	 * 生成AES对称秘钥
	 */
	public static byte[] generateAesKey() {
		// Key size is the provider's default for AES; null is returned if AES is unavailable.
		KeyGenerator kgen;
		try {
			kgen = KeyGenerator.getInstance("AES");
			SecretKey secretKey = kgen.generateKey();
			return secretKey.getEncoded();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
}
