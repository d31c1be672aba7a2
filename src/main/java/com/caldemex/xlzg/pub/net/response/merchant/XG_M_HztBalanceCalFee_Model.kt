/*
 * Wraps the withdrawal fee response; Data holds a single nullable string,
 * additionalHuiZhangTongFee, which is null until set.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 提现 - 提现手续费
 */
class XG_M_HztBalanceCalFee_Model : XG_Base_Model<XG_M_HztBalanceCalFee_Model.Data>() {

    class Data {
        var additionalHuiZhangTongFee: String? = null
    }
}
