/*
 * Describes a merchant's opening status and fee limits for one product. Data gathers the
 * merchant's identity, fee type codes, minimum and maximum amounts for the base and additional
 * fees, audit state and dates, a materials list and two Boolean switches. Every amount and code is
 * a nullable string, so callers parse before comparing.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 查询是否开通账账付
 */
class XG_QueryOpenZGTProduct_Model : XG_Base_Model<XG_QueryOpenZGTProduct_Model.Data>() {

    /**
     * Fee type codes use 1 for per transaction and 2 for proportional, per their comments. When
     * d1BalanceUsable is false, fee settings are hidden. forceSelfIdentity is nullable despite its
     * false default, so callers must handle null as well as true and false. When it is true, an
     * identity card has to be entered first unless one was already filled in.
     */
    class Data {
        /**
         * 商户编码
         */
        var merchantNo: String? = null

        /**
          *基本费用类型  1：按笔，2：按比例
          */
        var baseUserType: String? = null

        /**
          *s3返回的可选费率类型 1：按笔，2：按比例
          */
        var calcType: String? = null

        /**
          *最小费额
          */
        var minFee: String? = null

        /**
          *单笔最小取值
          */
        var singleMinFee: String? = null

        /**
          *单笔最大取值
          */
        var singleMaxFee: String? = null

        /**
          *费额需大于交易金额*当前值
          */
        var feeRadio: String? = null

        /**
         * 商户名称
         */
        var shopName: String? = null

        /**
          *附加固定费率类型 1：按笔，2：按比例
          */
        var additionalFixedFee: String? = null

        /**
          *附加费额最小值
          */
        var additionalFixedMinFee: String? = null

        /**
          *附加费额最大值
          */
        var additionalFixedMaxFee: String? = null

        /**
          *d1商户用户是否使用余额（是true，否false） 否的话不显示费用设置
          */
        var d1BalanceUsable: Boolean = false

        /**
          *审核状态，0待审核 1审核成功 2审核失败 3审核中
          */
        var auditStatus: String? = null

        /**
          *审核信息 默认为空
          */
        var reviewMsg: String? = null

        /**
          *申请开通时间
          */
        var applyDate: String? = null

        /**
          *审核时间/预计开通时间
          */
        var reviewDate: String? = null

        /**
          *否可以申请 0-申请中（不可点） 1-可点击申请 或 重新申请
          */
        var repeatApply: String? = null

        /**
          *开通状态，S3返回，其余情况返回00
          */
        var openStatus: String? = null

        /**
          *附加费额允许输入的最大值
          */
        var maxShowFee: String? = null

        /**
          *附加费额允许输入的最小值
          */
        var minShowFee: String? = null

        /**
          *整图列表 openStatus 打开 才需要看
          */
        var materialList: List<Material>? = null

        /**
          *结算类型开通指定身份证，如果true需要先填在指定身份证信息（已经填写过就不用了）
          */
        var forceSelfIdentity: Boolean? = false

        /**
          *门店名称
          */
        var storeName: String? = null
    }
}
