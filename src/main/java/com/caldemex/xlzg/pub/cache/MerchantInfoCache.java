package com.caldemex.xlzg.pub.cache;

import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.SpHelper;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;

/**
 * The branch merchant record (merchant information with its branch part) that the branch screens
 * work on, kept in memory and in SharedPreferences file "MerchantInfoCache". The head-office
 * record lives in MyMerchantCache.
 */
public class MerchantInfoCache {
    public static final String KEY_merchantInfo = "merchantInfo";

    public static MerchantInfoCache instance;

    public SpHelper preferencesUtil;
    public XG_M_MerchantInfoV2_Model.Data merchantInfo;

    public static synchronized MerchantInfoCache getInstance() {
        if (instance == null) {
            instance = new MerchantInfoCache();
        }
        return instance;
    }

    public MerchantInfoCache() {
        preferencesUtil = new SpHelper(XG_App.getInstance(), getClass().getSimpleName());
    }

    /** The stored record, or an empty one when none is stored. */
    public XG_M_MerchantInfoV2_Model.Data getMerchantInfo() {
        if (merchantInfo == null) {
            merchantInfo = JsonUtils.parseJson(preferencesUtil.getString2(KEY_merchantInfo, ""), XG_M_MerchantInfoV2_Model.Data.class);
            if (merchantInfo == null) {
                merchantInfo = new XG_M_MerchantInfoV2_Model.Data();
            }
        }
        return merchantInfo;
    }

    public void saveMerchantInfo(XG_M_MerchantInfoV2_Model.Data data) {
        this.merchantInfo = data;
        preferencesUtil.putString(KEY_merchantInfo, data == null ? "" : JsonUtils.toJson(data));
    }

    public void clear() {
        saveMerchantInfo(null);
    }
}
