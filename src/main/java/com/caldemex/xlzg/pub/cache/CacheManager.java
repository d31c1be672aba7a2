package com.caldemex.xlzg.pub.cache;

/**
 * The merchant cache under the name the WeChat credit screen uses; the cache it hands out is
 * {@link MyMerchantCache}.
 */
public final class CacheManager {

    private CacheManager() {
    }

    public static MyMerchantCache getInstance() {
        return MyMerchantCache.getInstance();
    }
}
