/*
 * Carries productId and snNo on top of YTBaseRequest. Both are public strings whose getters and
 * setters touch only their own field, and each stays null until set.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTBindTerminalDetailsRequest extends YTBaseRequest {
    public String productId;
    public String snNo;

    public YTBindTerminalDetailsRequest() {
        super();
    }

    public String getProductId() {
        return productId;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
