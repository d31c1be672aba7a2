/*
 * Request that changes the settle type for a virtual account, holding the account number and the
 * new type.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_EAccountChangeType_Req extends XG_Base_Req {
    public String virtualAccountNo;        //用户存管编号
    /**
     * The new settle type is text and is null until set; no values are checked here.
     */
    public String settleChangeType;

    public String getSettleChangeType() {
        return settleChangeType;
    }

    public String getVirtualAccountNo() {
        return virtualAccountNo;
    }

    public void setSettleChangeType(String settleChangeType) {
        this.settleChangeType = settleChangeType;
    }

    public void setVirtualAccountNo(String virtualAccountNo) {
        this.virtualAccountNo = virtualAccountNo;
    }

}
