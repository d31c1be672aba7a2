package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_TerminalConvertible_Model extends XG_Base_Model<XG_A_TerminalConvertible_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Products and their policies that terminals can be converted to or from. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_A_TerminalConvertible_Model.ProductBean> listProduct;

        public List<XG_A_TerminalConvertible_Model.ProductBean> getListProduct() {
            return listProduct;
        }

        public void setListProduct(List<XG_A_TerminalConvertible_Model.ProductBean> listProduct) {
            this.listProduct = listProduct;
        }
    }

    public static class ProductBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String productId;
        private String productName;
        private String terminalType;
        private List<XG_A_TerminalConvertible_Model.PolicyBean> listPolicy;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public List<XG_A_TerminalConvertible_Model.PolicyBean> getListPolicy() {
            return listPolicy;
        }

        public void setListPolicy(List<XG_A_TerminalConvertible_Model.PolicyBean> listPolicy) {
            this.listPolicy = listPolicy;
        }
    }

    /** One policy; the picker copies its product's id, name and terminal type onto it. */
    public static class PolicyBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String policyId;
        private String policyName;
        private String productId;
        private String productName;
        private String terminalType;

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
    }
}
