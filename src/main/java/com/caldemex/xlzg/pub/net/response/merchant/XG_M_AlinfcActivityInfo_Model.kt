package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_M_AlinfcActivityInfo_Model : XG_Base_Model<XG_M_AlinfcActivityInfo_Model.Data>() {


    class Data {

        /**
         * activityUrl	H5链接	string
         * inWhiteList	是否处于白名单（true-是 false-否）	string
         * shopName	商户名称	string
         * snNo	机具SN号	string
         * solution	方案编号 	string
         * solutionDesc	方案描述	string
         * solutionName	方案名称	string
         */
        var activityUrl: String? = null
        /**
         * Holds "true" or "false" as text, not a Boolean; compare strings, and null means the
         * value was unset.
         */
        var inWhiteList: String? = null
        var shopName: String? = null
        var snNo: String? = null
        var solution: String? = null
        var solutionDesc: String? = null
        var solutionName: String? = null
    }


}
