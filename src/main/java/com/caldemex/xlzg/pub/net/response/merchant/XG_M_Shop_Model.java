package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_M_Shop_Model extends XG_Base_Model<XG_M_Shop_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Shops of one merchant; screens show the first. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_M_Shop_Model.ShopBean> list;

        public List<XG_M_Shop_Model.ShopBean> getList() {
            return list;
        }

        public void setList(List<XG_M_Shop_Model.ShopBean> list) {
            this.list = list;
        }
    }

    public static class ShopBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String shopId;
        private String shopName;
        private String shortName;
        private String shopType;
        private String linkman;
        private String linkPhone;
        private String shopAddress;
        private String createDate;
        private String merchantNo;
        private String directAgentName;
        private String affiliationAgentName;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getDirectAgentName() {
            return directAgentName;
        }

        public void setDirectAgentName(String directAgentName) {
            this.directAgentName = directAgentName;
        }

        public String getAffiliationAgentName() {
            return affiliationAgentName;
        }

        public void setAffiliationAgentName(String affiliationAgentName) {
            this.affiliationAgentName = affiliationAgentName;
        }
    }
}
