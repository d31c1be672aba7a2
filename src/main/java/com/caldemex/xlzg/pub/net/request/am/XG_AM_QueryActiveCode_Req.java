/*
 * Request to query an activation code for a merchant.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *    Des: 查询激活码 请求类
 */
public class XG_AM_QueryActiveCode_Req extends XG_Base_Req{

    public String merchantNo;

    /**
     * Fills merchantNo from the MyMerchantCache singleton when the object is built, so a later
     * change in the cache is not seen here; setMerchantNo can still replace it.
     */
    public XG_AM_QueryActiveCode_Req() {
        this.merchantNo = MyMerchantCache.getInstance().getMerchantNo();
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
