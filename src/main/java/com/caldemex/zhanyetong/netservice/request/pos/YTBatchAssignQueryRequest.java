/*
 * Holds model, snStart and snEnd as strings on top of YTBaseRequest, each a public field with
 * plain accessors. The class keeps snStart and snEnd as independent values and never compares
 * them, and any field left unset stays null.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTBatchAssignQueryRequest extends YTBaseRequest {
    public String model;
    public String snEnd;
    public String snStart;

    public YTBatchAssignQueryRequest() {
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

    public void setModel(String model) {
        this.model = model;
    }

    public void setSnEnd(String snEnd) {
        this.snEnd = snEnd;
    }

    public void setSnStart(String snStart) {
        this.snStart = snStart;
    }
}
