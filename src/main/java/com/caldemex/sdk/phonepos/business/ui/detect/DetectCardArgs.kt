package com.caldemex.sdk.phonepos.business.ui.detect

import java.io.Serializable

/**
 * 寻卡接口参数类
 */
data class DetectCardArgs(
    val acqInsCode: String,
    val merId: String,
    val termId: String,
    val txnTime: String,
    val txnAmt: String,
    val orderNo: String
) : Serializable
