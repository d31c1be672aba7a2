/*
 * Request body for opening the service for an agent merchant. It carries the fee terms, the
 * billing calcType, the proof material JSON and the identity type that selects which person fields
 * are read. Every field is mutable and is set one by one before sending.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_OpenZGT_Req : XG_Base_Req() {
    /**
     * merchantNo 探花五条通代理商编号
     * minFee 最低账单金额
     * feeRadio 百分比
     * additionalFixedFee 每笔加收固定值
     * forceSelfIdentity 强制使用扫脸接口进行升级
     * d1BalanceUsable 静默开通探花五条通时是否需要使用D+1余额调额（用户没有零钱提升到二类户，有D+1余额，需要使用D+1余额帮商户调额）
     */

    var merchantNo: String? = null
    /**
     * minFee, feeRadio and additionalFixedFee are held as strings, so the caller must format any
     * number before assigning it.
     */
    var minFee: String? = null
    var feeRadio: String? = null
    var additionalFixedFee: String? = null
    /**
     * Both flags start false, so forced face upgrade and balance adjustment stay off unless set.
     */
    var forceSelfIdentity: Boolean = false
    var d1BalanceUsable: Boolean = false

    /**
     * 终端类型CLIENT_TYPE：API、WEB、APP、OTHER
     */
    var clientType: String = "APP"

    /**
     * STATEMENT 单笔大于最小限额加上调整费率和调增额计费
     * MONTHLY    单笔大于最小限额加上调整费率和调增额计费，并按照商户月额计费
     */
    var calcType: String? = null

    /**
     * 收银台扩展字段【有请务必配置proofMaterialInfo节点所有字段，若无值可留空字符串】，入参示例见说明文档，只需配置PERSON结点中的相关字段即可
     */
    var jsonProofMaterial: String? = null

    /**
     * PERSONAL(默认),代表个人身份(则取值init-dualLayer-items内的person对应字段);BOSS,代表企业法人身份（则取值init-dualLayer-items内的boss对应字段）;PERSONBACKUP,代表备用字段（若本次激活通道存在个人字段未完善，等到M1激活凭证资料见证分账时，再来触发完善字段获取商户基础信息及动用备用字段，即可通过商户基础信息查出完整的个人身份证信息信息，再调用此接口重新传送见证资料字段内容）
     */
    var baseUserType: String? = null

}
