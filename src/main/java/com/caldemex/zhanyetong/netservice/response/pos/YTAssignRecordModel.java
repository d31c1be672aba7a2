/*
 * Paged response that adds one page field of the nested AssignRecordPage type, which declares no
 * members.
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

public class YTAssignRecordModel extends YTBasePageModel {
    public AssignRecordPage page;

    public AssignRecordPage getPage() {
        return page;
    }

    public void setPage(AssignRecordPage page) {
        this.page = page;
    }

    public static class AssignRecordPage {
    }
}
