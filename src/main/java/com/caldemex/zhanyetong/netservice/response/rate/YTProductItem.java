package com.caldemex.zhanyetong.netservice.response.rate;

import java.io.Serializable;

/**
 * One POS product of the agent's product lists: its code and name.
 */
public class YTProductItem implements Serializable {
    public String productCode;
    public String productName;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
