/*
 * Saves a fapiao template for a merchant, with its name, industry type, goods, tax code, fee
 * settings, unit price and bound terminals.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_WxFapiaoSave_Req : XG_Base_Req() {

    var id:Long? = null
    var merchantNo:String? = null //商户号
    var remark:String? = null //备注
    var fapiaoFeeRateType:String? = null //发票-服务费类型
    var feeRate:String? = null //服务费税率
    var goodsName:String? = null //商品名称
    var taxCode:String? = null //TaxCode
    var tuSn:List<String>? = null //受理终端绑定
    var fapiaoTemplateName:String? = null //模板名称
    var fapiaoIndustryType:String? = null //行业类型
    /**
     * Price and fee rate are strings, not numbers, so callers supply their text form.
     */
    var unitPrice:String? = null //单价
}
