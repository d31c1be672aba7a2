/*
 * Holds three shared instances, each built once when the class loads: a String-to-byte[] converter
 * made by inverting Base64Converter, an Sm4Cipher typed as StringCipher, and an SM2Crypto.
 */
package com.caldemex.sdk.phonepos.keys;

public class CryptoRegistry {
    public static final com.caldemex.sdk.phonepos.converter.Converter<String, byte[]> cache = new com.caldemex.sdk.phonepos.converter.Base64Converter().inverse();
    public static final com.caldemex.sdk.phonepos.crypto.StringCipher sm4Crypto = new com.caldemex.sdk.phonepos.crypto.Sm4Cipher();
    public static final com.caldemex.sdk.phonepos.crypto.SM2Crypto sm2Crypto = new com.caldemex.sdk.phonepos.crypto.SM2Crypto();

}
