/*
 * Holds regions as a list of untyped objects; unlike YT_AM_GetAllRegionModel, the list starts
 * null, so callers must check before iterating.
 */
package com.caldemex.zhanyetong.netservice.response.am;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.List;

/**
 * 获取商户填写信息 地区（子）
 */
public class YT_AM_GetRegionModel extends YTBaseDataModel {

    public List<Object> regionList;

    public List<Object> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<Object> regionList) {
        this.regionList = regionList;
    }
}
