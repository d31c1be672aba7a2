/*
 * Models a product category list as the Data payload of XG_Base_Model. Data holds a list of
 * ProductCategoryBean, each with a product id and name, a terminal name and type, and several
 * amounts. cashBackAmount and serverAmount are Strings, while prePaymentAmount is an int, so
 * combining them means parsing the String ones first.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * Description  商品列表
 */

public class XG_S_ProductCategory_Model extends XG_Base_Model<XG_S_ProductCategory_Model.Data> {

    public static class Data {


        /**
         * Null until set. Callers must check for null before iterating.
         */
        public List<ProductCategoryBean> list;

        public List<ProductCategoryBean> getList() {
            return list;
        }

        public void setList(List<ProductCategoryBean> list) {
            this.list = list;
        }
    }

    public static class ProductCategoryBean {

        public String cashBackAmount;  // 年费
        public String productId;  // 产品ID
        public String productName;  // 产品类目
        public String serverAmount;  // 服务商增加佣金
        public String terminalName;
        public String terminalType;  //  机器型号的识别号
        /**
         * prePaymentAmount is the only int amount. It is explicitly set to 0, the same value an
         * int field gets anyway, so an unset value reads 0 rather than null.
         */
        public int prePaymentAmount = 0  ;  // 返还保证金

        public String getCashBackAmount() {
            return cashBackAmount;
        }

        public int getPrePaymentAmount() {
            return prePaymentAmount;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getServerAmount() {
            return serverAmount;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setCashBackAmount(String cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }

        public void setPrePaymentAmount(int prePaymentAmount) {
            this.prePaymentAmount = prePaymentAmount;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setServerAmount(String serverAmount) {
            this.serverAmount = serverAmount;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
    }
}
