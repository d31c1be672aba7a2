package com.caldemex.common.util.secure;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {
	
	/**
	 * Performs this the private decription step for a given array of byte
	 * data, based on the key
	 */
	public static byte[] decryptWithPrivateKey(byte[] input, String key) throws Exception {

		byte[] rawInputBytes = Base64.decode(new String(input, "UTF-8"),
				Base64.NO_WRAP);

		Cipher cipherRecieve = Cipher.getInstance("RSA/ECB/PKCS1Padding");

		int totalBlocksIn = rawInputBytes.length / 256; // as we're decrypting
														// 256 byte blocks
		// initializing a ByteArrayOutputStream with the estimated size (based
		// on block size)
		ByteArrayOutputStream bos = new ByteArrayOutputStream(totalBlocksIn
				* 245);
		cipherRecieve.init(Cipher.DECRYPT_MODE, parsePrivateKey(key));
		for (int i = 0, amountToRead = 0; i < rawInputBytes.length; i += amountToRead) {

			amountToRead = rawInputBytes.length - i;
			if (amountToRead > 256) {
				amountToRead = 256;
			}

			byte[] temp = cipherRecieve.doFinal(rawInputBytes, i, amountToRead);
			bos.write(temp);

		}
		bos.flush();
		bos.close();

		return bos.toByteArray();

	}

	/**
	 * Encrypts the input with the public key in blocks of 245 bytes and
	 * returns the result Base64 encoded.
	 */
	public static byte[] encryptWithPublicKey(byte[] input, String key) throws Exception {

		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

		int totalBlocksIn = input.length / 245;
		if (input.length % 245 != 0)
			totalBlocksIn++;
		ByteArrayOutputStream bos = new ByteArrayOutputStream(totalBlocksIn
				* 256);
		cipher.init(Cipher.ENCRYPT_MODE, parsePublicKey(key));
		for (int i = 0, amountToRead = 0; i < input.length; i += amountToRead) {

			amountToRead = input.length - i;
			if (amountToRead > 245) {
				amountToRead = 245;
			}

			byte[] temp = cipher.doFinal(input, i, amountToRead);
			bos.write(temp);

		}

		byte[] base64Encrypted = Base64.encodeToString(bos.toByteArray(),
				Base64.NO_WRAP).getBytes("UTF-8");

		return base64Encrypted;
	}

	/**
	 * Creates a signature for the input, based on the private key.
	 * 
	 * @param input
	 *            data to be signed
	 * @param privateKey
	 * @return the signature, Base64 encoded
	 * @throws Exception
	 */
	public static byte[] signWithPrivateKey(byte[] input, String privateKey) throws Exception {

		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(parsePrivateKey(privateKey));

		signature.update(input);
		byte[] raw_sig = signature.sign();

		return Base64.encodeToString(raw_sig, Base64.NO_WRAP).getBytes("UTF-8");
	}

	/**
	 * <p>
	 * Provides a convenience method, to take in a public key as a string.
	 * </p>
	 * 
	 * @param key
	 * @return
	 * @throws Exception
	 */
	public static RSAPublicKey parsePublicKey(String key) throws Exception {
		try {

			KeyDecoder secondKeyDecoder = new KeyDecoder();
			byte[] secondKeyDecodeBuffer = secondKeyDecoder.decode(key);

			X509EncodedKeySpec pubKey = new X509EncodedKeySpec(secondKeyDecodeBuffer);

			KeyFactory kf = KeyFactory.getInstance("RSA");
			RSAPublicKey publicKey = (RSAPublicKey) kf.generatePublic(pubKey);

			return publicKey;

		} catch (NoSuchAlgorithmException error) {
			throw new Exception("");
		} catch (InvalidKeySpecException error) {
			throw new Exception("");
		} catch (IOException error) {
			throw new Exception("");
		} catch (NullPointerException error) {
			throw new Exception("公钥数据为空");
		}

	}




	/***
	 * A method to verify the authenticity of text. This uses the public key to
	 * perform the checking.
	 * 
	 * @param input
	 *            source text to verify
	 * @param signature
	 *            Base64 encoded signature
	 * @param publicKey
	 *            key associated
	 * @return is, in fact, the item authorized.
	 * @throws Exception
	 */
	public static boolean verifySignature(byte[] input, byte[] signature, String publicKey) throws Exception {

		Signature sig = Signature.getInstance("SHA256withRSA");
		sig.initVerify(parsePublicKey(publicKey));
		sig.update(input);

		return sig.verify(Base64.decode(new String(signature, "UTF-8"),
				Base64.NO_WRAP));
	}

	// 这个key是PKCS8的key
	public static RSAPrivateKey parsePrivateKey(String key) throws Exception {
		try {
			KeyDecoder secondKeyDecoder = new KeyDecoder();
			byte[] secondKeyDecodeBuffer = secondKeyDecoder.decode(key);

			PKCS8EncodedKeySpec pri = new PKCS8EncodedKeySpec(
					secondKeyDecodeBuffer);
			KeyFactory kf = KeyFactory.getInstance("RSA");
			RSAPrivateKey priKey = (RSAPrivateKey) kf.generatePrivate(pri);

			return priKey;

		} catch (NoSuchAlgorithmException error) {
			throw new Exception("");
		} catch (InvalidKeySpecException error) {
			throw new Exception("");
		} catch (IOException error) {
			throw new Exception("");
		} catch (NullPointerException error) {
			throw new Exception("私钥数据为空");
		}
	}

}
