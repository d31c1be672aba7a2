/*
 * Holds a list of YTProductItem entries that starts empty rather than null, so reading it before
 * any data arrives gives a list of size zero.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTProductListModel extends YTBaseDataModel {

    public ArrayList<YTProductItem> posProductVOList = new ArrayList<YTProductItem>();

    public ArrayList<YTProductItem> getPosProductVOList()
    {
        return posProductVOList;
    }

    public void setPosProductVOList(ArrayList<YTProductItem> posProductVOList) {
        // Passing null here replaces the empty default, after which the getter returns null.
        this.posProductVOList = posProductVOList;
    }
}
