/*
 * Holds merchantNo and the goods, tax, pricing and remark fields as nullable Strings, with fromPc
 * as the only non-null field.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_FapiaoOpen_Req : XG_Base_Req(){

    var merchantNo: String? = null
    /**
     * Defaults to false, so it has a value even when the caller never sets it.
     */
    var fromPc: Boolean = false
    var taxCode: String? = null
    /**
     * The price is kept as text, not as a number.
     */
    var unitPrice: String? = null
    var goodsName: String? = null
    var fapiaoIndustryType: String? = null //:行业大类
    var fapiaoFeeRateType: String? = null //费率类型
    var remark: String? = null //通知备注
    var zfbFapiaoProductCode: String? = null //:支付宝编码

}
