/*
 * Wraps the reward product list as an untyped list of Object, so callers must cast each element.
 * The list stays null until set.
 */
package com.caldemex.zhanyetong.netservice.response.stat.detail;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTQueryRewardProductsModel extends YTBaseDataModel {
    public ArrayList<Object> posPrductList;

    public ArrayList<Object> getPosPrductList() {
        return posPrductList;
    }

    public void setPosPrductList(ArrayList<Object> posPrductList) {
        this.posPrductList = posPrductList;
    }
}
