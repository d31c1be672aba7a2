/*
 * Wraps the withdrawal balance response; Data holds a nullable availableAmount string and a
 * mandatoryUseVA flag that defaults to false.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 提现 - 查询金额
 */
class XG_M_HztBalanceAmount_Model : XG_Base_Model<XG_M_HztBalanceAmount_Model.Data>() {

    class Data {
        var availableAmount: String? = null
        var mandatoryUseVA: Boolean = false
    }
}
