/*
 * Holds a fence-info response: Data gives merchant and store names, an audit type code and an
 * emptyHistory flag defaulting to false.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_FenceInfo_Model : XG_Base_Model<XG_FenceInfo_Model.Data>() {

    class Data {

        var shopName: String? = null            //商户名称
        var storeName: String? = null           //门店名称
        var auditType: String? = null           //审核类型：20-驳回，10-申请小票打印审核，21-开启电子围栏，22-关闭电子围栏
        var emptyHistory: Boolean = false
    }
}
