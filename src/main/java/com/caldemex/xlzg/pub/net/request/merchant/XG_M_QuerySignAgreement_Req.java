/*
 * Carries one agreement-template selector for a supplementary-signing request; the value is a
 * String, so "1" or "2" are not validated here.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 补签协议接口
 */

public class XG_M_QuerySignAgreement_Req extends XG_Base_Req {

    public String templateType; //参数 1：一码多商补签协议 2：费率调整补签协议

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}
