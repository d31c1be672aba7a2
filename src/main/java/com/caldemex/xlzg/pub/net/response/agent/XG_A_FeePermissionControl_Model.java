/*
 * Carries three permission flags in Data under an XG_Base_Model typed to that Data. Each flag is a
 * primitive boolean, so any flag that is never assigned reads false.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_FeePermissionControl_Model extends XG_Base_Model<XG_A_FeePermissionControl_Model.Data> {

    public static class Data {

        public boolean heLiFuPermission;
        public boolean phonePOSPermission;
        public boolean posPermission;

        /**
         * Boolean getters use the is prefix, so the accessor for heLiFuPermission is
         * isHeLiFuPermission.
         */
        public boolean isHeLiFuPermission() {
            return heLiFuPermission;
        }

        public void setHeLiFuPermission(boolean heLiFuPermission) {
            this.heLiFuPermission = heLiFuPermission;
        }

        public boolean isPhonePOSPermission() {
            return phonePOSPermission;
        }

        public void setPhonePOSPermission(boolean phonePOSPermission) {
            this.phonePOSPermission = phonePOSPermission;
        }

        public boolean isPosPermission() {
            return posPermission;
        }

        public void setPosPermission(boolean posPermission) {
            this.posPermission = posPermission;
        }
    }
}
