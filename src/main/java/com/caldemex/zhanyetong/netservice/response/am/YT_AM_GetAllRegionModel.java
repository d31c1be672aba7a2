/*
 * Holds regions as a list of untyped objects that starts as an empty ArrayList, so it is not null
 * unless setRegionList is given null.
 */
package com.caldemex.zhanyetong.netservice.response.am;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取商户填写信息 地区（父）
 */
public class YT_AM_GetAllRegionModel extends YTBaseDataModel {

    public List<Object> regionList = new ArrayList<>();

    public List<Object> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<Object> regionList) {
        this.regionList = regionList;
    }
}
