/*
 * Carries one string, activeState, as the Data payload of XG_Base_Model. It stays null when unset,
 * and its values are not checked here.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 查询激活码状态
 */

public class XG_AM_QueryActiveCode_Model extends XG_Base_Model<XG_AM_QueryActiveCode_Model.Data> {
    public static class Data {

        public String activeState;

        public String getActiveState() {
            return activeState;
        }

        public void setActiveState(String activeState) {
            this.activeState = activeState;
        }
    }
}
