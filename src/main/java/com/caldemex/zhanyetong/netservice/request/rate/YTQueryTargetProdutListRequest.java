/*
 * Carries one oldProductId. YTChangTerminalPolicyRequest holds a field of the same name next to
 * targetProductId.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryTargetProdutListRequest extends YTBaseRequest {
    public String oldProductId;

    public String getOldProductId() {
        return oldProductId;
    }

    public void setOldProductId(String oldProductId) {
        this.oldProductId = oldProductId;
    }
}
