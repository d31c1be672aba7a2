package com.caldemex.sdk.phonepos.converter;

import cn.hutool.core.util.e;
import cn.hutool.core.util.t;

import com.caldemex.sdk.phonepos.api2.Converter;

import java.nio.charset.Charset;

public class Utf8Converter implements Converter<byte[], String> {

    public final Charset charset = e.b;

    @Override
    public String encode(byte[] bytes) {
        return t.a(bytes, charset);
    }

    @Override
    public byte[] decode(String str) {
        return t.a(str, charset);
    }

}
