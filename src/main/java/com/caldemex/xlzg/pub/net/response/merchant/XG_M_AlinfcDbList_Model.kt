package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_M_AlinfcDbList_Model : XG_Base_Model<XG_M_AlinfcDbList_Model.Data>() {


    class Data {

        /**
         * Holds Db entries. Each Db has its own field also named list, holding DbStatus rows.
         */
        var list: List<Db>? = null
    }

    class Db {

        /**
         * bindTime	绑定时间	string
        merchantNo	商户编号	string
        shopName	商户名称	string
        snNo	终端sn	string
        solution	方案编号	string
        solutionIcon	方案icon	string
        solutionName	方案名称	string
        list	激活列表	array
         */
        var bindTime: String? = null
        var merchantNo: String? = null
        var shopName: String? = null
        var snNo: String? = null
        var solution: String? = null
        var solutionIcon: String? = null
        var solutionName: String? = null
        var list: List<DbStatus>? = null

    }

    class DbStatus {

        /**
         * period	期数	string0
        status	状态0-未激活，1-已激活	string
        tradeCount	交易笔数	string
        tradeDays	交易天数	string
        isTitle 标题
         */

        var period: String? = null
        var status: String? = null
        var tradeCount: String? = null
        var tradeDays: String? = null
        /**
         * Nullable but defaults to false; test with == true so a null value reads as false.
         */
        var isTitle: Boolean? = false
    }
}
