/*
 * Gathers the data for adding a clerk under a merchant: name and user name, clerk type, a bound
 * phone number with its code, permission settings, and lists of permission types and device serial
 * numbers. It extends XG_Base_Req and exposes every field both publicly and through getters and
 * setters, with no checks between them.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

public class XG_M_AddAssistant_Req extends XG_Base_Req {
    public String bindCode;
    public String bindPhoneNo;
    /**
     * A primitive boolean, so it reads false unless set. Its getter uses the JavaBean is-prefix
     * form, which gives the bean property name checkOneSelf.
     */
    public boolean checkOneSelf;
    /**
     * clerkDataPermission and staffVisibleType are free strings, and this class defines no allowed
     * values for them.
     */
    public String clerkDataPermission;
    public String clerkName;
    public String clerkType;
    public String clerkUserName;
    public String merchantNo;
    /**
     * The setters store the caller's list reference as is, so later changes to that list show up
     * in this request. An unset list stays null, which is not the same as an empty list.
     */
    public List<String> permissionTypeList;
    public List<String> snNoList;
    public String staffVisibleType;

    public String getBindCode() {
        return this.bindCode;
    }

    public String getBindPhoneNo() {
        return this.bindPhoneNo;
    }

    public String getClerkDataPermission() {
        return this.clerkDataPermission;
    }

    public String getClerkName() {
        return this.clerkName;
    }

    public String getClerkType() {
        return this.clerkType;
    }

    public String getClerkUserName() {
        return this.clerkUserName;
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public List<String> getPermissionTypeList() {
        return this.permissionTypeList;
    }

    public List<String> getSnNoList() {
        return this.snNoList;
    }

    public String getStaffVisibleType() {
        return this.staffVisibleType;
    }

    public boolean isCheckOneSelf() {
        return this.checkOneSelf;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setBindPhoneNo(String bindPhoneNo) {
        this.bindPhoneNo = bindPhoneNo;
    }

    public void setCheckOneSelf(boolean checkOneSelf) {
        this.checkOneSelf = checkOneSelf;
    }

    public void setClerkDataPermission(String clerkDataPermission) {
        this.clerkDataPermission = clerkDataPermission;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public void setClerkType(String clerkType) {
        this.clerkType = clerkType;
    }

    public void setClerkUserName(String clerkUserName) {
        this.clerkUserName = clerkUserName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPermissionTypeList(List<String> permissionTypeList) {
        this.permissionTypeList = permissionTypeList;
    }

    public void setSnNoList(List<String> snNoList) {
        this.snNoList = snNoList;
    }

    public void setStaffVisibleType(String staffVisibleType) {
        this.staffVisibleType = staffVisibleType;
    }
}
