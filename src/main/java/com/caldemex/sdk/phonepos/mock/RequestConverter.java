package com.caldemex.sdk.phonepos.mock;

import okhttp3.Request;

/**
 * 请求转换器
 */
public interface RequestConverter<O> {
    /**
     * Maps an OkHttp request to a value of type O.
     */
    O convert(Request request);
}
