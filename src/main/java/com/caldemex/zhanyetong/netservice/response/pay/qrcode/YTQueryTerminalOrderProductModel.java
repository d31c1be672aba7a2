/*
 * Holds the same twoG and fourG list-and-message pairs as YTQueryTerminalInfoModel, plus an isOpen
 * flag string. Lists and messages are returned as stored and can be null. isOpen is the only field
 * read through a fallback.
 */
package com.caldemex.zhanyetong.netservice.response.pay.qrcode;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTQueryTerminalOrderProductModel extends YTBaseDataModel {

    public ArrayList<Object> twoGList;
    public String twoGMsg;
    public ArrayList<Object> fourGList;
    public String fourGMsg;

    /**
     * Stored raw by setIsOpen; reads go through getIsOpen, which substitutes its default.
     */
    public String isOpen;

    public ArrayList<Object> getFourGList() {
        return fourGList;
    }

    public String getFourGMsg() {
        return this.fourGMsg;
    }

    // defaults to "2" when not set
    public String getIsOpen() {
        // TextUtils.isEmpty covers "" as well as null, so an explicitly empty flag also reads back
        // as "2".
        if (TextUtils.isEmpty(isOpen)) {
            return "2";
        }
        return isOpen;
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

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setTwoGList(ArrayList<Object> twoGList) {
        this.twoGList = twoGList;
    }

    public void setTwoGMsg(String twoGMsg) {
        this.twoGMsg = twoGMsg;
    }

}
