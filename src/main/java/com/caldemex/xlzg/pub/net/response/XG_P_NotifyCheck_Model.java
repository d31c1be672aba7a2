/*
 * Wraps one AnnouncementBean as announcementItem in the Data payload; the field stays null until
 * set, and nothing here checks its contents.
 */
package com.caldemex.xlzg.pub.net.response;

/**
 * 查询公告是否有新消息
 */

public class XG_P_NotifyCheck_Model extends XG_Base_Model<XG_P_NotifyCheck_Model.Data> {


    public static class Data {
        public AnnouncementBean announcementItem;

        public AnnouncementBean getAnnouncementItem() {
            return announcementItem;
        }

        public void setAnnouncementItem(AnnouncementBean announcementItem) {
            this.announcementItem = announcementItem;
        }
    }
}
