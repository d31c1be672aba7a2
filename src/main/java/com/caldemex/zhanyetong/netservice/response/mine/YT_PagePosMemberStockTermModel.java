/*
 * Extends the base page model rather than the base data model, and adds one page field of
 * StockTermPage, an empty non-static inner class.
 */
package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

/**
 * 分页查询库存终端
 */
public class YT_PagePosMemberStockTermModel extends YTBasePageModel {

    public class StockTermPage {

    }

    public StockTermPage page;

    public StockTermPage getPage() {
        return page;
    }

    public void setPage(StockTermPage page) {
        this.page = page;
    }
}
