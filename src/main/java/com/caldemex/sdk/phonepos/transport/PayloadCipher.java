package com.caldemex.sdk.phonepos.transport;

import java.io.IOException;
import java.util.List;

/**
 * Turns a JSON request body into what goes on the wire and a wire response body back into JSON.
 * fields names the request fields marked @FieldBinding, the ones to encrypt.
 */
public interface PayloadCipher {
    String encrypt(String json, List<String> fields) throws IOException;

    String decrypt(String body) throws IOException;
}
