/*
 * Activity that asks the user to accept an agreement, then requests the opening of a bank card.
 * newIntent puts the title and a URL into the intent, and initData reads them back. Tapping apply
 * sends the request to that URL with the agreement flag, and a success opens XG_Agreement_Ac with
 * the returned h5Url. Network errors go to onNetError.
 */
package com.caldemex.xlzg.pub.func

import android.content.Context
import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_P_OpenBankcard_Req
import com.caldemex.xlzg.pub.net.response.XG_P_OpenBankcard_Model

class XG_RichBank_Ac : XG_Base_Ac() {

    private var title: String? = ""
    private var linkUrl: String? = null

    companion object {
        /**
         * extra becomes linkUrl, the address the open-card request is sent to.
         */
        fun newIntent(context: Context, title: String?, extra: String?): Intent {
            val intent = Intent(context, XG_RichBank_Ac::class.java)
            intent.putExtra("intent_title", title)
            intent.putExtra("intent_extra", extra)
            return intent
        }
    }

    private fun openBankcard() {
        val req = XG_P_OpenBankcard_Req().apply {
            // Reads isSelected, which the click listener in initEvent toggles by hand, not the
            // button's checked state.
            setAuthorize(findViewById<RadioButton>(R.id.rb_agree).isSelected)
        }
        XG_HttpService.p_openBankcard(linkUrl, req, this,
                object : NetCallback<XG_P_OpenBankcard_Model>() {
                    override fun onSuccess(model: XG_P_OpenBankcard_Model?) {
                        // If model or its data is null, a null URL is passed on.
                        startActivity(XG_Agreement_Ac.getInstance(this@XG_RichBank_Ac, title, model?.data?.h5Url))
                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }
                })
    }

    override fun getLayoutResourceId(): Int {
        return 2131494174
    }

    override fun init() {
    }

    override fun initData() {
        // These keys must match the ones written in newIntent.
        title = intent.getStringExtra("intent_title")
        linkUrl = intent.getStringExtra("intent_extra")
    }

    override fun initEvent() {
        findViewById<RadioButton>(R.id.rb_agree).setOnClickListener {
            // Each tap flips the selection, so tapping a second time clears it.
            findViewById<RadioButton>(R.id.rb_agree).isSelected = !findViewById<RadioButton>(R.id.rb_agree).isSelected
        }

        findViewById<TextView>(R.id.tv_apply).setOnClickListener {
            openBankcard()
        }
    }

    override fun initView() {

    }
}
