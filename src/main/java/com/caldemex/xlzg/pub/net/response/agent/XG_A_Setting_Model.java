/*
 * Result model whose Data holds two strings, an about text and a gesture-password flag, exposed
 * through plain getters and setters that convert nothing.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_Setting_Model extends XG_Base_Model<XG_A_Setting_Model.Data> {

    public static class Data{

        public String about        ;       //关于哇噻收
        /**
         * Kept as raw text and null until set; no accessor here turns it into a boolean, so
         * callers compare it against "1" themselves.
         */
        public String gestureFlag  ;       //手势密码状态 0：未开启   1：已开启


        public String getAbout() {
            return about;
        }

        public String getGestureFlag() {
            return gestureFlag;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public void setGestureFlag(String gestureFlag) {
            this.gestureFlag = gestureFlag;
        }
    }
}
