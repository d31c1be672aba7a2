/*
 * Holds the result of an invoice application query as the Data payload of XG_Base_Model. It
 * carries status, QR code, merchant and failure fields, plus an optional FapiaoConfigTemplate with
 * the goods and tax settings. Only FapiaoConfigTemplate implements Serializable, so it can go
 * through Java serialization on its own while Data cannot.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

import java.io.Serializable

/**
 * 查询申请信息
 */
class XG_M_InvoiceQueryApplyInfo_Model : XG_Base_Model<XG_M_InvoiceQueryApplyInfo_Model.Data>() {
    class Data {
        var status: String? = null            //申请状态
        var statusDesc: String? = null     //申请状态描述
        var qrCodeUrl: String? = null      //二维码URL
        /**
         * The raw expiry and its description are separate strings, and nothing here keeps them in
         * step.
         */
        var qrCodeExpire: String? = null   //过期时间
        var qrCodeExpireDesc :String?=null//过期时间描述
        var finishDate: String? = null     //完成日期
        var merchantNo: String? = null     //商户编号
        var merchantName :String?=null//商户名称
        var shopName: String? = null       //网店名称
        var storeName: String? = null     //门店名称
        var retMsg: String? = null         //失败信息
        /**
         * Null when no template is set, so check it before reading goodsName or taxCode.
         */
        var fapiaoConfigTemplate: FapiaoConfigTemplate? = null
    }

    class FapiaoConfigTemplate : Serializable {
        var fapiaoFeeRateType: String? = null    //费率类型
        var fapiaoFeeRateTypeDesc:String?=null//费率类型描述
        var fapiaoIndustryType: String? = null    //行业类型
        var fapiaoIndustryTypeDesc:String?=null//行业类型描述
        var goodsName: String? = null            //商品名称
        var taxCode: String? = null              //商品编码
        /**
         * Price is text, not a number, so parse it before any arithmetic.
         */
        var unitPrice: String? = null            //商品单价
        var remark: String? = null             //备注
    }


}
