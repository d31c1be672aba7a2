/*
 * Paged request for the direct merchant trade list. Its constructor presets the trade data type
 * and the terminal type, so callers usually add only directMerchant.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 描述：直接商户交易列表
 */
public class XG_A_DirectMerchantCount_Req extends XG_BasePage_Req {
    public String directMerchant;
    public String tradeDataType;
    public String termType;

    public XG_A_DirectMerchantCount_Req() {
        // The base class's initialization runs first, then the defaults below are assigned, and a
        // later setter call overrides them.
        super();
        // 默认参数
        tradeDataType = XG_Constant.TradeDateEnum.RETAIL_TRADE.name();
        termType = "MERCHANT";
    }

    public String getDirectMerchant() {
        return directMerchant;
    }

    public String getTermType() {
        return termType;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setDirectMerchant(String directMerchant) {
        this.directMerchant = directMerchant;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}
