/*
 * Wraps the H5 route list as an untyped list, so each element comes back in whatever form the JSON
 * mapper builds for Object, and the caller has to cast it.
 */
package com.caldemex.zhanyetong.netservice.response.system;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

/**
 * h5页面路由返回值
 */
public class YTH5GuideListModel extends YTBaseDataModel {
    public ArrayList<Object> h5GuideVoList;

    public ArrayList<Object> getH5GuideVoList() {
        return h5GuideVoList;
    }

    public void setH5GuideVoList(ArrayList<Object> h5GuideVoList) {
        this.h5GuideVoList = h5GuideVoList;
    }
}
