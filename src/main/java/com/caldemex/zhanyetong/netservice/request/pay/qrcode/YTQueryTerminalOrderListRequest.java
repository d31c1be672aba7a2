/*
 * Holds three string filters on top of YTBasePageRequest, each a public field with a plain getter
 * and setter. The date strings are kept exactly as given, and nothing checks that startDateStr
 * comes before endDateStr. accountTimeEnum is free text, not a Java enum.
 */
package com.caldemex.zhanyetong.netservice.request.pay.qrcode;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTQueryTerminalOrderListRequest extends YTBasePageRequest {

    public String accountTimeEnum;

    public String endDateStr;

    public String startDateStr;

    public YTQueryTerminalOrderListRequest() {}

    public String getAccountTimeEnum() {
        return this.accountTimeEnum;
    }

    public String getEndDateStr() {
        return this.endDateStr;
    }

    public String getStartDateStr() {
        return this.startDateStr;
    }

    public void setAccountTimeEnum(String accountTimeEnum) {
        this.accountTimeEnum = accountTimeEnum;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }
}
