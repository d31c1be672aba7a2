/*
 * Submits a new image path for a merchant's data change, tying the merchant number and order
 * number to updateImgPathNew.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 更换图片
 */

public class XG_A_UpdateMerchantInfo_Req extends XG_Base_Req {

    public String merchantNo;
    public String orderNo;
    /**
     * Only the new image path is held here; the request carries no old path.
     */
    public String updateImgPathNew;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUpdateImgPathNew() {
        return updateImgPathNew;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUpdateImgPathNew(String updateImgPathNew) {
        this.updateImgPathNew = updateImgPathNew;
    }
}
