/*
 * Extends the shared merchant Data with one extra string, so a result carries bankCardNo alongside
 * every XG_AM_BaseModel.Data field.
 */
package com.caldemex.xlzg.pub.net.response.am;

/**
 * 商户端.银行卡ocr
 */
public class XG_AM_BankcardOcrModel extends XG_AM_BaseModel<XG_AM_BankcardOcrModel.Data>{


    public class  Data extends XG_AM_BaseModel.Data {

        public String bankCardNo;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }
    }
}
