/*
 * Holds count as a string and snNos as a string list, both returned as stored with no default.
 * count is a separate value and is not derived from snNos.size().
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTBatchAssignQueryModel extends YTBaseDataModel {

    public String count;
    public ArrayList<String> snNos;

    public String getCount() {
        return this.count;
    }

    public ArrayList<String> getSnNos() {
        return this.snNos;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setSnNos(ArrayList<String> snNos) {
        this.snNos = snNos;
    }
}
