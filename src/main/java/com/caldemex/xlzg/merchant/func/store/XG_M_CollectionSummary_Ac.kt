/*
 * Loads one record's collection and refund figures and shows them on a single screen. createIntent
 * stores a number under the "intent_extra" key, and initData reads it back under the same key and
 * sends it in an XG_M_ClerkSignDetail_Req through XG_HttpService.m_clerkSignDetail. On success the
 * response data goes to setUI, which fills the header fields and then two summary blocks built
 * from the same child ids. In each block a per-channel row is hidden when its amount string is
 * exactly "0.00". Request errors are passed to onNetError.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkSignDetail_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkSignDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

import java.util.Date

class XG_M_CollectionSummary_Ac : XG_Base_Ac() {
    /**
     * Set in initData from the launching intent and used only to fill the request; it is null when
     * the intent carries no such extra.
     */
    var signNo: String? = null

    companion object {
        /**
         * The extra key here must match the one read in initData, or the request goes out with a
         * null number.
         */
        fun createIntent(context: Context, signInNo: String?): Intent {
            val intent = Intent(context, XG_M_CollectionSummary_Ac::class.java)
            intent.putExtra("intent_extra", signInNo)
            return intent
        }
    }

    /**
     * Both summary blocks use the same child ids, so every lookup goes through that block's root
     * view to reach the right copy. Views are looked up again on each access rather than kept in
     * fields.
     */
    private fun setUI(data: XG_M_ClerkSignDetail_Model.Data) {
        var tv_merchantName: TextView = findViewById(R.id.tv_merchantName)
        tv_merchantName.text = data.clerkName
        var tv_storeName: XG_TitleTextureView = findViewById(R.id.tv_storeName)
        tv_storeName.setContent(data.shopName)
        var tv_terminalNo: XG_TitleTextureView = findViewById(R.id.tv_terminalNo)
        tv_terminalNo.setContent(data.snNo)
        var tv_date: XG_TitleTextureView = findViewById(R.id.tv_date)
        // Date(Long) takes milliseconds since the epoch, so signInStart and signInEnd are read as
        // epoch millis. The two formatted times are joined by a bare hyphen with no spaces.
        tv_date.setContent(
            (DateUtils.formatDotDateTime(Date(data.signInStart)) + "-" + DateUtils.formatDotDateTime(
                Date(data.signInEnd)
            ))
        )
        var layout_collectionSummary: View = findViewById(R.id.layout_collectionSummary)
        layout_collectionSummary.findViewById<TextView>(R.id.tv_count).text =
            data.receivedTotalCount
        layout_collectionSummary.findViewById<TextView>(R.id.tv_amount).text =
            data.receivedTotalAmount
        // The comparison is on the exact strings, so the toggle is hidden only when the amount is
        // "0.00" and the count is "0". For example, amount "0.00" with count "1" still shows it.
        if ("0.00" != data.receivedTotalAmount || "0" != data.receivedTotalCount) {
            layout_collectionSummary.findViewById<LinearLayout>(R.id.ll_moreInfo).visibility =
                View.VISIBLE
        } else {
            layout_collectionSummary.findViewById<LinearLayout>(R.id.ll_moreInfo).visibility =
                View.GONE
        }
        // This code never sets the starting visibility of ll_detail, so the first click opens the
        // detail only if the layout starts it as GONE.
        layout_collectionSummary.findViewById<LinearLayout>(R.id.ll_moreInfo)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Any state other than GONE, including INVISIBLE, takes the else branch and
                    // collapses the detail.
                    if (layout_collectionSummary.findViewById<LinearLayout>(R.id.ll_detail).visibility == View.GONE) {
                        layout_collectionSummary.findViewById<LinearLayout>(R.id.ll_detail).visibility =
                            View.VISIBLE

                        layout_collectionSummary.findViewById<TextView>(R.id.tv_moreMsg).text = "收起"
                        layout_collectionSummary.findViewById<ImageView>(R.id.iv_moreIcon)
                            .setImageResource(R.mipmap.image_account_arrow_up)
                    } else {
                        layout_collectionSummary.findViewById<LinearLayout>(R.id.ll_detail).visibility =
                            View.GONE

                        layout_collectionSummary.findViewById<TextView>(R.id.tv_moreMsg).text = "更多"
                        layout_collectionSummary.findViewById<ImageView>(R.id.iv_moreIcon)
                            .setImageResource(R.mipmap.image_account_arrow_down)
                    }
                }
            })

        // A channel row depends only on its amount: a count above zero with amount "0.00" still
        // hides the row. When the row is shown, count "3" and amount "12.50" are displayed as "3笔"
        // and "+12.50".
        if ("0.00" == data.weChatTotalAmount) {
            layout_collectionSummary.findViewById<ConstraintLayout>(R.id.cl_wx).visibility =
                View.GONE
        } else {
            layout_collectionSummary.findViewById<ConstraintLayout>(R.id.cl_wx).visibility =
                View.VISIBLE
            layout_collectionSummary.findViewById<TextView>(R.id.tv_wxCount).text =
                (data.weChatTotalCount + "笔")
            layout_collectionSummary.findViewById<TextView>(R.id.tv_wxAmount).text =
                ("+" + data.weChatTotalAmount)
        }

        // The same hide-on-"0.00" rule applies here, using the getter-style accessors that the
        // model exposes for these fields.
        if ("0.00" == data.getaLiPayTotalAmount()) {
            layout_collectionSummary.findViewById<ConstraintLayout>(R.id.cl_zfb).visibility =
                View.GONE
        } else {
            layout_collectionSummary.findViewById<ConstraintLayout>(R.id.cl_zfb).visibility =
                View.VISIBLE
            // This channel's count view has the id tv_iv_zfbCount in both blocks, and the refund
            // block writes to it as well.
            layout_collectionSummary.findViewById<TextView>(R.id.tv_iv_zfbCount).text =
                (data.getaLiPayTotalCount() + "笔")
            layout_collectionSummary.findViewById<TextView>(R.id.tv_zfbAmount).text =
                ("+" + data.getaLiPayTotalAmount())
        }

        if ("0.00" == data.unionPayTotalAmount) {
            layout_collectionSummary.findViewById<ConstraintLayout>(R.id.cl_ysf).visibility =
                View.GONE
        } else {
            layout_collectionSummary.findViewById<ConstraintLayout>(R.id.cl_ysf).visibility =
                View.VISIBLE
            layout_collectionSummary.findViewById<TextView>(R.id.tv_ysfCount).text =
                (data.unionPayTotalCount + "笔")
            layout_collectionSummary.findViewById<TextView>(R.id.tv_ysfAmount).text =
                ("+" + data.unionPayTotalAmount)
        }

        if ("0.00" == data.otherTotalAmount) {
            layout_collectionSummary.findViewById<ConstraintLayout>(R.id.cl_other).visibility =
                View.GONE
        } else {
            layout_collectionSummary.findViewById<ConstraintLayout>(R.id.cl_other).visibility =
                View.VISIBLE
            layout_collectionSummary.findViewById<TextView>(R.id.tv_otherCount).text =
                (data.otherTotalCount + "笔")
            layout_collectionSummary.findViewById<TextView>(R.id.tv_otherAmount).text =
                ("+" + data.otherTotalAmount)
        }
        // This block uses the same child layout as the collection block, so its title, icon and
        // the two column titles are overwritten here. The collection block keeps whatever text its
        // layout defines.
        var layout_refundSummary = findViewById<View>(R.id.layout_refundSummary)
        layout_refundSummary.findViewById<TextView>(R.id.tv_summaryTitle).text = "退款汇总"
        layout_refundSummary.findViewById<ImageView>(R.id.tv_summaryIcon)
            .setImageResource(R.mipmap.icon_refund)
        layout_refundSummary.findViewById<TextView>(R.id.tv_count).text = data.refundTotalCount
        layout_refundSummary.findViewById<TextView>(R.id.tv_countTitle).text =
            "退款笔数（笔）"
        layout_refundSummary.findViewById<TextView>(R.id.tv_amount).text = data.refundTotalAmount
        layout_refundSummary.findViewById<TextView>(R.id.tv_amountTitle).text =
            "退款金额（元）"
        // The toggle is shown under the same exact-string rule as the collection block, applied to
        // the refund totals.
        if ("0.00" != data.refundTotalAmount || "0" != data.refundTotalCount) {
            layout_refundSummary.findViewById<LinearLayout>(R.id.ll_moreInfo).visibility =
                View.VISIBLE
        } else {
            layout_refundSummary.findViewById<LinearLayout>(R.id.ll_moreInfo).visibility =
                View.GONE
        }
        // This listener mirrors the collection block's listener but only touches views under
        // layout_refundSummary, so the two blocks expand and collapse independently.
        layout_refundSummary.findViewById<LinearLayout>(R.id.ll_moreInfo)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (layout_refundSummary.findViewById<LinearLayout>(R.id.ll_detail).visibility == View.GONE) {
                        layout_refundSummary.findViewById<LinearLayout>(R.id.ll_detail).visibility =
                            View.VISIBLE

                        layout_refundSummary.findViewById<TextView>(R.id.tv_moreMsg).text = "收起"
                        layout_refundSummary.findViewById<ImageView>(R.id.iv_moreIcon)
                            .setImageResource(R.mipmap.image_account_arrow_up)
                    } else {
                        layout_refundSummary.findViewById<LinearLayout>(R.id.ll_detail).visibility =
                            View.GONE

                        layout_refundSummary.findViewById<TextView>(R.id.tv_moreMsg).text = "更多"
                        layout_refundSummary.findViewById<ImageView>(R.id.iv_moreIcon)
                            .setImageResource(R.mipmap.image_account_arrow_down)
                    }
                }
            })
        // Refund rows also set their own title, and their amounts get a "-" prefix, so "5.00" is
        // shown as "-5.00".
        if ("0.00" == data.weChatRefundAmount) {
            layout_refundSummary.findViewById<ConstraintLayout>(R.id.cl_wx).visibility = View.GONE
        } else {
            layout_refundSummary.findViewById<ConstraintLayout>(R.id.cl_wx).visibility =
                View.VISIBLE
            layout_refundSummary.findViewById<TextView>(R.id.tv_wxTitle).text = "微信退款"
            layout_refundSummary.findViewById<TextView>(R.id.tv_wxCount).text =
                (data.weChatRefundCount + "笔")
            layout_refundSummary.findViewById<TextView>(R.id.tv_wxAmount).text =
                ("-" + data.weChatRefundAmount)
        }

        if ("0.00" == data.getaLiPayRefundAmount()) {
            layout_refundSummary.findViewById<ConstraintLayout>(R.id.cl_zfb).visibility = View.GONE
        } else {
            layout_refundSummary.findViewById<ConstraintLayout>(R.id.cl_zfb).visibility =
                View.VISIBLE
            layout_refundSummary.findViewById<TextView>(R.id.tv_zfbTitle).text = "支付宝退款"
            layout_refundSummary.findViewById<TextView>(R.id.tv_iv_zfbCount).text =
                (data.getaLiPayRefundCount() + "笔")
            layout_refundSummary.findViewById<TextView>(R.id.tv_zfbAmount).text =
                ("-" + data.getaLiPayRefundAmount())
        }

        if ("0.00" == data.unionPayRefundAmount) {
            layout_refundSummary.findViewById<ConstraintLayout>(R.id.cl_ysf).visibility = View.GONE
        } else {
            layout_refundSummary.findViewById<ConstraintLayout>(R.id.cl_ysf).visibility =
                View.VISIBLE
            layout_refundSummary.findViewById<TextView>(R.id.tv_ysfTitle).text = "云闪付退款"

            layout_refundSummary.findViewById<TextView>(R.id.tv_ysfCount).text =
                (data.unionPayRefundCount + "笔")
            layout_refundSummary.findViewById<TextView>(R.id.tv_ysfAmount).text =
                ("-" + data.unionPayRefundAmount)
        }
        if ("0.00" == data.otherRefundAmount) {
            layout_refundSummary.findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.GONE
        } else {
            layout_refundSummary.findViewById<ConstraintLayout>(R.id.cl_other).visibility =
                View.VISIBLE
            layout_refundSummary.findViewById<TextView>(R.id.tv_otherTitle).text = "其他退款"
            layout_refundSummary.findViewById<TextView>(R.id.tv_otherCount).text =
                (data.otherRefundCount + "笔")
            layout_refundSummary.findViewById<TextView>(R.id.tv_otherAmount).text =
                ("-" + data.otherRefundAmount)
        }
    }

    /**
     * The request starts at once with whatever signNo holds, even when it is null. The screen
     * keeps its layout defaults until the callback fires.
     */
    override fun initData() {

        signNo = intent.getStringExtra("intent_extra")
        var req = XG_M_ClerkSignDetail_Req();
        req.signInNo = signNo
        XG_HttpService.m_clerkSignDetail(req, this, object :
            NetCallback<XG_M_ClerkSignDetail_Model>() {
            // The response's data is passed straight to setUI, which reads its fields without
            // checking for null.
            override fun onSuccess(response: XG_M_ClerkSignDetail_Model) {
                setUI(response.data);
            }

            override fun onError(error: EXNetError) {
                // Error handling is delegated to the base class, and setUI is not called, so no
                // figures are filled in.
                onNetError(error);
            }

        });
    }

    /**
     * This layout must contain every id that setUI looks up, including the two summary blocks. A
     * missing id gives a null view, which fails at its first use.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_ac_signin_collection
    }

    /**
     * This override and the two that follow are left empty, so all setup happens in initData and
     * setUI.
     */
    override fun initView() {
    }

    override fun init() {

    }

    override fun initEvent() {
    }
}
