/*
 * Models the login result as a typed XG_Base_Model whose Data payload carries user strings, two
 * token fields, feature flags, a SettingBean of named switches, two UserRole lists and base-info
 * records borrowed from the agent and merchant models. Apart from Data.getPermission, every member
 * is a plain accessor: public fields plus getter/setter pairs that read and write those same
 * fields, so direct field access and accessors always agree. getPermission walks
 * clerkBaseInfo.permissionTypeList and reports whether any entry's permissionType equals a
 * PermissionEnum constant's name, ignoring case. Nothing here validates or defaults values beyond
 * Java's own defaults, so unset references are null and unset booleans false.
 */
package com.caldemex.xlzg.pub.net.response;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds XG_Base_Model to the nested Data type; the other nested classes are reached from Data's
 * fields: clerkBaseInfo, settings (which holds CommonSettingBean values) and the two role lists.
 */
public class XG_Login_Model extends XG_Base_Model<XG_Login_Model.Data> {


    /**
     * Payload of the login model; getPermission reads only clerkBaseInfo, so that field must be
     * populated before any permission check can return true.
     */
    public static class Data {
        /**
         * Reuses the agent model's Data type rather than a local class; memberBaseInfo and
         * recipientBaseInfo likewise share XG_M_BaseInfo_Model.Data, so one type serves both
         * fields.
         */
        public XG_A_BaseInfo_Model.Data agentBaseInfo;
        /**
         * Kept as free text; UserRole carries a field of the same name and type, but nothing here
         * compares the two.
         */
        public String baseUserType;
        public ClerkBaseInfo clerkBaseInfo;
        public String alias;
        public String randomNum;
        /**
         * authToken and token are independent fields; no code here derives one from the other or
         * checks that both are set.
         */
        public String authToken;
        public String token;
        /**
         * Both flags default to false when never assigned, so an absent value reads the same as an
         * explicit false.
         */
        public boolean eaAvailable;
        public boolean hasAliNFC;
        public SettingBean settings;
        /**
         * settlementHour, settlementPeriod and updateLoginPwd are Strings; nothing here parses
         * them into numbers or flags.
         */
        public String settlementHour;
        public String settlementPeriod;
        public String updateLoginPwd;
        /**
         * Both role lists are declared as ArrayList rather than List, so their setters accept only
         * ArrayList instances; either list is null when unset, so check before iterating.
         */
        public ArrayList<UserRole> groupAgentUserRoleList;
        public ArrayList<UserRole> groupMerchantUserRoleList;
        public XG_M_BaseInfo_Model.Data memberBaseInfo;
        public XG_M_BaseInfo_Model.Data recipientBaseInfo;
        public String userName;

        public XG_A_BaseInfo_Model.Data getAgentBaseInfo() {
            return agentBaseInfo;
        }

        public String getAlias() {
            return alias;
        }

        public String getAuthToken() {
            return authToken;
        }

        public String getBaseUserType() {
            return baseUserType;
        }

        public ClerkBaseInfo getClerkBaseInfo() {
            return clerkBaseInfo;
        }

        public ArrayList<UserRole> getGroupAgentUserRoleList() {
            return groupAgentUserRoleList;
        }

        public ArrayList<UserRole> getGroupMerchantUserRoleList() {
            return groupMerchantUserRoleList;
        }

        public XG_M_BaseInfo_Model.Data getMemberBaseInfo() {
            return memberBaseInfo;
        }

        /**
         * 获取权限
         * @param pe 权限enum
         * @return 返回权限
         */
        public boolean getPermission(XG_Constant.PermissionEnum pe){
            // Starts false so a null clerkBaseInfo, a null permission list or an empty list all
            // yield false.
            boolean flag=false;
            // Guards both levels of nesting before iterating; getClerkBaseInfo() is re-read each
            // time and returns the same field value.
            if(getClerkBaseInfo()!=null&&getClerkBaseInfo().getPermissionTypeList() != null){
                // Scans every entry without stopping at the first hit, so the result is true if at
                // least one entry matches, regardless of its position or how many duplicates
                // exist.
                for (XG_M_ClerkPermissions_Model.PermissionBean permissionBean : getClerkBaseInfo().getPermissionTypeList()) {
                    // Compares the constant's declared name with the entry's text ignoring case,
                    // so a constant named ABC matches ABC, abc or Abc; a null permissionType never
                    // matches because equalsIgnoreCase returns false for null. pe.name() runs once
                    // per entry, so pe must be non-null whenever the list has entries.
                    if(pe.name().equalsIgnoreCase( permissionBean. getPermissionType())){
                        flag=true;
                    }
                }
            }
            return flag;
        }

