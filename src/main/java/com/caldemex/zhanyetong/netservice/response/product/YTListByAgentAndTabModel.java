/*
 * Holds the product list returned after a tab is chosen, as a list of YTProductItem entries that
 * is null until set or filled.
 */
package com.caldemex.zhanyetong.netservice.response.product;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;
import com.caldemex.zhanyetong.netservice.response.rate.YTProductItem;

import java.util.ArrayList;

/**
 * 点击标签更新产品列表
 */

public class YTListByAgentAndTabModel extends YTBaseDataModel {

    /**
     * Not initialised here, so callers must check for null before iterating.
     */
    public ArrayList<YTProductItem> posProductVOList; //产品列表


    public ArrayList<YTProductItem> getPosProductVOList() {
        return posProductVOList;
    }

    public void setPosProductVOList(ArrayList<YTProductItem> posProductVOList) {
        this.posProductVOList = posProductVOList;
    }
}
