/*
 * Holds ID card fields as strings: validity start and end, card number and name. It also defines
 * three failure code constants, one for each kind of recognition failure.
 */
package com.caldemex.zhanyetong.netservice.response.authentication;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 身份证识别
 */
public class YTIdCardIdentifyModel extends YTBaseDataModel {

    //身份识别失败
    public static final String PERSON_FAIL_CODE = "FF9999";

    //国徽面识别失败
    public static final String NATION_FAIL_CODE = "BF9999";

    //正副面都识别失败
    public static final String ALL_FAIL_CODE = "AF9999";

    /**
     * 有效期
     */
    public String expireEnd;

    /**
     * 有效期
     */
    public String expireStart;

    /**
     * 身份证号码
     */
    public String idCardNo;

    /**
     * 姓名
     */
    public String userName;

    /**
     * Both validity bounds are plain strings; no parsing or date check happens here, so their
     * format is whatever was stored.
     */
    public String getExpireEnd() {
        return expireEnd;
    }

    public String getExpireStart() {
        return expireStart;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setExpireEnd(String expireEnd) {
        this.expireEnd = expireEnd;
    }

    public void setExpireStart(String expireStart) {
        this.expireStart = expireStart;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
