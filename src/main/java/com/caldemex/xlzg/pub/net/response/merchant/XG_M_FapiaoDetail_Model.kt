/*
 * Response payload for one invoice application record: merchant number, industry type and fee-rate
 * type each as a code with a Desc text, goods name, scope with its description, remark, template
 * name, tax code and the device serial list tuSn.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_M_FapiaoDetail_Model : XG_Base_Model<XG_M_FapiaoDetail_Model.Data>() {

    class Data{

        var id:String? = null // id: 申请发票记录的id

        var merchantNo:String? = null

        var fapiaoIndustryType:String? = null

        var fapiaoIndustryTypeDesc:String? = null

        var goodsName:String? = null

        /**
         * Fee rate and unit price arrive as strings, so any arithmetic needs parsing first.
         */
        var feeRate:String? = null

        var unitPrice:String? = null

        var scope:String? = null

        var remark:String? = null

        var fapiaoFeeRateType:String? = null

        var fapiaoFeeRateTypeDesc:String? = null

        var fapiaoTemplateName:String? = null

        var taxCode:String? = null

        var tuSn:List<String>? = null // 适用的收款设备序列号列表

        var scopeDesc:String? = null

    }
}
