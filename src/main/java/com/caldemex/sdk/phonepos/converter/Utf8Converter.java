/*
 * Turns bytes into text and text back into bytes with Hutool's StrUtil, always using the UTF-8
 * charset held in the final public charset field.
 */
package com.caldemex.sdk.phonepos.converter;

import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.StrUtil;

import java.nio.charset.Charset;

public class Utf8Converter implements Converter<byte[], String> {

    public final Charset charset = CharsetUtil.CHARSET_UTF_8;

    @Override
    public String encode(byte[] bytes) {
        return StrUtil.str(bytes, charset);
    }

    @Override
    public byte[] decode(String str) {
        return StrUtil.bytes(str, charset);
    }

}
