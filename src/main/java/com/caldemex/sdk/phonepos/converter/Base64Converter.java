package com.caldemex.sdk.phonepos.converter;

import cn.hutool.core.util.j;

import com.caldemex.sdk.phonepos.api2.Converter;

public class Base64Converter implements Converter<byte[], String> {

    @Override
    public String encode(byte[] bytes) {
        return j.a(bytes);
    }

    @Override
    public byte[] decode(String str) {
        return j.a(str);
    }
}
