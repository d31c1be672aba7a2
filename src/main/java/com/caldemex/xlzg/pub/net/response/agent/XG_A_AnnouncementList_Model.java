package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_AnnouncementList_Model extends XG_Base_Model<XG_A_AnnouncementList_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** One page of agent announcements. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<AnnouncementBean> list;

        public List<AnnouncementBean> getList() {
            return list;
        }

        public void setList(List<AnnouncementBean> list) {
            this.list = list;
        }

        /** One announcement; passed to AgentAnnouncementActivity in an Intent. */
        public static class AnnouncementBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String id;
            private String title;
            private String createDate;
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
