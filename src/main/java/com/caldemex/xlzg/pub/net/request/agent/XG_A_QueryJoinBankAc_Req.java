/*
 * Filters by bank activity number, join state and keyword on the unpaged base request, so it
 * carries no page fields of its own.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 基本条件
 */
public class XG_A_QueryJoinBankAc_Req extends XG_Base_Req {

    /**
     * bankActivityNo : BCT20203041541
     * joinState : 0
     */

    public String bankActivityNo;
    /**
     * A status code held as a String; the sample value is text, not an int.
     */
    public String joinState;
    /**
     * Free-text search term; it is absent from the sample values and null unless set.
     */
    public String keyword;

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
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
