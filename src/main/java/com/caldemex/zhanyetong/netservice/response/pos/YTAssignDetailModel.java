/*
 * Holds a product name and an untyped list. The list starts as an empty ArrayList, so getList
 * returns non-null unless setList was given null.
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTAssignDetailModel extends YTBaseDataModel {

    public String productName;
    /**
     * Elements are Object, so readers must cast them.
     */
    public ArrayList<Object> list = new ArrayList<>();

    public ArrayList<Object> getList() {
        return this.list;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setList(ArrayList<Object> list) {
        this.list = list;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
