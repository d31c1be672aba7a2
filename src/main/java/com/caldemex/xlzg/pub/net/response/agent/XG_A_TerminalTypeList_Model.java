/*
 * Response whose Data holds a list of TerminalTypeBean rows, each giving a product id, a product
 * name and an int num.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 我的-> 终端管理 获取代理商终端列表
 */

public class XG_A_TerminalTypeList_Model extends XG_Base_Model<XG_A_TerminalTypeList_Model.Data> {

    public static class Data {

        public List<TerminalTypeBean> list;

        public List<TerminalTypeBean> getList() {
            return list;
        }

        public void setList(List<TerminalTypeBean> list) {
            this.list = list;
        }
    }

    /**
     * Shares its simple name with XG_A_TerminalType_Model.TerminalTypeBean in the same package, so
     * code that uses both must qualify one with its outer class.
     */
    public static class TerminalTypeBean {

        public String productId;

        public String productName;
        /**
         * Primitive int, so a row without num reads as 0, not null, unlike productId and
         * productName.
         */
        public int num;

        public int getNum() {
            return num;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
