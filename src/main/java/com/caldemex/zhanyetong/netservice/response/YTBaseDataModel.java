package com.caldemex.zhanyetong.netservice.response;

import java.io.Serializable;

/**
 * Base of the legacy replies that SignedRequestCallback reads from the reply's "data" part: the
 * part's own result code and message ("0000" or "SUCCESS" is success; none counts as success).
 */
public class YTBaseDataModel implements Serializable {
    public String retCode;
    public String retMsg;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
