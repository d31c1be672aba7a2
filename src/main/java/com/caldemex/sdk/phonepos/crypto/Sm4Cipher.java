/*
 * Encrypts and decrypts strings with the SM4 block cipher, using the UTF-8 bytes of a key string
 * as the raw key. Ciphertext is carried as Base64 text, and decryption reverses both steps.
 */
package com.caldemex.sdk.phonepos.crypto;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SM4;

import com.caldemex.sdk.phonepos.codec.Converters;

import org.bouncycastle.util.encoders.Hex;

public class Sm4Cipher implements StringCipher {
    @Override
    public String encrypt2(String plainText, String key) {
        SM4 sm4 = new SM4(Converters.utf8.decode(key));
        byte[] encrypted = sm4.encrypt(plainText);
        return Converters.base64.encode(encrypted);
    }

    @Override
    public String decrypt2(String encrypted, String key) {
        SM4 sm4 = new SM4(Converters.utf8.decode(key));
        byte[] decrypted = sm4.decrypt(Converters.base64.decode(encrypted));
        return Converters.utf8.encode(decrypted);
    }

    @Override
    public String generateKey() {
        // A generated 128-bit key gives 32 hex characters. Only the first 16 are kept and
        // upper-cased, so their 16 UTF-8 bytes match the 16-byte SM4 key the other two methods
        // build.
        return Hex.toHexString(SecureUtil.generateKey("SM4").getEncoded()).substring(0, 16).toUpperCase();
    }
}
