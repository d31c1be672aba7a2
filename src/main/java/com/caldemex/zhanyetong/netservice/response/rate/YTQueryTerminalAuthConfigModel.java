/*
 * Holds two flags, whether D0 is open and whether the member is A level; both read false until
 * set.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryTerminalAuthConfigModel extends YTBaseDataModel {

    public boolean isOpenD0;//D0是否开通 true:开通 false：没有开通
    public boolean isAMember;//是否是A级会员 true：是 false ：不是

    /**
     * The getter shares the field's name, while the setter drops the "is".
     */
    public boolean isOpenD0() {
        return isOpenD0;
    }

    public boolean isAMember() {
        return isAMember;
    }

    public void setOpenD0(boolean openD0) {
        isOpenD0 = openD0;
    }

    public void setAMember(boolean AMember) {
        isAMember = AMember;
    }
}
