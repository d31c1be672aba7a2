/*
 * Response payload for a device binding: Data holds merchant number, device serial, shop name and
 * bind time, a list of Solution options, and the current solution's code and name.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * Description  碰一碰收款方案
 */
class XG_M_AlinfcSolutions_Model: XG_Base_Model<XG_M_AlinfcSolutions_Model.Data>() {


    class Data{
        var merchantNo:String?=null

        var snNo:String?=null

        var bindTime:String?=null

        var shopName:String?=null

        /**
         * Defaults to null, so callers must check it before iterating.
         */
        var solutions:List<Solution>?=null

        var currentSolution:String?=null

        var currentSolutionName:String?=null
    }


    class Solution{

        var no:String?=null

        var name:String?=null

        var desc:String?=null

        var title:String?=null


    }

}
