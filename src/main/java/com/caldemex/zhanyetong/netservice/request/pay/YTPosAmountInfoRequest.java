/*
 * Adds no fields; only the inherited YTBaseRequest state is carried.
 */
package com.caldemex.zhanyetong.netservice.request.pay;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTPosAmountInfoRequest extends YTBaseRequest {

    public YTPosAmountInfoRequest() {
        super();
    }
}
