package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * SMS code for binding a card in the shop. No screen sends it yet.
 */
public class XG_S_BindCardSms_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankCardNo;
    private String mobile;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
