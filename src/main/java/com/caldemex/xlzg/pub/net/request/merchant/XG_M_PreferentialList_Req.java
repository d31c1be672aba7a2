/*
 * Paged query bean that filters by a group name and a merchant number, both public strings left
 * null unless set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_PreferentialList_Req extends XG_BasePage_Req {

    public String group;// 群组名称
    public String merchantNo;

    public String getGroup() {
        return group;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
