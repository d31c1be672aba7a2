/*
 * Holds the parsed body of an invoice-detail response. Data, the type argument given to
 * XG_Base_Model, carries the merchant, agent, enterprise tax and drawer details of one invoicing
 * application along with its review status.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_A_InvoiceDetail_Model : XG_Base_Model<XG_A_InvoiceDetail_Model.Data>() {

    class Data {

        /**
         * Nullable Long, so an unset id is null rather than 0.
         */
        var id: Long? = null
        var merchantNo: String? = null    //商户编号
        var shopName: String? = null    //商户名称
        var agentNo: String? = null    //代理商编号
        var agentName: String? = null    //运营机构
        var topAgentNo: String? = null    //顶级代理商编号
        var enterpriseName: String? = null    //企业名称
        var enterprisePhone: String? = null    //企业电话
        var enterpriseAddress: String? = null    //企业地址
        var taxPanelNo: String? = null    //纳税人识别号
        /**
         * Kept as a raw String that nothing here limits to the listed values, so comparisons must
         * use the exact spellings, including FAILD.
         */
        var applyStatus: String? = null    //申请状态   BEING_AUDITED（待审核）   SUCCESS（审核成功）     FAILD（审核失败）
        var enterpriseTaxNumber: String? = null    //税号
        var enterpriseAuthCode: String? = null    //地税码
        /**
         * The only non-null flag in Data; it starts false.
         */
        var whetherDefaultDrawer: Boolean = false    //是否默认开票人
        var drawer: String? = null    //开票人
        var drawerPhone: String? = null    //开票人电话
        /**
         * Read together with applyStatus; per its note, it explains a failed application.
         */
        var reason: String? = null    //申请失败原因
        var authenticationId: String? = null    //开票信息管理id
        var eleTaxUserName: String? = null    //电子税盘账号
        var eleTaxPwd: String? = null    //电子税盘密码
        var storeName: String? = null    //门店名称
        var policyMerchantName: String? = null    //政策关联商户名称
        var policyMerchantNo: String? = null    //政策关联商户编号
    }
}
