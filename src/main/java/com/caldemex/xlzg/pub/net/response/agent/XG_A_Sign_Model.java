/*
 * Result model whose Data holds one signature-image address string, read and written through a
 * plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_Sign_Model extends XG_Base_Model<XG_A_Sign_Model.Data> {
    public static class Data {
        public String signPic; //签名地址

        public String getSignPic() {
            return signPic;
        }

        public void setSignPic(String signPic) {
            this.signPic = signPic;
        }
    }
}
