package com.caldemex.xlzg.pub.cache;

import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;

/**
 * The onboarding screens' name for the merchant record cache: it reads and writes
 * MyMerchantCache, so both names see one record.
 */
public class XG_AM_Cache {
    public static final XG_AM_Cache INSTANCE = new XG_AM_Cache();

    public static XG_AM_Cache getInstance() {
        return INSTANCE;
    }

    public String getMerchantNo() {
        return MyMerchantCache.getInstance().getMerchantNo();
    }

    public void setMerchantNo(String merchantNo) {
        MyMerchantCache.getInstance().setMerchantNo(merchantNo);
    }

    public XG_AM_MyMerchant_Model.Item getMyMerchant() {
        return MyMerchantCache.getInstance().getMyMerchant();
    }

    public XG_AM_MyMerchant_Model.Item getMyMerchantModelItem() {
        return MyMerchantCache.getInstance().getMyMerchant();
    }

    public void saveMyMerchant(XG_AM_MyMerchant_Model.Item item) {
        MyMerchantCache.getInstance().saveMyMerchant(item);
    }
}
