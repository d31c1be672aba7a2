/*
 * Paged response that adds one page field of the nested PosTerminalBindPage type, which declares
 * no members.
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

public class YTPosTerminalBindModel extends YTBasePageModel {
    public PosTerminalBindPage page;

    public PosTerminalBindPage getPage() {
        return page;
    }

    public void setPage(PosTerminalBindPage page) {
        this.page = page;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing YTPosTerminalBindModel instance.
     */
    public class PosTerminalBindPage {
    }
}
