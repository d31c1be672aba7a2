package com.caldemex.common.network.common;

/**
 * Time-outs of the legacy network stack (HttpTask), in seconds. They are the ones of {@link NetConfig}.
 */
public class NetworkConfig {
    public static NetworkConfig instance = new NetworkConfig();

    public static NetworkConfig getInstance() {
        return instance;
    }

    public int getConnectTimeout() {
        return NetConfig.getInstance().getConnectTimeout();
    }

    public int getReadTimeout() {
        return NetConfig.getInstance().getReadTimeout();
    }
}
