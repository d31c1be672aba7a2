/*
 * Carries agentNo, a detail list and an isOpen flag on top of YTBaseRequest, all as public fields
 * with matching accessors.
 */
package com.caldemex.zhanyetong.netservice.request.pay.qrcode;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

import java.util.ArrayList;

public class YTUpdateTerminalOrderProductRequest extends YTBaseRequest {

    public String agentNo;

    /**
     * Untyped list that stays null until setDetailList runs. Unlike the viewList fields in the pos
     * requests, it gets no default, so a caller must create it before adding entries.
     */
    public ArrayList<Object> detailList;

    /**
     * Any string is accepted here; isOpen_close_2 is the only value the class names.
     */
    public String isOpen;
    // isOpen value for the closed state
    public static final String isOpen_close_2 = "2";

    public YTUpdateTerminalOrderProductRequest() {}

    public String getAgentNo() {
        return this.agentNo;
    }

    public ArrayList<Object> getDetailList() {
        return this.detailList;
    }

    public String getIsOpen() {
        return this.isOpen;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setDetailList(ArrayList<Object> detailList) {
        this.detailList = detailList;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
