/*
 * Holds a clerk's permission settings: the clerk number and type, a list of permission type codes,
 * a list of device serial numbers, a data permission value, a staff visibility type and a
 * checkOneSelf flag. Both lists are null until they are set. The setters keep the caller's lists
 * by reference, so changes the caller makes to a list after setting it are seen through the
 * getters.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

public class XG_M_UpdatePermission_Req extends XG_Base_Req {
    public List<String> permissionTypeList;
    /**
     * This is a primitive boolean, so it reads false until set, and its getter uses the is-prefix
     * bean pattern.
     */
    public boolean checkOneSelf;
    public List<String> snNoList;
    public String clerkType;
    public String clerkNo;
    public String clerkDataPermission;
    public String staffVisibleType;

    public String getClerkDataPermission() {
        return clerkDataPermission;
    }

    public String getClerkNo() {
        return clerkNo;
    }

    public String getClerkType() {
        return clerkType;
    }

    public List<String> getPermissionTypeList() {
        return permissionTypeList;
    }

    public List<String> getSnNoList() {
        return snNoList;
    }

    public String getStaffVisibleType() {
        return staffVisibleType;
    }

    public boolean isCheckOneSelf() {
        return checkOneSelf;
    }

    public void setCheckOneSelf(boolean checkOneSelf) {
        this.checkOneSelf = checkOneSelf;
    }

    public void setClerkDataPermission(String clerkDataPermission) {
        this.clerkDataPermission = clerkDataPermission;
    }

    public void setClerkNo(String clerkNo) {
        this.clerkNo = clerkNo;
    }

    public void setClerkType(String clerkType) {
        this.clerkType = clerkType;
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
