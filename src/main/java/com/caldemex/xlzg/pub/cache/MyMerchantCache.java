package com.caldemex.xlzg.pub.cache;

import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.SpHelper;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;

/**
 * The logged-in merchant's number and its onboarding record (the first entry of the review
 * list), kept in memory and in SharedPreferences file "MyMerchantCache".
 */
public class MyMerchantCache {
    public static final String KEY_merchantNo = "merchantNo";
    public static final String KEY_myMerchant = "myMerchant";

    public static MyMerchantCache instance;

    public SpHelper preferencesUtil;
    public String merchantNo;
    public XG_AM_MyMerchant_Model.Item myMerchant;

    public static synchronized MyMerchantCache getInstance() {
        if (instance == null) {
            instance = new MyMerchantCache();
        }
        return instance;
    }

    public MyMerchantCache() {
        preferencesUtil = new SpHelper(XG_App.getInstance(), getClass().getSimpleName());
    }

    public String getMerchantNo() {
        if (merchantNo == null) {
            merchantNo = preferencesUtil.getString2(KEY_merchantNo, "");
        }
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        preferencesUtil.putString(KEY_merchantNo, merchantNo == null ? "" : merchantNo);
    }

    /** The stored onboarding record, or an empty one when none is stored. */
    public XG_AM_MyMerchant_Model.Item getMyMerchant() {
        if (myMerchant == null) {
            myMerchant = JsonUtils.parseJson(preferencesUtil.getString2(KEY_myMerchant, ""), XG_AM_MyMerchant_Model.Item.class);
            if (myMerchant == null) {
                myMerchant = new XG_AM_MyMerchant_Model.Item();
            }
        }
        return myMerchant;
    }

    public void saveMyMerchant(XG_AM_MyMerchant_Model.Item item) {
        this.myMerchant = item;
        preferencesUtil.putString(KEY_myMerchant, item == null ? "" : JsonUtils.toJson(item));
    }

    public XG_AM_MyMerchant_Model.Item getMerchantInfo() {
        return getMyMerchant();
    }

    public void clear() {
        merchantNo = null;
        myMerchant = null;
        preferencesUtil.putString(KEY_merchantNo, "");
        preferencesUtil.putString(KEY_myMerchant, "");
    }
}
