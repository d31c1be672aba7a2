/*
 * Models a paged terminal list for a shop. Data holds the page index, page size, a hasNext string
 * and a list of TerminalInformationBean taken from XG_A_TerminalInformation_Model. Unlike the
 * report models, getHasNext returns the raw string, so callers must do the "1" check themselves.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalInformation_Model;

import java.util.List;

public class XG_M_ShopTerminalInfo_Model extends XG_Base_Model<XG_M_ShopTerminalInfo_Model.Data> {

    public static class Data {
        public int currentPageIndex; //当前页
        public int currentPageNum;   //当前页条数
        public String hasNext;       //是否有下一页
        /**
         * Reuses the agent-side bean type, so any change to that nested class also changes the
         * shape of this reply. The list is null until set.
         */
        public List<XG_A_TerminalInformation_Model.TerminalInformationBean> list;       //终端列表

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<XG_A_TerminalInformation_Model.TerminalInformationBean> getList() {
            return list;
        }

        public void setList(List<XG_A_TerminalInformation_Model.TerminalInformationBean> list) {
            this.list = list;
        }
    }

}
