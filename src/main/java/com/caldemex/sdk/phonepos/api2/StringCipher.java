package com.caldemex.sdk.phonepos.api2;

public interface StringCipher {

    String generateKey();

    String encrypt2(String in, String key);

    String decrypt2(String in, String key);

}
