/*
 * Encrypts and decrypts strings with SM4 through Hutool as a StringCipher. The UTF-8 bytes of the
 * key string form the SM4 key. encrypt2 returns Base64 ciphertext and decrypt2 reverses it, and
 * generateKey produces a key string sized for both.
 */
package com.caldemex.sdk.phonepos.crypto;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.SmUtil;

import javax.crypto.SecretKey;

import org.bouncycastle.util.encoders.Hex;

/**
 * SM4对称加密解密
 *
 */
public class SM4Crypto implements com.caldemex.sdk.phonepos.crypto.StringCipher {

    /**
     * 加密
     */
    @Override
    public String encrypt2(String content, String key) {
        byte[] bytes = SmUtil.sm4(com.caldemex.sdk.phonepos.codec.Converters.utf8.decode(key)).encrypt(content);
        return com.caldemex.sdk.phonepos.codec.Converters.base64.encode(bytes);
    }

    /**
     * 解密
     */
    @Override
    public String decrypt2(String text, String key) {
        byte[] bytes = SmUtil.sm4(com.caldemex.sdk.phonepos.codec.Converters.utf8.decode(key)).decrypt(com.caldemex.sdk.phonepos.codec.Converters.base64.decode(text));
        return com.caldemex.sdk.phonepos.codec.Converters.utf8.encode(bytes);
    }

    @Override
    public String generateKey() {
        SecretKey symmetricKey = SecureUtil.generateKey("SM4");
        byte[] key = symmetricKey.getEncoded();
        String hexKey = Hex.toHexString(key);
        // An SM4 key is 16 bytes, which hex-encode to 32 characters. Keeping the first 16 and
        // uppercasing them gives 16 ASCII characters, whose UTF-8 bytes are again 16 bytes, the
        // length encrypt2 and decrypt2 pass to SmUtil.sm4.
        return hexKey.substring(0, 16).toUpperCase();
    }
}
