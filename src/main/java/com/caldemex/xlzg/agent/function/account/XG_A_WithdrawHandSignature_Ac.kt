/*
 * Adapts the merchant hand-signature screen to the agent withdrawal flow. It hides the wait-submit
 * button and shows the legal person's name from the login cache. When the base class calls
 * submitAgentWithdraw with the signature image, it validates and then opens the address screen,
 * forwarding the channel code, signature and face path.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button

import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_HandSignature_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache

/**
 * 代理商提现 -> 代理商签约-手写签名页面
 */
class XG_A_WithdrawHandSignature_Ac : XG_M_HandSignature_Ac() {
    /**
     * 渠道号
     */
    val channelCode by lazy {
        // Read under "intent_agent_no", which is the key createHandSignatureIntent writes.
        intent.getStringExtra("intent_agent_no")
    }

    /**
     * 获取人脸照片地址
     */
    val facePath by lazy {
        intent.getStringExtra("FACE")
    }

    override fun initView() {
        // The base setup runs first so the inherited views exist before they are changed.
        super.initView()
        findViewById<Button>(R.id.xg_waitSubmit).visibility = View.GONE
        tv_legalPerson.visibility = View.VISIBLE

        val agentBaseInfo = XG_Login_Cache.INSTANCE.agentBaseInfo.data
        tv_legalPerson.text = agentBaseInfo.legalPerson
    }

    override fun submitAgentWithdraw(signPic: String) {
        // If confirmValidate fails, nothing is started.
        if (!confirmValidate()) {
            return
        }

        // The signature string is passed through as the SIGN extra of the address screen.
        startActivity(XG_A_WithdrawAddressInfo_Ac.createAddressIntent(this, channelCode, signPic, facePath))
    }

    companion object {
        const val FACE: String = "FACE"

        /**
         * This writes the same keys the lazy properties read.
         */
        fun createHandSignatureIntent(ctx: Context, channelCode: String?, filePath: String?): Intent? {
            val intent = Intent(ctx, XG_A_WithdrawHandSignature_Ac::class.java)
            intent.putExtra("intent_agent_no", channelCode)
            intent.putExtra("FACE", filePath)
            return intent
        }
    }
}
