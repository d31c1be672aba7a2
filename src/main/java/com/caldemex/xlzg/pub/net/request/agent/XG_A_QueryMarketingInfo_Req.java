package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询营销信息
 */
public class XG_A_QueryMarketingInfo_Req extends XG_BasePage_Req {
    /**
     * bankActivityNo	String	最小：0，最大：0	Y	营销活动编号	营销活动编号
     * merchantNo	String	最小：0，最大：0	Y	商户编号	商户编号
     * joinState	String	最小：0，最大：0	Y	入账状态	入账状态
     * 0-未操作、1-已入账、2-未入账、3-无返现资格
     * keyword	String	最小：0，最大：0	Y	关键字	关键字
     */
    public String bankActivityNo;
    /**
     * The min and max of 0 listed above are not enforced by this class; every setter stores its
     * value as given, including null.
     */
    public String merchantNo;
    /**
     * Compare against the listed codes with equals, since the value is a String.
     */
    public String joinState;
    public String keyword;


    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getJoinState() {
        return joinState;
    }

    public void setJoinState(String joinState) {
        this.joinState = joinState;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
