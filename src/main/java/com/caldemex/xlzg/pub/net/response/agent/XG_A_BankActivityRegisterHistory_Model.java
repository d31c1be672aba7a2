/*
 * Holds one page of bank-activity registration history. Data carries the paging flag and the total
 * count, and list holds one RegisterBean per registration. All values are strings kept as set, and
 * getHasNext is the only conversion. Only RegisterBean is Serializable, so single rows can be
 * passed on through Java serialization while Data itself cannot.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：银行活动登记历史记录查询
 */

public class XG_A_BankActivityRegisterHistory_Model extends XG_Base_Model<XG_A_BankActivityRegisterHistory_Model.Data> {

    public static class Data {
        public String hasNext;//string false 是否有下一页，"1" 表示有
        /**
         * A string, so a caller must parse it before comparing it with the size of list.
         */
        public String totalElements;//string true 总条数
        public List<RegisterBean> list;

        /**
         * Literal-first comparison: a null flag gives false, "1" gives true, and anything else
         * gives false.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public String getTotalElements() {
            return totalElements;
        }

        public List<RegisterBean> getList() {
            return list;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setTotalElements(String totalElements) {
            this.totalElements = totalElements;
        }

        public void setList(List<RegisterBean> list) {
            this.list = list;
        }
    }

    /**
     * Every field is a String, which is itself Serializable, so default serialization covers the
     * whole row.
     */
    public static class RegisterBean implements Serializable {
        public String activityDate;//string true 活动日期
        public String bankName;//string true 银行名称
        public String bankActivity;//string true 银行活动
        public String activityStatus;//string true 登记状态的名称值
        /**
         * A single comma-separated string, e.g. "a,b,c" splits into three codes; splitting is left
         * to the caller.
         */
        public String areaCodeList;//string true 省市区对应得code(多个以,分隔)
        public String registrationNum;//string true 登记数量
        public String bankActivityNo;//string 活动编号


        public String getActivityDate() {
            return activityDate;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankActivity() {
            return bankActivity;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getAreaCodeList() {
            return areaCodeList;
        }

        public String getRegistrationNum() {
            return registrationNum;
        }

        public String getBankActivityNo() {
            return bankActivityNo;
        }

        public void setActivityDate(String activityDate) {
            this.activityDate = activityDate;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankActivity(String bankActivity) {
            this.bankActivity = bankActivity;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setAreaCodeList(String areaCodeList) {
            this.areaCodeList = areaCodeList;
        }

        public void setRegistrationNum(String registrationNum) {
            this.registrationNum = registrationNum;
        }

        public void setBankActivityNo(String bankActivityNo) {
            this.bankActivityNo = bankActivityNo;
        }
    }
}