        public String getRandomNum() {
            return randomNum;
        }

        public XG_M_BaseInfo_Model.Data getRecipientBaseInfo() {
            return recipientBaseInfo;
        }

        public SettingBean getSettings() {
            return settings;
        }

        public String getSettlementHour() {
            return settlementHour;
        }

        public String getSettlementPeriod() {
            return settlementPeriod;
        }

        public String getToken() {
            return token;
        }

        public String getUpdateLoginPwd() {
            return updateLoginPwd;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isEaAvailable() {
            return eaAvailable;
        }

        public boolean isHasAliNFC() {
            return hasAliNFC;
        }

        public void setAgentBaseInfo(XG_A_BaseInfo_Model.Data agentBaseInfo) {
            this.agentBaseInfo = agentBaseInfo;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }

        public void setBaseUserType(String baseUserType) {
            this.baseUserType = baseUserType;
        }

        public void setClerkBaseInfo(ClerkBaseInfo clerkBaseInfo) {
            this.clerkBaseInfo = clerkBaseInfo;
        }

        public void setEaAvailable(boolean eaAvailable) {
            this.eaAvailable = eaAvailable;
        }

        public void setGroupAgentUserRoleList(ArrayList<UserRole> groupAgentUserRoleList) {
            this.groupAgentUserRoleList = groupAgentUserRoleList;
        }

        public void setGroupMerchantUserRoleList(ArrayList<UserRole> groupMerchantUserRoleList) {
            this.groupMerchantUserRoleList = groupMerchantUserRoleList;
        }

        public void setHasAliNFC(boolean hasAliNFC) {
            this.hasAliNFC = hasAliNFC;
        }

        public void setMemberBaseInfo(XG_M_BaseInfo_Model.Data memberBaseInfo) {
            this.memberBaseInfo = memberBaseInfo;
        }

        public void setRandomNum(String randomNum) {
            this.randomNum = randomNum;
        }

        public void setRecipientBaseInfo(XG_M_BaseInfo_Model.Data recipientBaseInfo) {
            this.recipientBaseInfo = recipientBaseInfo;
        }

        public void setSettings(SettingBean settings) {
            this.settings = settings;
        }

        public void setSettlementHour(String settlementHour) {
            this.settlementHour = settlementHour;
        }

        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUpdateLoginPwd(String updateLoginPwd) {
            this.updateLoginPwd = updateLoginPwd;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
    /**
     * Holds one clerk's details plus the permission list that Data.getPermission scans; every
     * field is a String except that list.
     */
    public static class ClerkBaseInfo {
        // 员工编号
        public String clerkNo;
        // 员工类型
        public String ClerkType;
        // 员工名称
        public String clerkName;
        // 会员编号
        public String memberNo;
        // 代理编号
        public String agentNo;
        // 绑定手机号
        public String bindMobile;
        // 所属店铺id
        public String shopId;
        // 权限类型列表
        public List<XG_M_ClerkPermissions_Model.PermissionBean> permissionTypeList;

        public String getAgentNo() {
            return agentNo;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public String getClerkName() {
            return clerkName;
        }

        public String getClerkNo() {
            return clerkNo;
        }

        /**
         * The backing field is spelled ClerkType with a capital C; this getter and setClerkType
         * are its lowercase-named accessors.
         */
        public String getClerkType() {
            return ClerkType;
        }

        public String getMemberNo() {
            return memberNo;
        }

        /**
         * Returns the stored list reference itself, so changes made through it are seen by later
         * getPermission calls.
         */
        public List<XG_M_ClerkPermissions_Model.PermissionBean> getPermissionTypeList() {
            return permissionTypeList;
        }

        public String getShopId() {
            return shopId;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public void setClerkName(String clerkName) {
            this.clerkName = clerkName;
        }

        public void setClerkNo(String clerkNo) {
            this.clerkNo = clerkNo;
        }

        /**
         * Assigns without this. because the parameter name differs in case from the field.
         */
        public void setClerkType(String clerkType) {
            ClerkType = clerkType;
        }

        public void setMemberNo(String memberNo) {
            this.memberNo = memberNo;
        }

        /**
         * Replaces the list wholesale; passing null makes getPermission return false for every
         * constant.
         */
        public void setPermissionTypeList(List<XG_M_ClerkPermissions_Model.PermissionBean> permissionTypeList) {
            this.permissionTypeList = permissionTypeList;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * Groups nine CommonSettingBean entries; each is an independent reference and any may be null
     * if never assigned, so reading getPos().isActive() needs a null check on getPos() first.
     */
    public static class SettingBean {

        public CommonSettingBean agentRole;

        public CommonSettingBean dataRePort;

        public CommonSettingBean mall;

        public CommonSettingBean marketing;

        public CommonSettingBean merchantRechargeSubsidyActivity;

        public CommonSettingBean phonePos;

        public CommonSettingBean pos;

        public CommonSettingBean rechargeSubsidyActivityPermission;

        public CommonSettingBean splitOrder;

        public CommonSettingBean getAgentRole() {
            return agentRole;
        }

        public CommonSettingBean getDataRePort() {
            return dataRePort;
        }

        public CommonSettingBean getMall() {
            return mall;
        }

        public CommonSettingBean getMarketing() {
            return marketing;
        }

        public CommonSettingBean getMerchantRechargeSubsidyActivity() {
            return merchantRechargeSubsidyActivity;
        }

        public CommonSettingBean getPhonePos() {
            return phonePos;
        }

        public CommonSettingBean getPos() {
            return pos;
        }

        public CommonSettingBean getRechargeSubsidyActivityPermission() {
            return rechargeSubsidyActivityPermission;
        }

        public CommonSettingBean getSplitOrder() {
            return splitOrder;
        }

        public void setAgentRole(CommonSettingBean agentRole) {
            this.agentRole = agentRole;
        }

        public void setDataRePort(CommonSettingBean dataRePort) {
            this.dataRePort = dataRePort;
        }

        public void setMall(CommonSettingBean mall) {
            this.mall = mall;
        }

        public void setMarketing(CommonSettingBean marketing) {
            this.marketing = marketing;
        }

        public void setMerchantRechargeSubsidyActivity(CommonSettingBean merchantRechargeSubsidyActivity) {
            this.merchantRechargeSubsidyActivity = merchantRechargeSubsidyActivity;
        }

        public void setPhonePos(CommonSettingBean phonePos) {
            this.phonePos = phonePos;
        }

        public void setPos(CommonSettingBean pos) {
            this.pos = pos;
        }

        public void setRechargeSubsidyActivityPermission(CommonSettingBean rechargeSubsidyActivityPermission) {
            this.rechargeSubsidyActivityPermission = rechargeSubsidyActivityPermission;
        }

        public void setSplitOrder(CommonSettingBean splitOrder) {
            this.splitOrder = splitOrder;
        }
    }

    /**
     * One switch as a name/active pair; active defaults to false and name to null until set.
     */
    public static class CommonSettingBean {
        public String name;

        public boolean active;

        public String getName() {
            return name;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One entry of groupAgentUserRoleList or groupMerchantUserRoleList; all five fields are
     * Strings that stay null until set.
     */
    public static class UserRole {
        public String appId;
        /**
         * baseUserType and userName reuse the names of Data's top-level fields, but each UserRole
         * keeps its own values; nothing here keeps them in step.
         */
        public String baseUserType;
        public String displayInfo;
        public String displayName;
        public String userName;

        public String getAppId() {
            return appId;
        }

        public String getBaseUserType() {
            return baseUserType;
        }

        public String getDisplayInfo() {
            return displayInfo;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getUserName() {
            return userName;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBaseUserType(String baseUserType) {
            this.baseUserType = baseUserType;
        }

        public void setDisplayInfo(String displayInfo) {
            this.displayInfo = displayInfo;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
