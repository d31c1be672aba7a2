/*
 * Response whose Data carries one string, informationRefleshUrl, reachable as a public field or
 * through a plain getter and setter. The text is not checked or parsed as a URL here.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 分享链接获取
 */

public class XG_M_ShareLink_Model extends XG_Base_Model<XG_M_ShareLink_Model.Data> {
    public static class Data {

        public String informationRefleshUrl;

        public String getInformationRefleshUrl() {
            return informationRefleshUrl;
        }

        public void setInformationRefleshUrl(String informationRefleshUrl) {
            this.informationRefleshUrl = informationRefleshUrl;
        }
    }
}
