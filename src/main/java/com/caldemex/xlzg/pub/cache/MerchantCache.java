package com.caldemex.xlzg.pub.cache;

import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;

/**
 * The merchant's onboarding record as the agent's merchant manager reads and writes it; stored as
 * {@link MyMerchantCache}'s record.
 */
public class MerchantCache {

    private static final MerchantCache INSTANCE = new MerchantCache();

    public static MerchantCache getInstance() {
        return INSTANCE;
    }

    public void setMerchantItem(XG_AM_MyMerchant_Model.Item item) {
        MyMerchantCache.getInstance().saveMyMerchant(item);
    }

    /** The stored record, or an empty one when none is stored. */
    public XG_AM_MyMerchant_Model.Item getMerchantItem() {
        return MyMerchantCache.getInstance().getMyMerchant();
    }
}
