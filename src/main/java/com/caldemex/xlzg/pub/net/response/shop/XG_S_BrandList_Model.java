/*
 * Models a brand category list as the Data payload of XG_Base_Model. Data holds a count and a list
 * of BrandBean. BrandBean extends BrandBaseBean, which carries the shared brandType, modelType and
 * terminalType fields, and adds the agent number, a count, and the terminal name and specs. Both
 * bean classes implement Serializable, so they can be passed whole through Java serialization, but
 * Data itself does not implement it.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * Description  商品各分类列表
 */


public class XG_S_BrandList_Model extends XG_Base_Model<XG_S_BrandList_Model.Data> {


    public static class Data {

        public int brandTypeCount;
        /**
         * Despite its name, this list holds BrandBean entries. It stays null until set.
         */
        public List<BrandBean> payTerminalTypeVo;


        public int getBrandTypeCount() {
            return brandTypeCount;
        }

        public List<BrandBean> getPayTerminalTypeVo() {
            return payTerminalTypeVo;
        }

        public void setBrandTypeCount(int brandTypeCount) {
            this.brandTypeCount = brandTypeCount;
        }

        public void setPayTerminalTypeVo(List<BrandBean> payTerminalTypeVo) {
            this.payTerminalTypeVo = payTerminalTypeVo;
        }
    }

    /**
     * Inherits the three fields of BrandBaseBean, so a BrandBean also answers getBrandType,
     * getModelType and getTerminalType on top of its own accessors.
     */
    public static class BrandBean  extends BrandBaseBean implements Serializable {

        public String agentNo; // 代理商
        /**
         * This brandTypeCount and the one on Data are separate ints. No code keeps them in step,
         * and each defaults to 0.
         */
        public int brandTypeCount; // 品牌类目总数
        public String terminalSpecs;
        public String terminalName;

        public String getAgentNo() {
            return agentNo;
        }

        public int getBrandTypeCount() {
            return brandTypeCount;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public String getTerminalSpecs() {
            return terminalSpecs;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBrandTypeCount(int brandTypeCount) {
            this.brandTypeCount = brandTypeCount;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public void setTerminalSpecs(String terminalSpecs) {
            this.terminalSpecs = terminalSpecs;
        }
    }


    /**
     * 品牌的公共字段，抽出来用
     */
    public static class BrandBaseBean implements Serializable {

        /**
         * These three base fields are reached through BrandBean as well, since BrandBean adds its
         * own fields on top of them.
         */
        public String brandType; // 品牌类目
        public String modelType;
        public String terminalType;

        public String getBrandType() {
            return brandType;
        }

        public String getModelType() {
            return modelType;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setBrandType(String brandType) {
            this.brandType = brandType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
    }

}
