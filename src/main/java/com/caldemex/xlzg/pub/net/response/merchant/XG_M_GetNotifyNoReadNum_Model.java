/*
 * Response payload giving an unread notification count plus two tab values, all held as Strings.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_GetNotifyNoReadNum_Model extends XG_Base_Model<XG_M_GetNotifyNoReadNum_Model.Data> {

    public static class Data {
        /**
         * Both tab values are opaque text here, with no parsing or checks.
         */
        public String noticeFirstTab;
        public String noticeSecondTab;
        /**
         * The count arrives as text, so callers must parse it before doing arithmetic;
         * Integer.parseInt throws on a null or non-numeric value.
         */
        public String num;

        public String getNoticeFirstTab() {
            return noticeFirstTab;
        }

        public String getNoticeSecondTab() {
            return noticeSecondTab;
        }

        public String getNum() {
            return num;
        }

        public void setNoticeFirstTab(String noticeFirstTab) {
            this.noticeFirstTab = noticeFirstTab;
        }

        public void setNoticeSecondTab(String noticeSecondTab) {
            this.noticeSecondTab = noticeSecondTab;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
