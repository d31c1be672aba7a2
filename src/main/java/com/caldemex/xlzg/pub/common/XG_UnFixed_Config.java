package com.caldemex.xlzg.pub.common;

/**
 * Configuration that may change at run time. The service base address is the one of
 * {@link XG_Fixed_Config} (the {@code xlzg.server} setting).
 */
public enum XG_UnFixed_Config {
    INSTANCE;

    public String getServicBaseUrl() {
        return XG_Fixed_Config.getServerUrl();
    }
}
