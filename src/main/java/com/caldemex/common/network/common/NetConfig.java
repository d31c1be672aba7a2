package com.caldemex.common.network.common;

/**
 * Time-outs of the XG network stack, in seconds.
 */
public class NetConfig {
    public static NetConfig instance = new NetConfig();

    public int connectTimeout = 30;
    public int readTimeout = 30;

    public static NetConfig getInstance() {
        return instance;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
