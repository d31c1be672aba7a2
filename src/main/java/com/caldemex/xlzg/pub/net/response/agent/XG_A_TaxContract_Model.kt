/*
 * Models the tax contract response: Data holds the preview and signing links, signing status and
 * agent number, all nullable and initially null.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_A_TaxContract_Model : XG_Base_Model<XG_A_TaxContract_Model.Data>() {
    class Data {
        /** 合同预览链接 */
        var contractDownloadUrl: String? = null

        /** 签署状态(0未签署，1已签署) */
        var signingStatus: String? = null

        /** 签署链接 */
        var redirectUrl: String? = null

        /** 代理商编号 */
        var agentNo: String? = null

    }
}
