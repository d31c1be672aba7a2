/*
 * Request holding one activity id string over XG_Base_Req. The getter and setter read and write
 * the public field unchanged.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  活动详情
 */

public class XG_A_PromotionDetail_Req extends XG_Base_Req {

    /**
     * 活动id
     */
    public String bankActivityNo;

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }
}
