package com.caldemex.xlzg.pub.cache;

/**
 * The branch store record under the name the branch screens use; the cache it hands out is
 * {@link MerchantInfoCache}, which holds the branch merchant record.
 */
public final class XG_AM_BranchStore_Cache {

    private XG_AM_BranchStore_Cache() {
    }

    public static MerchantInfoCache getInstance() {
        return MerchantInfoCache.getInstance();
    }
}
