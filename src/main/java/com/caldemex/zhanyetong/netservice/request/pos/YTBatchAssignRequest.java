/*
 * Holds the same model, snStart and snEnd strings as YTBatchAssignQueryRequest, plus
 * targetAgentNo, on top of YTBaseRequest. All are public fields with plain accessors. The two
 * classes share no code, so a change to one field set does not reach the other. snStart and snEnd
 * are never compared here.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTBatchAssignRequest extends YTBaseRequest {
    public String model;
    public String snEnd;
    public String snStart;
    public String targetAgentNo;

    public YTBatchAssignRequest() {
        super();
    }

    public String getModel() {
        return model;
    }

    public String getSnEnd() {
        return snEnd;
    }

    public String getSnStart() {
        return snStart;
    }

    public String getTargetAgentNo() {
        return targetAgentNo;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSnEnd(String snEnd) {
        this.snEnd = snEnd;
    }

    public void setSnStart(String snStart) {
        this.snStart = snStart;
    }

    public void setTargetAgentNo(String targetAgentNo) {
        this.targetAgentNo = targetAgentNo;
    }
}
