/*
 * Holds the order number and a list of stored-file keys used to submit a withdrawal.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

/**
 * 提现-提交提现
 */

public class XG_A_WithdrawCommit_Req extends XG_Base_Req{
    /**
     * The setter keeps the caller's list by reference, so later changes the caller makes to that
     * list show through here.
     */
    public List<String> ossKeys; // 报税协议
    public String orderNo;

    public String getOrderNo() {
		return orderNo;
	}

	public List<String> getOssKeys() {
        return ossKeys;
    }


    public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOssKeys(List<String> ossKeys) {
        this.ossKeys = ossKeys;
    }
}
