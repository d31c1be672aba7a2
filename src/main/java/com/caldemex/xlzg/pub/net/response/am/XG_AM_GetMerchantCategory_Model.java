/*
 * Adds a list of merchant categories to the shared merchant Data. Each Item pairs a category name
 * with an mccNo string.
 */
package com.caldemex.xlzg.pub.net.response.am;

import java.io.Serializable;
import java.util.List;

public class XG_AM_GetMerchantCategory_Model extends XG_AM_BaseModel<XG_AM_GetMerchantCategory_Model.Data> {
    public static class Data extends XG_AM_BaseModel.Data {

        /**
         * Null until set.
         */
        public List<Item> viewList;

        public List<Item> getViewList() {
            return viewList;
        }

        public void setViewList(List<Item> viewList) {
            this.viewList = viewList;
        }


    }


    /**
     * Implements Serializable so items can be serialized along with the Serializable Data. The
     * List holding them must also be a serializable implementation.
     */
    public static class Item implements Serializable {

        public String mccCategoryName;
        public String mccNo;

        public String getMccCategoryName() {
            return mccCategoryName;
        }

        public void setMccCategoryName(String mccCategoryName) {
            this.mccCategoryName = mccCategoryName;
        }

        public String getMccNo() {
            return mccNo;
        }

        public void setMccNo(String mccNo) {
            this.mccNo = mccNo;
        }
    }
}
