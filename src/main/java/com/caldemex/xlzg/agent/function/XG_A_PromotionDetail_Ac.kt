/*
 * Shows a bank promotion's description and reward tiers, and lets the user enroll a chosen
 * merchant in it. initView reads the promotion number from the intent and loads the details
 * through setData. Tapping the chooser opens a selection screen, and the chosen merchant comes
 * back through the EventBus subscriber, which fills merchantNo. The button calls open only after a
 * merchant is shown. open sends both numbers; on success a dialog closes the screen, and on error
 * a dialog offers to close or retry.
 */
package com.caldemex.xlzg.agent.function

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_JoinPromotion_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PromotionDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_JoinPromotion_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionDetail_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionMerchant_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_PromotionDetail_Ac : XG_Base_Ac() {
    companion object

    //region ==============================变量==============================
    private var activityNo: String? = null
    /**
     * This stays null until the subscriber receives a selected merchant, and open sends whatever
     * value it holds at that moment.
     */
    private var merchantNo: String? = null
    //endregion

    //region ==============================初始化==============================
    override fun init() {}

    override fun getLayoutResourceId(): Int =
        R.layout.xzfg_ac_a_promotion_detail

    override fun initData() {}

    override fun initEvent() {
        // The choice is not returned as an activity result; it arrives through the EventBus
        // subscriber at the end of this class.
        findViewById<EXChooserView>(R.id.cv_merchantName).setOnClickListener { startActivity(AgentSelectActivity.newIntent(this@XG_A_PromotionDetail_Ac, AgentBaseSelectFrag.SelectEnum.SELECT_PROMOTION_MERCHANT, activityNo)) }
        findViewById<TextView>(R.id.btn).setOnClickListener {
            // The guard reads the chooser's text, not merchantNo, and the subscriber updates the
            // two together.
            if (TextUtils.isEmpty(findViewById<EXChooserView>(R.id.cv_merchantName).text)) {
                CustomToast.showToast("请先选择商户")
            } else {
                open()
            }
        }
    }

    override fun initView() {
        findViewById<XG_TitleTextureView>(R.id.tv_bankName).setContent(intent.getStringExtra("intent_bank_msg"))
        // This must be read before setData, because the detail request and the later join request
        // both send activityNo.
        activityNo = intent.getStringExtra("intent_extra")
        setData()
    }
    //endregion

    //region ==============================业务==============================
    private fun open() {
        val req = XG_A_JoinPromotion_Req()
        req.bankActivityNo = activityNo
        req.merchantNo = merchantNo
        // Passing this as the context lets the HTTP helper tie the request to this screen; the
        // callback below handles both outcomes.
        XG_HttpService.a_joinBankPromotion(req, this, object : NetCallback<XG_A_JoinPromotion_Model?>() {
            override fun onSuccess(model: XG_A_JoinPromotion_Model?) {
                val dialog = MessageDialog(this@XG_A_PromotionDetail_Ac, true, "")
                dialog.setConfirmButton(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        finish()
                    }
                })
                // Confirming the success dialog dismisses it and also finishes the screen,
                // returning the user to the previous page.
                dialog.show2()
            }

            override fun onError(error: EXNetError?) {
                val dialog = MessageDialog(this@XG_A_PromotionDetail_Ac, false, error?.info)
                dialog.setConfirmButton(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        finish()
                    }
                })
                // The cancel button retries by calling open again with the same activityNo and
                // merchantNo, so each tap sends one more request and there is no retry limit.
                dialog.setCancelButton(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        open()
                    }
                })
                dialog.show2()
            }
        })
    }

    private fun setData() {
        val req = XG_A_PromotionDetail_Req()
        req.bankActivityNo = activityNo
        XG_HttpService.a_promotionDetail(req, this, object : NetCallback<XG_A_PromotionDetail_Model?>() {
            override fun onSuccess(model: XG_A_PromotionDetail_Model?) {
                findViewById<TextView>(R.id.tv_desc).text = model?.data?.activityDesc

                val inflater = LayoutInflater.from(this@XG_A_PromotionDetail_Ac)
                run {
                    // The container is cleared first so a repeated load replaces the rows instead
                    // of appending duplicates.
                    findViewById<LinearLayout>(R.id.ll_rewardDetail).removeAllViews()
                }

                // The header uses the same row layout and is added without setting its texts, so
                // whatever the layout shows by default serves as the column titles.
                val headView = inflater.inflate(R.layout.xzfg_layout_item_data_promotion_reward, findViewById(R.id.ll_rewardDetail), false)
                findViewById<LinearLayout>(R.id.ll_rewardDetail).addView(headView)


                // A null model, data or rewardList skips the loop, leaving only the header row.
                model?.data?.rewardList?.forEach {
                    val view = inflater.inflate(R.layout.xzfg_layout_item_data_promotion_reward, findViewById(R.id.ll_rewardDetail), false)
                    // The start of each tier's monthly trade-count range is marked as inclusive.
                    // Both bounds and the reward pass through formatTenThousand, and the reward
                    // gets a yuan suffix.
                    view.findViewById<TextView>(R.id.tv_title).text = "${MoneyUtils.formatTenThousand(it.monthTradingCountStart)}(含)-${MoneyUtils.formatTenThousand(it.monthTradingCountEnd)}"
                    view.findViewById<TextView>(R.id.tv_content).text = "${MoneyUtils.formatTenThousand(it.fenRunColumn)}元"
                    findViewById<LinearLayout>(R.id.ll_rewardDetail).addView(view)
                }

            }

            override fun onError(error: EXNetError?) {
                // Load errors go to the base class's shared handler rather than a dialog, so no
                // retry is offered here.
                onNetError(error)
            }
        })
    }
    //endregion

    //region ==============================消息==============================
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(bean: ValueEvent<XG_A_PromotionMerchant_Model.MerchantBean>) {
        // EventBus matches subscribers by event class, so any ValueEvent posted reaches this
        // method whatever its type argument. MAIN_ORDERED runs it on the main thread, which these
        // view updates need.
        findViewById<EXChooserView>(R.id.cv_merchantName).setRightText(bean.value.storeName)
        merchantNo = bean.value.merchantNo
    }
    //endregion

}
