/*
 * Gathers what an invoice setup sends: the e-tax login, the company address, phone and tax number,
 * the merchant number, the tax panel number, the drawer and the drawer's phone, and a
 * default-drawer flag. Each getter and setter just reads or writes one public field, so values can
 * also be assigned directly.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_OpenInvoice_Req extends XG_Base_Req {

    /**
     * Stored as plain text in a public field and returned unchanged by its getter; nothing here
     * masks or clears it after use.
     */
    public String eleTaxPwd; //电子税务局用户密码行
    public String eleTaxUserName; //电子税务局用户名行
    public String enterpriseAddress; //企业地址行
    public String enterprisePhone; //企业电话行
    public String enterpriseTaxNumber; //企业税号行
    public String merchantNo; //商户编号行
    public String taxPanelNo; //税控盘编号
    /**
     * Drawer and drawerPhone are independent fields, and setting one does not fill in the other.
     */
    public String drawer; //开票人
    public String drawerPhone; //开票人电话
    /**
     * A primitive boolean, so leaving it unset sends false, which the note reads as not making
     * this drawer the default.
     */
    public boolean whetherDefaultDrawer; //是否修改开票人为默认开票人

    public String getDrawer() {
        return drawer;
    }

    public String getDrawerPhone() {
        return drawerPhone;
    }

    public String getEleTaxPwd() {
        return eleTaxPwd;
    }

    public String getEleTaxUserName() {
        return eleTaxUserName;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public String getEnterprisePhone() {
        return enterprisePhone;
    }

    public String getEnterpriseTaxNumber() {
        return enterpriseTaxNumber;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getTaxPanelNo() {
        return taxPanelNo;
    }

    /**
     * The getter uses the is prefix, following bean naming for primitive booleans.
     */
    public boolean isWhetherDefaultDrawer() {
        return whetherDefaultDrawer;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public void setDrawerPhone(String drawerPhone) {
        this.drawerPhone = drawerPhone;
    }

    public void setEleTaxPwd(String eleTaxPwd) {
        this.eleTaxPwd = eleTaxPwd;
    }

    public void setEleTaxUserName(String eleTaxUserName) {
        this.eleTaxUserName = eleTaxUserName;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public void setEnterprisePhone(String enterprisePhone) {
        this.enterprisePhone = enterprisePhone;
    }

    public void setEnterpriseTaxNumber(String enterpriseTaxNumber) {
        this.enterpriseTaxNumber = enterpriseTaxNumber;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setTaxPanelNo(String taxPanelNo) {
        this.taxPanelNo = taxPanelNo;
    }

    public void setWhetherDefaultDrawer(boolean whetherDefaultDrawer) {
        this.whetherDefaultDrawer = whetherDefaultDrawer;
    }
}
