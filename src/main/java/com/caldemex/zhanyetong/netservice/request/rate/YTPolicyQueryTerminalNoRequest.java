/*
 * Holds a terminal query for one product. It extends YTBasePageRequest rather than YTBaseRequest,
 * unlike the other rate requests here, and adds four string fields: a start and end pair, a
 * product id and queryNum.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTPolicyQueryTerminalNoRequest extends YTBasePageRequest {

    public String endTusn;
    public String productId;
    public String queryNum;
    public String startTusn;

    public String getEndTusn() {
        return endTusn;
    }

    public String getProductId() {
        return productId;
    }

    public String getQueryNum() {
        return queryNum;
    }

    public String getStartTusn() {
        return startTusn;
    }

    public void setEndTusn(String endTusn) {
        this.endTusn = endTusn;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQueryNum(String queryNum) {
        this.queryNum = queryNum;
    }

    public void setStartTusn(String startTusn) {
        this.startTusn = startTusn;
    }
}
