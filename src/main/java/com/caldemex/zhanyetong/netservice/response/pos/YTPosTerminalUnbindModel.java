/*
 * Paged response that adds one page field of the nested PosTerminalUnbindPage type, which declares
 * no members.
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

public class YTPosTerminalUnbindModel extends YTBasePageModel {

    public PosTerminalUnbindPage page;

    public PosTerminalUnbindPage getPage() {
        return page;
    }

    public void setPage(PosTerminalUnbindPage page) {
        this.page = page;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing YTPosTerminalUnbindModel
     * instance.
     */
    public class PosTerminalUnbindPage {
    }
}
