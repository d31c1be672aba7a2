/*
 * Holds a signature image string, a signature type and a contract number for uploading a
 * signature. The image field holds the whole encoded image as one string, so these requests can be
 * large.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_UploadSign_Req extends XG_Base_Req {
    public String signImg;//电子签名base64
    public String signType;
    public String contractNo;

    public String getContractNo() {
        return contractNo;
    }

    public String getSignImg() {
        return signImg;
    }

    public String getSignType() {
        return signType;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
