package com.caldemex.sdk.phonepos.online.api

import java.io.Serializable

/**
 * 在线支付参数
 * 注意，该类是序列化参数，不能改变属性名称
 * @property agentNo String 机构号
 * @property merchantNo String 商户号
 * @property prepayId String 预支付ID
 */
data class OnlinePayArgs(

    val agentNo: String,

    val merchantNo: String,

    val prepayId: String

) : Serializable
