/*
 * Exposes the SDK's public setup: an init call that switches logging on or off, plus configuration
 * properties that keep no storage of their own. Every read and write of those properties is
 * delegated to the matching PhonePosSdk property, so a value set through either object is seen
 * through both.
 */
package com.caldemex.sdk.phonepos.online.api

import android.app.Application
import com.caldemex.sdk.phonepos.api.ILoadingDialog
import com.caldemex.sdk.phonepos.api.PhonePosSdk
import com.caldemex.sdk.phonepos.helper.PhonePosLog

/**
 * SDK 导出来的API类，可以用来配置SDK
 */
object OnlinePhonePosSdk {

    /**
     * A compile-time constant, so its value is inlined wherever it is referenced.
     */
    const val VERSION = "0.0.12"

    /**
     * Lets Java callers write OnlinePhonePosSdk.init(...) without going through INSTANCE.
     */
    @JvmStatic
    fun init(application: Application, showLog: Boolean) {

        // Only the logging switch is applied here, and it is a global flag on PhonePosLog.
        PhonePosLog.enable = showLog

    }

    /*===============以下定义的是SDK中的配置属性===============*/

    /**
     * 读卡失败时是否允许重试
     * @see PhonePosSdk#retryOnReadCardFailEnable
     * @see PhonePosSdk#retryOnReadCardFailToastMessage
     */
    var retryOnReadCardFailEnable by PhonePosSdk::enabled
    /**
     * 读卡失败重试时的toast提示信息
     * @see PhonePosSdk#retryOnReadCardFailToastMessage
     * @see PhonePosSdk#retryOnReadCardFailEnable
     */
    var retryOnReadCardFailToastMessage by PhonePosSdk::readCardFailMsg

    /**
     * 自定义支付模块的工厂方法
     */
    var customPhonePosPayModuleFactory by PhonePosSdk::payModuleFactory

    /**
     * 定义输入支付密码的标题，请自行设置合适的文案
     * @see PhonePosSdk#inputPayPasswordTitle
     */
    var inputPayPasswordTitle by PhonePosSdk::hint

    /**
     * 定义输入支付密码的提示信息，请自行设置合适的文案
     * @see PhonePosSdk#inputPayPasswordTips
     */
    var inputPayPasswordTips by PhonePosSdk::title

    /**
     * 为SDK设置自定义加载框，关于加载框的定义，请参见 [ILoadingDialog]
     * @see PhonePosSdk#loadingDialogFactory
     * @see ILoadingDialog
     */
    var loadingDialogFactory by PhonePosSdk::loadingDialogFactory

}
