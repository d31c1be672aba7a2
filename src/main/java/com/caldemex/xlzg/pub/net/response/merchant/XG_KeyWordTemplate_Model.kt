package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_KeyWordTemplate_Model : XG_Base_Model<XG_KeyWordTemplate_Model.Data>() {


    class Data {

        /**
         * id	模板id	number
        snNo	机具SN	string
        terminalType	机具类型	string
        payWhiteOne	交易白名单词汇一	string
        payWhiteTwo	交易白名单词汇二	string
        payBlackOne	交易黑名单词汇一	string
        payBlackTwo	交易黑名单词汇二	string
        refundWhiteOne	退款白名单词汇一	string
        refundWhiteTwo	退款白名单词汇二	string
        refundBlackOne	退款黑名单词汇一	string
        refundBlackTwo	退款黑名单词汇二	string
        nonPayWhiteOne	非交易白名单词汇一	string
        nonPayWhiteTwo	非交易白名单词汇二	string
        nonPayBlackOne	非交易黑名单词汇一	string
        nonPayBlackTwo	非交易黑名单词汇二	string
        printWhiteOne	打印白名单词汇一	string
        printWhiteTwo	打印白名单词汇二	string
        printBlackOne	打印黑名单词汇一	string
        printBlackTwo	打印黑名单词汇二	string
        modelType	模版类型	string	否	1：统一设置；0：独立设置
        hasSet	是否设置	string	否	1：已设置；0未设置
         */

        var id: Int = 0
        var snNo: String? = null
        var terminalType: String? = null
        /**
         * Each of the pay, refund, nonPay and print groups has exactly two white and two black
         * word slots. A third word needs a new field, because there is no list.
         */
        var payWhiteOne: String? = null
        var payWhiteTwo: String? = null
        var payBlackOne: String? = null
        var payBlackTwo: String? = null
        var refundWhiteOne: String? = null
        var refundWhiteTwo: String? = null
        var refundBlackOne: String? = null
        var refundBlackTwo: String? = null
        var nonPayWhiteOne: String? = null
        var nonPayWhiteTwo: String? = null
        var nonPayBlackOne: String? = null
        var nonPayBlackTwo: String? = null
        var printWhiteOne: String? = null
        var printWhiteTwo: String? = null
        var printBlackOne: String? = null
        var printBlackTwo: String? = null
        var modelType: String? = null
        /**
         * hasSet holds "1" or "0" as text. Null means the value was unset, which is not the same
         * as "0".
         */
        var hasSet: String? = null

    }
}
