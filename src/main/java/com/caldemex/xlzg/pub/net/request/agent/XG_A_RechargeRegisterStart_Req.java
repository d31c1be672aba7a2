package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 银行平台操作
 * activityNo	String	最小：1，最大：100	Y	活动编号	活动编号
 * merchantNo	String	最小：1，最大：100	Y	商户编号	商户编号
 * sourceType	String	最小：1，最大：100	Y		SELF_ENTRY 自主入账;IMPORT_BRANK_MERCHANT 导入商户
 */
public class XG_A_RechargeRegisterStart_Req extends XG_Base_Req {

    /**
     * activityNo : CSHD20040002
     * sourceType : SELF_ENTRY
     */

    public String activityNo;
    /**
     * The 1 to 100 length limits listed above are not checked here.
     */
    public String merchantNo;
    /**
     * Expected to be one of the two codes listed above, spelled exactly as shown. The setter
     * accepts any string, including null.
     */
    public String sourceType;

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
