/*
 * Holds whether a merchant has invoicing opened, as the Data payload of XG_Base_Model. It also
 * carries agent, tax account, invoicing enterprise and drawer details. Every field except
 * whetherDefaultDrawer is nullable and starts as null.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 判断发票商户是否开通
 */
class XG_M_IsOpenInvoice_Model : XG_Base_Model<XG_M_IsOpenInvoice_Model.Data>() {
    class Data {
        /**
         * A nullable Long here, unlike the Int id with default 0 in the other models.
         */
        var id: Long? = null   //id
        var policyMerchantNo: String? = null   //策略商户号
        var policyMerchantName: String? = null //策略商户名
        var merchantNo: String? = null //商户号
        var shopName: String? = null //企业名称
        var storeName: String? = null //门店名称
        var viewUrl: String? = null //H5链接
        /**
         * A String, not a Boolean, so checking whether invoicing is open is a string comparison.
         */
        var openInvoice :String?=null//是否开通
        var agentNo: String? = null //代理商号
        var agentName: String? = null //代理商名称
        var topAgentNo: String? = null //最顶级代理商号
        var applyStatus: String? = null //发票申请状态
        var eleTaxUserName: String? = null //电子税务用户名
        var eleTaxPwd: String? = null //电子税务密码
        var taxPanelNo: String? = null //税盘编号
        var enterpriseName: String? = null //开票企业名称
        var enterpriseTaxNumber: String? = null //纳税人识别号
        var enterpriseAddress: String? = null  //企业注册地址
        var enterprisePhone: String? = null  //联系电话
        var enterpriseAuthCode: String? = null    //授权码
        /**
         * The only non-null field, so it reads as false when not set.
         */
        var whetherDefaultDrawer: Boolean = false  //是否默认开票人
        var drawer: String? = null  //开票人
        var drawerPhone: String? = null  //开票人联系电话
    }
}
