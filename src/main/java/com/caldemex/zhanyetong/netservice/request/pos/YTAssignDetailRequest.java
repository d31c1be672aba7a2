/*
 * Carries a single recordId on top of YTBaseRequest. The public field and its accessors read and
 * write the same value, which is null until set.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTAssignDetailRequest extends YTBaseRequest {

    public String recordId;

    public YTAssignDetailRequest() {
        super();
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
