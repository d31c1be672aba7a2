/*
 * Carries one field, the signature image as text. Encoding it is up to whoever calls the setter.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 签约
 */
public class XG_A_Sign_Req extends XG_Base_Req {
    public String signPic; //	App生成的电子签名,图片类型需要转为Base64编码

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }
}
