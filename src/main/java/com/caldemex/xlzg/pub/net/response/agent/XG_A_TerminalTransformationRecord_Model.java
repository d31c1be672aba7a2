package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_TerminalTransformationRecord_Model extends XG_Base_Model<XG_A_TerminalTransformationRecord_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** One page of transferred terminal batches. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_A_TerminalTransformation_Model> resultList;
        private int currentPage;
        private int totalPage;

        public List<XG_A_TerminalTransformation_Model> getResultList() {
            return resultList;
        }

        public void setResultList(List<XG_A_TerminalTransformation_Model> resultList) {
            this.resultList = resultList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }
}
