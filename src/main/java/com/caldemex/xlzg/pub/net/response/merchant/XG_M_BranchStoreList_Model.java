/*
 * Represents one page of branch stores: Data keeps the raw hasNext text and a list of StoreBean
 * entries, each pairing a branch merchant number with its shop name. StoreBeanWithSelect repeats
 * those two fields and adds a select flag. Nothing in this class copies one type into the other.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 查询分店数据
 */
public class XG_M_BranchStoreList_Model extends XG_Base_Model<XG_M_BranchStoreList_Model.Data>{

    public static class Data{
        public String hasNext;
        public List<StoreBean> resultList;

        // 接口以 "1" 表示还有下一页
        public boolean getHasNext() {
            // equalsIgnoreCase is called on the literal, so a null hasNext gives false instead of
            // throwing; for example "1" gives true, while "0" or "yes" give false.
            return "1".equalsIgnoreCase(hasNext);
        }

        /**
         * The setter takes the raw text while getHasNext returns the parsed boolean, so the stored
         * value and the value read back differ in type.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<StoreBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<StoreBean> resultList) {
            this.resultList = resultList;
        }

    }

    public static class StoreBean implements Serializable{
        public String branchMerchantNo;
        public String branchMerchantShopName;

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public String getBranchMerchantShopName() {
            return branchMerchantShopName;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }

        public void setBranchMerchantShopName(String branchMerchantShopName) {
            this.branchMerchantShopName = branchMerchantShopName;
        }

    }

    public static class StoreBeanWithSelect implements Serializable{
        public String branchMerchantNo;
        public String branchMerchantShopName;
        /**
         * Starts false in every new instance until setSelect changes it.
         */
        public boolean select = false;

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public String getBranchMerchantShopName() {
            return branchMerchantShopName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }

        public void setBranchMerchantShopName(String branchMerchantShopName) {
            this.branchMerchantShopName = branchMerchantShopName;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
