package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Business cycle of the account. No screen sends it yet.
 */
public class XG_M_UserBusinessTimeInfo_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
