package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Alipay business ratios of one merchant.
 */
public class XG_A_BusinessRate_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    public XG_A_BusinessRate_Req() {
    }

    public XG_A_BusinessRate_Req(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    private String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
