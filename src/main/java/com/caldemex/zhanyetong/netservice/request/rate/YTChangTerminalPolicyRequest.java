/*
 * Describes moving terminals from one policy group to another, next to the old and target product
 * ids. The terminals can be given as a list of identifiers, as a start and end pair, or both.
 * Nothing in the class links these forms, so which ones to fill is left to the caller.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

import java.util.ArrayList;

public class YTChangTerminalPolicyRequest extends YTBaseRequest {
    //终端，多选
    public ArrayList<String> tusns;
    public String startTusn;
    public String endTusn;
    //原政策组
    public String oldProductId;
    //    目标政策组
    public String targetProductId;

    public String getEndTusn() {
        return endTusn;
    }

    public String getOldProductId() {
        return oldProductId;
    }

    public String getStartTusn() {
        return startTusn;
    }

    public String getTargetProductId() {
        return targetProductId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this request; the
     * value is null until it is set.
     */
    public ArrayList<String> getTusns() {
        return tusns;
    }

    public void setEndTusn(String endTusn) {
        this.endTusn = endTusn;
    }

    public void setOldProductId(String oldProductId) {
        this.oldProductId = oldProductId;
    }

    public void setStartTusn(String startTusn) {
        this.startTusn = startTusn;
    }

    public void setTargetProductId(String targetProductId) {
        this.targetProductId = targetProductId;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setTusns(ArrayList<String> tusns) {
        this.tusns = tusns;
    }
}
