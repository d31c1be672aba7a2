/*
 * Extends the base data model with member fields, all plain strings with getters and setters.
 * getMyCreateDate reads createDate as a count of milliseconds since the epoch and hands it to
 * DateFormatUtil for display, while getCreateDate still returns the raw text.
 */
package com.caldemex.zhanyetong.netservice.response.mine;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;
import com.caldemex.zhanyetong.util.DateFormatUtil;

import java.util.Date;

/**
 * 会员信息
 */
public class YTMemberInfoModel extends YTBaseDataModel {

    public String createDate;
    public String desPhoneNo;
    public String id;
    public String memberNo;
    public String phoneNoTemp;
    public String realName;

    public String getCreateDate() {
        return createDate;
    }

    public String getDesPhoneNo() {
        return desPhoneNo;
    }

    public String getId() {
        return id;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getMyCreateDate() {
        // A null or empty createDate returns an empty string without any parsing.
        if (TextUtils.isEmpty(createDate)) {
            return "";
        }
        // Long.valueOf and new Date read the text as epoch milliseconds, so "0" becomes the epoch
        // instant. Any exception, such as NumberFormatException for "abc", makes the raw text the
        // result instead.
        try {
            return DateFormatUtil.formatDateTime(new Date(Long.valueOf(createDate)));
        } catch (Exception e) {
            return createDate;
        }
    }

    public String getPhoneNoTemp() {
        return phoneNoTemp;
    }

    public String getRealName() {
        return realName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDesPhoneNo(String desPhoneNo) {
        this.desPhoneNo = desPhoneNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setPhoneNoTemp(String phoneNoTemp) {
        this.phoneNoTemp = phoneNoTemp;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
