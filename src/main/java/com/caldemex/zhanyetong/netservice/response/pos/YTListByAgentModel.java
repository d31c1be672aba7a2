/*
 * Holds two YTProductItem lists, plain and fourG, each with its own message string. Both lists
 * start empty, and their getters swap a null field for a new empty list, so callers always get a
 * non-null list to iterate. The message strings have no default.
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;
import com.caldemex.zhanyetong.netservice.response.rate.YTProductItem;

import java.util.ArrayList;

public class YTListByAgentModel extends YTBaseDataModel {
    /**
     * Initialised to an empty list so the getter usually hands back this same instance; only
     * setPosProductVOList(null) triggers the fallback.
     */
    public ArrayList<YTProductItem> posProductVOList = new ArrayList<>();
    public String twoGMsg;
    public ArrayList<YTProductItem> fourGPosProductVOList = new ArrayList<>();
    public String fourGMsg;

    public String getFourGMsg() {
        return fourGMsg;
    }

    public ArrayList<YTProductItem> getFourGPosProductVOList() {
        if (fourGPosProductVOList == null) {
            // This fresh list is not stored back, so items added to it are lost; use
            // setFourGPosProductVOList to keep changes.
            return new ArrayList<>();
        }
        return fourGPosProductVOList;
    }

    public ArrayList<YTProductItem> getPosProductVOList() {
        if (posProductVOList == null) {
            // Same fallback as above: the new list is discarded after the call.
            return new ArrayList<>();
        }
        return posProductVOList;
    }

    public String getTwoGMsg() {
        return twoGMsg;
    }

    public void setFourGMsg(String fourGMsg) {
        this.fourGMsg = fourGMsg;
    }

    public void setFourGPosProductVOList(ArrayList<YTProductItem> fourGPosProductVOList) {
        this.fourGPosProductVOList = fourGPosProductVOList;
    }

    public void setPosProductVOList(ArrayList<YTProductItem> posProductVOList) {
        this.posProductVOList = posProductVOList;
    }

    public void setTwoGMsg(String twoGMsg) {
        this.twoGMsg = twoGMsg;
    }
}
