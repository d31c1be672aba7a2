/*
 * Response model whose Data holds a count and two lists of Item. Item overrides equals and
 * hashCode using five of its string fields. Two items that differ only in mandatoryHandle or
 * settlementRecordItem therefore count as equal, for example when deduplicated in a HashSet or
 * found with List.contains.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;
import java.util.Objects;

/**
 * Describe 查询待办事项
 */
public class XG_M_UpComing_Model extends XG_Base_Model<XG_M_UpComing_Model.Data> {

    public static class Data {

        /**
         * Stored on its own; nothing here ties it to the size of either list.
         */
        public int upcomingCount;

        /**
         * Both lists use the same Item type and stay null when absent, because neither has a
         * default.
         */
        public List<Item> list;
        public List<Item> isv;


        public int getUpcomingCount() {
            return upcomingCount;
        }

        public void setUpcomingCount(int upcomingCount) {
            this.upcomingCount = upcomingCount;
        }

        public List<Item> getList() {
            return list;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }

        public List<Item> getIsv() {
            return isv;
        }

        public void setIsv(List<Item> isv) {
            this.isv = isv;
        }
    }

    public static class Item{
        /**
         * 待办类型
         */
        public String upcomingType;


        /**
         * Left out of equals and hashCode, so items that differ only in this flag compare equal.
         */
        public boolean mandatoryHandle;
        public String upcomingTitle;
        public String upcomingContent;
        public String buttonMsg;


        public String isvThreePartnerNoUnion;



        /**
         * Also left out of equals and hashCode.
         */
        public String settlementRecordItem;


        public String getUpcomingType() {
            return upcomingType;
        }

        public void setUpcomingType(String upcomingType) {
            this.upcomingType = upcomingType;
        }

        public String getSettlementRecordItem() {
            return settlementRecordItem;
        }

        public void setSettlementRecordItem(String settlementRecordItem) {
            this.settlementRecordItem = settlementRecordItem;
        }


        public boolean isMandatoryHandle() {
            return mandatoryHandle;
        }

        public void setMandatoryHandle(boolean mandatoryHandle) {
            this.mandatoryHandle = mandatoryHandle;
        }

        public String getUpcomingTitle() {
            return upcomingTitle;
        }

        public void setUpcomingTitle(String upcomingTitle) {
            this.upcomingTitle = upcomingTitle;
        }

        public String getUpcomingContent() {
            return upcomingContent;
        }

        public void setUpcomingContent(String upcomingContent) {
            this.upcomingContent = upcomingContent;
        }

        public String getButtonMsg() {
            return buttonMsg;
        }

        public void setButtonMsg(String buttonMsg) {
            this.buttonMsg = buttonMsg;
        }

        public String getIsvThreePartnerNoUnion() {
            return isvThreePartnerNoUnion;
        }

        public void setIsvThreePartnerNoUnion(String isvThreePartnerNoUnion) {
            this.isvThreePartnerNoUnion = isvThreePartnerNoUnion;
        }

        /**
         * Hashes exactly the five fields that equals compares, so equal items always produce equal
         * hash codes. Objects.hash accepts null fields.
         */
        @Override
        public int hashCode() {
            return Objects.hash(upcomingType, upcomingTitle, upcomingContent, buttonMsg, isvThreePartnerNoUnion);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Matches on the exact class instead of using instanceof, so an instance of any
            // subclass is never equal to a plain Item.
            if (o == null || XG_M_UpComing_Model.Item.class != o.getClass()) {
                return false;
            }
            XG_M_UpComing_Model.Item item = (XG_M_UpComing_Model.Item) o;
            // Uses null-tolerant comparisons, so two items whose upcomingTitle values are both
            // null still match on that field. For example, two items with identical type, title,
            // content, buttonMsg and isvThreePartnerNoUnion but mandatoryHandle true and false
            // return true.
            return Objects.equals(this.upcomingType, item.upcomingType)
                    && Objects.equals(this.upcomingTitle, item.upcomingTitle)
                    && Objects.equals(this.upcomingContent, item.upcomingContent)
                    && Objects.equals(this.buttonMsg, item.buttonMsg)
                    && Objects.equals(this.isvThreePartnerNoUnion, item.isvThreePartnerNoUnion);
        }

    }

}
