/*
 * Holds two parallel groups, twoG and fourG, each made of an untyped list and a message string.
 * Every getter returns its field as stored without a null guard, so a missing list or message
 * reads back as null.
 */
package com.caldemex.zhanyetong.netservice.response.pay.qrcode;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTQueryTerminalInfoModel extends YTBaseDataModel {

    /**
     * The element type is Object, so whatever fills the list decides what the entries are, and
     * readers must cast them.
     */
    public ArrayList<Object> twoGList;
    public String twoGMsg;
    public ArrayList<Object> fourGList;
    public String fourGMsg;

    public ArrayList<Object> getFourGList() {
        return fourGList;
    }

    public String getFourGMsg() {
        return this.fourGMsg;
    }

    public ArrayList<Object> getTwoGList() {
        return this.twoGList;
    }

    public String getTwoGMsg() {
        return this.twoGMsg;
    }

    public void setFourGList(ArrayList<Object> fourGList) {
        this.fourGList = fourGList;
    }

    public void setFourGMsg(String fourGMsg) {
        this.fourGMsg = fourGMsg;
    }

    public void setTwoGList(ArrayList<Object> twoGList) {
        this.twoGList = twoGList;
    }

    public void setTwoGMsg(String twoGMsg) {
        this.twoGMsg = twoGMsg;
    }

}
