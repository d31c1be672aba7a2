/*
 * Models the shopping cart as the Data payload of XG_Base_Model. Data holds a list of CartBean,
 * and each CartBean describes one cart line with ids, names, images, prices and a buy count.
 * CartBean also adds a selection flag, isSelect, which is not a product field and starts false;
 * the isSelect() and setSelect() pair reads and writes it. All other accessors read or write their
 * public field unchanged.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * Description  购物车
 */

public class XG_S_CartList_Model extends XG_Base_Model<XG_S_CartList_Model.Data> {


    public static class Data {
        /**
         * Null until set, because no empty list is supplied. Callers must check for null before
         * iterating.
         */
        public List<CartBean> list;

        public List<CartBean> getList() {
            return list;
        }

        public void setList(List<CartBean> list) {
            this.list = list;
        }
    }

    public static class CartBean {

        public String shopCartId;
        public String productId;
        public String productName;
        public String goodsThumbnail;
        public String orderThumbnail;
        public String goodsName;
        public String terminalName;
        public String terminalSpecs;
        public String goodsNo;
        public String description;
        public String goodsIntroduction;
        public String modelType;
        public String brandType;
        /**
         * unitPrice and unitNum are Strings, so a total such as price times buyNum needs parsing
         * first. No such arithmetic is done in this class.
         */
        public String unitPrice;
        public String unitNum;
        public String goodsStatus;  //  商品状态
        /**
         * buyNum is a boxed Integer, unlike the String buyNum in the order list model, so it can
         * be null. Unboxing a null value into an int throws NullPointerException.
         */
        public Integer buyNum;
        /**
         * Detail image references for the product. Null until set.
         */
        public List<String> detailThumbnailList;

        /**
         * Selection state for this cart line. It starts false for every new CartBean, and no other
         * setter changes it.
         */
        public boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter select is written to the field isSelect. Java lets the field and the
         * method share the name isSelect because fields and methods are looked up separately.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getBrandType() {
            return brandType;
        }

        public Integer getBuyNum() {
            return buyNum;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getDetailThumbnailList() {
            return detailThumbnailList;
        }

        public String getGoodsIntroduction() {
            return goodsIntroduction;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public String getGoodsThumbnail() {
            return goodsThumbnail;
        }

        public String getModelType() {
            return modelType;
        }

        public String getOrderThumbnail() {
            return orderThumbnail;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getShopCartId() {
            return shopCartId;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public String getTerminalSpecs() {
            return terminalSpecs;
        }

        public String getUnitNum() {
            return unitNum;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setBrandType(String brandType) {
            this.brandType = brandType;
        }

        public void setBuyNum(Integer buyNum) {
            this.buyNum = buyNum;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetailThumbnailList(List<String> detailThumbnailList) {
            this.detailThumbnailList = detailThumbnailList;
        }

        public void setGoodsIntroduction(String goodsIntroduction) {
            this.goodsIntroduction = goodsIntroduction;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setGoodsThumbnail(String goodsThumbnail) {
            this.goodsThumbnail = goodsThumbnail;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public void setOrderThumbnail(String orderThumbnail) {
            this.orderThumbnail = orderThumbnail;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setShopCartId(String shopCartId) {
            this.shopCartId = shopCartId;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public void setTerminalSpecs(String terminalSpecs) {
            this.terminalSpecs = terminalSpecs;
        }

        public void setUnitNum(String unitNum) {
            this.unitNum = unitNum;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }


}
