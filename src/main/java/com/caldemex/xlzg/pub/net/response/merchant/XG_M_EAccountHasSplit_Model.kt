/*
 * Response payload with a single hasSplit flag, typed Boolean? and defaulting to false, so null
 * needs separate handling.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 是否有分账
 */
class XG_M_EAccountHasSplit_Model : XG_Base_Model<XG_M_EAccountHasSplit_Model.Data>() {

    class Data{
        /**
         * 是否有分账 false：没有分账 true：有分账
         */
        var hasSplit:Boolean? = false
    }
}
