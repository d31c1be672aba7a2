/*
 * Asks for one commodity, named by its goods number, for a given terminal type. Both values are
 * strings stored as given.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_QueryCommodity_Req extends XG_Base_Req {

    public String goodsNo;
    public String terminalType;

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
