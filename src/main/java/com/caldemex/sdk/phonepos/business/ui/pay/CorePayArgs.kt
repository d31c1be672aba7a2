package com.caldemex.sdk.phonepos.business.ui.pay

import com.caldemex.sdk.phonepos.business.ui.detect.DetectCardArgs
import java.io.Serializable

/**
 * 启动核心支付界面时需要的参数
 *
 * @property detectCardArgs 刷卡界面参数
 * */
data class CorePayArgs(
    val amount: String,
    val userId: String,
    val agentNo: String,
    val orderNo: String,
    val pinKey: String,
    val encryptType: String,
    val detectCardArgs: DetectCardArgs
) : Serializable
