/*
 * Extends XG_Base_Req with a single String, recordId, and a List<Long>, recordIdList. Both the
 * setter and the getter pass the list by reference, so later changes to the caller's list show
 * through.
 */
package com.caldemex.xlzg.pub.net.request;

import java.util.List;

public class XG_P_NotifyCheck_Req extends XG_Base_Req {
    /**
     * 记录编号
     */
    public String recordId;

    /**
     * 记录编号集合
     */
    public List<Long> recordIdList;

    public String getRecordId() {
        return recordId;
    }

    public List<Long> getRecordIdList() {
        return recordIdList;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordIdList(List<Long> recordIdList) {
        this.recordIdList = recordIdList;
    }
}
