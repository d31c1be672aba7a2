/*
 * Models a response about clerk permissions, carried as the Data payload of XG_Base_Model. Data
 * holds two lists: a flat list of PermissionBean entries, and a list of PermissionGroupBean
 * entries that each pair a title with their own PermissionBean list. The beans only store values,
 * and nothing here links the flat list to the grouped lists. Every field is public and also has a
 * getter and setter, so callers may use either style.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**  营业员权限列表获取，已选权限
 */
public class XG_M_ClerkPermissions_Model extends XG_Base_Model<XG_M_ClerkPermissions_Model.Data>{

    /**
     * One permission entry with three text fields and a local selection flag. It is Serializable
     * so it can travel inside a serialized PermissionGroupBean.
     */
    public static class PermissionBean implements Serializable {

        public String newClerk;
        public String permissionDescribe;
        public String permissionType;
        /**
         * Starts false on every new instance. Its accessors are isSelected and setSelected, so
         * bean-style tools see a property named selected, while field-based tools see isSelected.
         */
        public boolean isSelected = false;

        public String getNewClerk() {
            return newClerk;
        }

        public String getPermissionDescribe() {
            return permissionDescribe;
        }

        public String getPermissionType() {
            return permissionType;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setNewClerk(String newClerk) {
            this.newClerk = newClerk;
        }

        public void setPermissionDescribe(String permissionDescribe) {
            this.permissionDescribe = permissionDescribe;
        }

        public void setPermissionType(String permissionType) {
            this.permissionType = permissionType;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Groups permissions under a title. The list is stored by reference, so edits made through
     * getPermissionList change this group's contents.
     */
    public static class PermissionGroupBean implements Serializable {

        public List<PermissionBean> permissionList;
        public String title;

        public List<PermissionBean> getPermissionList() {
            return permissionList;
        }

        public String getTitle() {
            return title;
        }

        public void setPermissionList(List<PermissionBean> permissionList) {
            this.permissionList = permissionList;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Data{

        public java.util.List<PermissionBean> list;
        public java.util.List<PermissionGroupBean> permissionGroupList;

        public java.util.List<PermissionBean> getList() {
            return list;
        }

        public java.util.List<PermissionGroupBean> getPermissionGroupList() {
            return permissionGroupList;
        }

        public void setList(java.util.List<PermissionBean> list) {
            this.list = list;
        }

        public void setPermissionGroupList(java.util.List<PermissionGroupBean> permissionGroupList) {
            this.permissionGroupList = permissionGroupList;
        }
    }
}
