package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_ActivationHZT_Req : XG_Base_Req() {

    /**
     * merchantNo (必填) : 代理商商户编号
     * minFee (必填) : 最低账单金额
     * feeRadio (必填) : 百分比
     * additionalFixedFee (必填) : 每笔加收固定值
     * calcType (必填) : 计费方式（单笔大于最小限额加上调整费率和调增额计费："STATEMENT"/按照当月营业总额超过最小限额计费："MONTHLY"）
     * jsonProofMaterial (必填) : jsonProofMaterial 激活凭证资料（激活凭证查询返回字段，必须包含items节点）
     * maxSplitAccountRate : 分账上限
     * activationModeList : M1预调额和入账公式组合
     */

    var merchantNo: String? = null
    var minFee: String? = null
    var feeRadio: String? = null
    var additionalFixedFee: String? = null
    /**
     * calcType must be STATEMENT or MONTHLY.
     */
    var calcType: String? = null
    /**
     * Per the note above, this must include the items node returned by the activation proof query.
     */
    var jsonProofMaterial: String? = null
    var maxSplitAccountRate: String? = null
    /**
     * Combinations are sent as plain strings, and their format is not checked here.
     */
    var activationModeList: MutableList<String>? = null
}
