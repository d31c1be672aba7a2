/*
 * Response payload with settlement and business-cycle hours as strings, plus a headShop flag that
 * defaults to false.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_M_BusinessCycle_Model : XG_Base_Model<XG_M_BusinessCycle_Model.Data>() {


    class Data {

        var settlementHour: String? = null

        var businessCycleHour: String? = null

        var headShop = false

    }
}
