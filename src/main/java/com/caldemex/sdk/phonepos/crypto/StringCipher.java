/*
 * Contract for ciphers that take the key as text, encrypt and decrypt strings, and can generate a
 * key.
 */
package com.caldemex.sdk.phonepos.crypto;

public interface StringCipher {

    String generateKey();

    String encrypt2(String in, String key);

    String decrypt2(String in, String key);

}
