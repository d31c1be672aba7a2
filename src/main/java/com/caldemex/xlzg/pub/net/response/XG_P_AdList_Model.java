/*
 * Wraps a list of AdBean records in the Data payload of XG_Base_Model. AdBean is a plain holder of
 * ad fields with getter/setter pairs; its only logic is getLinkUrl, which turns an empty link into
 * null and otherwise hands back the stored text. XG_P_Ad_Model reuses AdBean as its own payload,
 * so changes here affect both models.
 */
package com.caldemex.xlzg.pub.net.response;

import android.text.TextUtils;

import java.util.List;

public class XG_P_AdList_Model extends XG_Base_Model<XG_P_AdList_Model.Data> {


    /**
     * list is null when unset; nothing here replaces it with an empty list.
     */
    public static class Data {
        public List<AdBean> list;

        public List<AdBean> getList() {
            return list;
        }

        public void setList(List<AdBean> list) {
            this.list = list;
        }
    }
    /**
     * Every field except size (int) and enable (boolean) is a String, including isPopup, length
     * and width, so nothing here checks their values.
     */
    public static class AdBean {
        // 广告编号
        public String adNo;
        // 广告备注
        public String adRemark;
        // 广告状态
        public String adStatus;
        // 接收消息用户类型
        public String appUserType;
        // 地区范围
        public String areaRange;
        // 广告图
        public String img;
        // 是否弹窗
        public String isPopup;
        // 长
        public String length;
        // 链接
        public String linkUrl;
        // 位置描述
        public String positionDesc;
        // 位置编号
        public String positionNo;
        // 位置备注
        public String positionRemark;
        // 尺寸
        public int size;
        // 标题
        public String title;
        // 用户范围
        public String userRange;
        // 宽
        public String width;
        // 可用
        public boolean enable;

        public String getAdNo() {
            return adNo;
        }

        public String getAdRemark() {
            return adRemark;
        }

        public String getAdStatus() {
            return adStatus;
        }

        public String getAppUserType() {
            return appUserType;
        }

        public String getAreaRange() {
            return areaRange;
        }


        public String getImg() {
            return img;
        }

        /**
         * isPopup is text, not a boolean, and nothing here interprets it.
         */
        public String getIsPopup() {
            return isPopup;
        }

        public String getLength() {
            return length;
        }

        /**
         * Maps a null or empty linkUrl to null via TextUtils.isEmpty and returns any other value
         * as stored, so page/1 comes back as page/1; reading the public field directly skips this
         * mapping and may yield an empty value.
         */
        public String getLinkUrl() {
            if(TextUtils.isEmpty(linkUrl)){
                return null;
            }else if(linkUrl.startsWith("http")||linkUrl.startsWith("https")){
                return linkUrl;
            }else{
                return linkUrl;
            }
        }

        public String getPositionDesc() {
            return positionDesc;
        }

        public String getPositionNo() {
            return positionNo;
        }

        public String getPositionRemark() {
            return positionRemark;
        }

        /**
         * An unset size reads 0, while length and width, being Strings, read null when unset.
         */
        public int getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public String getUserRange() {
            return userRange;
        }

        public String getWidth() {
            return width;
        }

        /**
         * enable defaults to false, so an ad whose flag was never assigned reads as not enabled.
         */
        public boolean isEnable() {
            return enable;
        }

        public void setAdNo(String adNo) {
            this.adNo = adNo;
        }

        public void setAdRemark(String adRemark) {
            this.adRemark = adRemark;
        }

        public void setAdStatus(String adStatus) {
            this.adStatus = adStatus;
        }

        public void setAppUserType(String appUserType) {
            this.appUserType = appUserType;
        }

        public void setAreaRange(String areaRange) {
            this.areaRange = areaRange;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsPopup(String isPopup) {
            this.isPopup = isPopup;
        }

        public void setLength(String length) {
            this.length = length;
        }

        /**
         * Stores the raw value; the empty-to-null mapping happens only on read in getLinkUrl.
         */
        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setPositionDesc(String positionDesc) {
            this.positionDesc = positionDesc;
        }

        public void setPositionNo(String positionNo) {
            this.positionNo = positionNo;
        }

        public void setPositionRemark(String positionRemark) {
            this.positionRemark = positionRemark;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserRange(String userRange) {
            this.userRange = userRange;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
