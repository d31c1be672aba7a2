/*
 * Converts byte arrays to and from hexadecimal text with Hutool's HexUtil, so decoding an encoded
 * string gives back the original bytes.
 */
package com.caldemex.sdk.phonepos.converter;

import cn.hutool.core.util.HexUtil;

public class Base64Converter implements Converter<byte[], String> {

    @Override
    public String encode(byte[] bytes) {
        return HexUtil.encodeHexStr(bytes);
    }

    @Override
    public byte[] decode(String str) {
        return HexUtil.decodeHex(str);
    }
}
