/*
 * Paged response whose Data holds the current page, total count and total page number as strings,
 * plus the rows of that page as XG_A_TransformationDetail_Model objects. Nothing here parses the
 * paging strings or checks them against resultList's size.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 终端接受明细
 */

public class XG_A_TerminalReceviedDetail_Model extends XG_Base_Model<XG_A_TerminalReceviedDetail_Model.Data> {

    public static class Data {

        /**
         * Paging values are text, so any numeric comparison, such as currentPage against
         * totalPage, needs parsing first, and a missing value arrives as null.
         */
        public String currentPage;
        public String totalCount;
        public String totalPage;
        /**
         * The getter returns this same list reference, so changes a caller makes to it show up
         * here.
         */
        public List<XG_A_TransformationDetail_Model> resultList;

        public String getCurrentPage() {
            return currentPage;
        }

        public List<XG_A_TransformationDetail_Model> getResultList() {
            return resultList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public void setResultList(List<XG_A_TransformationDetail_Model> resultList) {
            this.resultList = resultList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }
    }

}
