/*
 * Describes a special-fee application: the merchant, the activity, school details and a location,
 * plus a list of material entries. Each entry holds a material number and a list of storage path
 * strings. The outer list stays null until setMaterialList is called. Each MaterialBean, by
 * contrast, starts with an empty path list, so callers can add paths to a new bean without
 * creating the list first.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.ArrayList;
import java.util.List;

/***
 *  教育减免费率
 * */
public class XG_M_SpecialFeeApply_Req extends XG_Base_Req {
    public String merchantNo;//商户编号
    public String activityNo;//活动编号
    public String edu_scene;//学校场景
    public String edu_school_name;//	学校名称
    public String province;//省
    public String city;//市
    /**
     * The setter keeps the caller's list rather than a copy, so later changes to that list show up
     * in this request.
     */
    public List<MaterialBean> materialList;

    public String getActivityNo() {
        return activityNo;
    }

    public String getCity() {
        return city;
    }

    public String getEdu_scene() {
        return edu_scene;
    }

    public String getEdu_school_name() {
        return edu_school_name;
    }

    public List<MaterialBean> getMaterialList() {
        return materialList;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getProvince() {
        return province;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEdu_scene(String edu_scene) {
        this.edu_scene = edu_scene;
    }

    public void setEdu_school_name(String edu_school_name) {
        this.edu_school_name = edu_school_name;
    }

    public void setMaterialList(List<MaterialBean> materialList) {
        this.materialList = materialList;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public static class MaterialBean {
        public String materialNo;
        /**
         * Starts empty rather than null, but passing null to setOssPathList replaces it with null.
         */
        public List<String> ossPathList = new ArrayList<>();

        public String getMaterialNo() {
            return materialNo;
        }

        public List<String> getOssPathList() {
            return ossPathList;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        public void setOssPathList(List<String> ossPathList) {
            this.ossPathList = ossPathList;
        }
    }

}
