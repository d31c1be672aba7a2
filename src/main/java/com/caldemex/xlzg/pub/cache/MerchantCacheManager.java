package com.caldemex.xlzg.pub.cache;

/**
 * Keeps the number of the merchant last asked for; stored as {@link MyMerchantCache}'s merchant
 * number.
 */
public class MerchantCacheManager {

    private static final MerchantCacheManager INSTANCE = new MerchantCacheManager();

    public static MerchantCacheManager getInstance() {
        return INSTANCE;
    }

    public void saveMerchantNo(String merchantNo) {
        MyMerchantCache.getInstance().setMerchantNo(merchantNo);
    }

    public String getMerchantNo() {
        return MyMerchantCache.getInstance().getMerchantNo();
    }
}
