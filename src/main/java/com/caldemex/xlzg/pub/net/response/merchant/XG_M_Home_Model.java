/*
 * Carries the home-screen payload: Data, given as the type argument of XG_Base_Model, holds notice
 * texts, a menu list of string maps, and daily counts and amounts as strings. Only getNotice
 * alters what it returns; every other getter returns its field as set.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import android.text.TextUtils;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;
import java.util.Map;

public class XG_M_Home_Model extends XG_Base_Model<XG_M_Home_Model.Data> {

    public static class Data{
        public String notice;//公告
        public String noticeFirstTab;//公告第1分页
        public String noticeSecondTab;//公告第2分页
        /**
         * Each menu is a string-to-string map whose keys are not defined here; the getter returns
         * this same list object, or null when never set.
         */
        public List<Map<String, String>> menus;//首页菜单
        public String dayCustomerCount;//今日客户数
        public String dayTrxAmount;//今日交易总额
        public String dayTrxCount;//今日交易笔数

        public String getNotice() {
            // TextUtils.isEmpty treats both null and "" as empty, so getNotice never returns null;
            // noticeFirstTab and noticeSecondTab get no such guard and may return null.
            if (TextUtils.isEmpty(notice)) return "";
            else return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getNoticeFirstTab() {
            return noticeFirstTab;
        }

        public void setNoticeFirstTab(String noticeFirstTab) {
            this.noticeFirstTab = noticeFirstTab;
        }

        public String getNoticeSecondTab() {
            return noticeSecondTab;
        }

        public void setNoticeSecondTab(String noticeSecondTab) {
            this.noticeSecondTab = noticeSecondTab;
        }

        public List<Map<String, String>> getMenus() {
            return menus;
        }

        public void setMenus(List<Map<String, String>> menus) {
            this.menus = menus;
        }

        public String getDayCustomerCount() {
            return dayCustomerCount;
        }

        public void setDayCustomerCount(String dayCustomerCount) {
            this.dayCustomerCount = dayCustomerCount;
        }

        public String getDayTrxAmount() {
            return dayTrxAmount;
        }

        public void setDayTrxAmount(String dayTrxAmount) {
            this.dayTrxAmount = dayTrxAmount;
        }

        public String getDayTrxCount() {
            return dayTrxCount;
        }

        public void setDayTrxCount(String dayTrxCount) {
            this.dayTrxCount = dayTrxCount;
        }
    }

}
