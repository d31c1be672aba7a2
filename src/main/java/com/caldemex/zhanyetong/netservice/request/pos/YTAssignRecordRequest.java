/*
 * Adds one terminalOutInStatus string to YTBasePageRequest. It is passed through as given, with no
 * check on which values are allowed, and stays null until set.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTAssignRecordRequest extends YTBasePageRequest {

    public String terminalOutInStatus;

    public YTAssignRecordRequest() {
        super();
    }

    public String getTerminalOutInStatus() {
        return terminalOutInStatus;
    }

    public void setTerminalOutInStatus(String terminalOutInStatus) {
        this.terminalOutInStatus = terminalOutInStatus;
    }
}
