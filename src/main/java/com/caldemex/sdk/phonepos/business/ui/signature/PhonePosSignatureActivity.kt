/*
 * Collects a drawn signature for a displayed trade amount and returns it to the caller as a
 * Bitmap. The caller launches it through Contract, which puts the amount extra. On confirm, the
 * activity stores the bitmap in Contract's companion cache and finishes, and Contract.parseResult
 * hands that bitmap back once and clears it. While resumed, the activity holds NFC foreground
 * dispatch and releases it in onPause.
 */
package com.caldemex.sdk.phonepos.business.ui.signature

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.nfc.NfcAdapter
import android.nfc.tech.NfcA
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import com.caldemex.sdk.phonepos.R
import com.caldemex.sdk.phonepos.helper.AmountUtils
import com.caldemex.sdk.phonepos.helper.SpannableUtils
import com.caldemex.sdk.phonepos.helper.shortToast
import com.caldemex.sdk.phonepos.helper.stringArg
import com.caldemex.sdk.phonepos.helper.viewById
import com.caldemex.sdk.phonepos.widget.SignatureView

internal class PhonePosSignatureActivity : FragmentActivity() {
    private val back by viewById<View>(R.id.back)
    private val amountView by viewById<TextView>(R.id.amount)
    private val resetSignature by viewById<TextView>(R.id.reset_signature)
    private val confirmSignature by viewById<TextView>(R.id.confirm_signature)
    private val signatureView by viewById<SignatureView>(R.id.signature_view)

    /**
     * Read from the "amount" extra that Contract.createIntent sets; it is empty when the extra is
     * missing and is passed as-is to formatCentToYuan.
     */
    private val payAmount by stringArg("amount", defValue = "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.phonepos_activity_input_signature)

        resetSignature.setOnClickListener { signatureView.reset() }
        // Three spans in order: the label, the formatted amount in red bold, then the unit.
        amountView.text = SpannableUtils.create {
            text(getString(R.string.trade_amount_is))
            text(AmountUtils.formatCentToYuan(payAmount))
                .foregroundColor(Color.parseColor("#F94936"))
                .styleSpan(Typeface.BOLD)
            text(getString(R.string.unit_yuan))
        }
        back.setOnClickListener {
            finish()
        }
        confirmSignature.setOnClickListener {
            // Checked before the bitmap is extracted, so a rejected signature never reaches the
            // cache and the screen stays open.
            if (signatureView.isTooSimple()) {
                shortToast("签名过于简单，请重新输入")
                return@setOnClickListener
            }
            val signature = signatureView.getSignatureBitmap()
            if (signature != null) {
                // setResult is never called, so the result code stays RESULT_CANCELED; parseResult
                // ignores it and reads the cache instead. Leaving through back stores nothing.
                Contract.setCacheResult(signature)
                finish()
            } else {
                this@PhonePosSignatureActivity
                    .shortToast(getString(R.string.please_input_signature))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A null adapter, as on devices without NFC, skips this. The immutable PendingIntent
        // targets this same activity as single-top, so NfcA tags seen while signing are delivered
        // here rather than to other apps.
        NfcAdapter.getDefaultAdapter(this)?.enableForegroundDispatch(
            this,
            PendingIntent.getActivity(
                this, 0,
                Intent(this, PhonePosSignatureActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE
            ),
            arrayOf(
                IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
                IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
            ),
            arrayOf(arrayOf(NfcA::class.java.name))
        )
    }

    override fun onPause() {
        // Disabled before super.onPause, because foreground dispatch must be released while the
        // activity is still resumed.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
        super.onPause()
    }

    /**
     * Passes the amount in through the launch intent, but returns the result through a static
     * field rather than the result intent.
     */
    class Contract : ActivityResultContract<String, Bitmap?>() {
        companion object {
            private var cacheResult: Bitmap? = null

            fun setCacheResult(bitmap: Bitmap?) {
                cacheResult = bitmap
            }
        }

        override fun createIntent(context: Context, amount: String): Intent {
            return Intent(context, PhonePosSignatureActivity::class.java)
                .putExtra("amount", amount)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? {
            // apply returns the cached bitmap while its block clears the field, so each bitmap is
            // consumed once and a later parse returns null.
            return cacheResult.apply { cacheResult = null }
        }
    }
}
