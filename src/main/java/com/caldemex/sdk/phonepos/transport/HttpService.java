/*
 * Sends a JSON string and returns the response text, optionally to caller-supplied URLs.
 */
package com.caldemex.sdk.phonepos.transport;

import java.io.IOException;
import java.util.List;

public interface HttpService {
    String send(String json) throws IOException;

    String send(String json, List<String> overrideUrls) throws IOException;
}
