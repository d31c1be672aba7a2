/*
 * Holds shared converter instances, so callers reuse one UTF-8 text converter and one hex text
 * converter instead of creating their own.
 */
package com.caldemex.sdk.phonepos.codec;

import com.caldemex.sdk.phonepos.converter.Converter;
import com.caldemex.sdk.phonepos.converter.Base64Converter;
import com.caldemex.sdk.phonepos.converter.Utf8Converter;

public class Converters {
    public static final Converter<byte[], String> utf8 = new Utf8Converter();
    public static final Converter<byte[], String> base64 = new Base64Converter();
}
