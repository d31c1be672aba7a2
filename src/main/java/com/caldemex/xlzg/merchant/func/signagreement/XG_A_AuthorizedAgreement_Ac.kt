/*
 * Shows an agreement whose HTML is handed in by the caller, then goes on to main-store signing.
 * init reads the merchant number, contract number and HTML from the intent before the base init
 * runs. requestSignAgreement renders that HTML in the base class's WebView, and gotoNext passes
 * the two numbers on to XG_M_MainStoreSign_Ac. newIntent writes the same three extra keys that
 * init reads.
 */
package com.caldemex.xlzg.merchant.func.signagreement

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.merchant.func.branch.XG_M_MainStoreSign_Ac

class XG_A_AuthorizedAgreement_Ac : XG_M_SignAgreement_Ac() {

    private var merchantNo: String? = null
    private var contractNo: String? = null
    private var html: String? = null

    override fun init() {
        merchantNo = intent.getStringExtra("intent_merchant_no")
        contractNo = intent.getStringExtra("intent_extra")
        html = intent.getStringExtra("intent_url")
        // The extras are set before super.init() so they are already in place for the base class's
        // init steps.
        super.init()
    }

    override fun gotoNext() {
        startActivity(XG_M_MainStoreSign_Ac.createIntent(this, merchantNo, contractNo))
    }

    override fun requestSignAgreement() {
        hideLoading()
        // Loading is hidden first. The HTML is loaded only if the activity is not finishing, and a
        // null HTML string leaves the WebView untouched.
        if (!isFinishing) {
            html?.let {
                // The "intent_url" extra is loaded as HTML content with no base URL, not as an
                // address.
                mWv.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context?,
            merchantNo: String,
            contractNo: String?,
            url: String?
        ): Intent {
            val intent = Intent(context, XG_A_AuthorizedAgreement_Ac::class.java)
            // These keys must match the ones read in init.
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_extra", contractNo)
            intent.putExtra("intent_url", url)
            return intent
        }
    }
}
