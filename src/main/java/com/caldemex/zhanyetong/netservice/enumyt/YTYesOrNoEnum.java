/*
 * Maps the codes "1" and "0" to their labels, with getNameByCode as the reverse lookup from a code
 * string.
 */
package com.caldemex.zhanyetong.netservice.enumyt;

import android.text.TextUtils;

public enum YTYesOrNoEnum {
    YES("1", "正确"),
    NO("0", "不正确");

    public String code;
    public String desc;

    YTYesOrNoEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Null or empty input gives ""; a match ignores case and gives the label, e.g. "1" gives 正确;
     * an unknown code such as "2" is returned unchanged.
     */
    public static String getNameByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        YTYesOrNoEnum[] enums = YTYesOrNoEnum.values();
        for (YTYesOrNoEnum en : enums) {
            if (en.getCode().equalsIgnoreCase(code)) {
                return en.getDesc();
            }
        }
        return code;
    }
}
