/*
 * Binds a merchant's incoming-node list, one row per payment channel, showing the channel name and
 * icon, the apply message with its online number, and a status block taken from appShowStatus.
 * INIT and CLOSE rows are tappable and forward the item to onItemInitClickListener or
 * onItemCloseClickListener, but only when isTeamMerchant is true. OPEN and DOING rows clear their
 * click listener. The copy area, wired through the child-click listener set in init, puts onlineNo
 * on the clipboard.
 */
package com.caldemex.xlzg.agent.function.manager.adapter

import com.caldemex.xlzg.R
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IncomeNode_Model

import android.widget.TextView

/**
 * isTeamMerchant gates the INIT and CLOSE tap actions; when it is false, a toast explains why
 * nothing happens.
 */
class CreditAdapter(val isTeamMerchant: Boolean) : BaseQuickAdapter<XG_AM_IncomeNode_Model.IncomeNodeBean, BaseViewHolder>(R.layout.xg_am_item_incomenode) {


    /**
     * Callbacks set by the host; a null listener makes the matching tap a no-op.
     */
    var onItemCloseClickListener: ((XG_AM_IncomeNode_Model.IncomeNodeBean) -> Unit)? = null
    var onItemInitClickListener: ((XG_AM_IncomeNode_Model.IncomeNodeBean) -> Unit)? = null

    init {
        // Only the copy area is registered as a child click in convert, so only that id is handled
        // here.
        setOnItemChildClickListener { adapter, view, position ->
            val getData = getItem(position)
            when (view.id) {
                R.id.xg_am_item_incomenode_ll_at -> {
                    getData?.let {
                        if (!TextUtils.isEmpty(it.onlineNo)) {
                            AndroidUtils.copyToClipboard(mContext, it.onlineNo)
                            // The toast reuses applyMsg without its last character, and nothing is
                            // copied or shown when onlineNo is empty.
                            CustomToast.showToast("已复制"
                                    + it.applyMsg.substring(0, it.applyMsg.length - 1))
                        }
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: XG_AM_IncomeNode_Model.IncomeNodeBean) {
        // applyType is matched by AccountIOEnum name. With no match, the channel text and the
        // icon are left empty.
        helper.setText(R.id.tvPaymentChannel, "")
        helper.setImageDrawable(R.id.item_incomenode_iv_head, null)
        for (channel in XG_Constant.AccountIOEnum.values()) {
            if (channel.name == item.applyType) {
                helper.setText(R.id.tvPaymentChannel, channel.des)
                helper.setImageResource(R.id.item_incomenode_iv_head, channel.resId)
            }
        }
        helper.setText(R.id.item_incomenode_at_text, item.applyMsg + " " + item.onlineNo)
        helper.addOnClickListener(R.id.xg_am_item_incomenode_ll_at)

        // The copy area is only visible when there is an online number to copy.
        if (TextUtils.isEmpty(item.onlineNo)) {
            helper.setVisible(R.id.xg_am_item_incomenode_ll_at, false)
        } else {
            helper.setVisible(R.id.xg_am_item_incomenode_ll_at, true)
        }

        // Each status branch sets its own click listener, including clearing it for OPEN and
        // DOING, so a recycled row does not keep a handler from an earlier item.
        if (XG_Constant.MerchantIncomeStatus.INIT.name == item.appShowStatus) {
            helper.setText(R.id.item_incomenode_tv_status, "待认证")
            helper.setTextColor(R.id.item_incomenode_tv_status, mContext.resources.getColor(R.color.xg_common_blue_color))
            helper.setImageResource(R.id.item_incomenode_iv_right_arrow, R.drawable.xg_icon_arrow_right)
            helper.setVisible(R.id.item_incomenode_iv_right_arrow, true)
            // setGone with false hides the audit tip, which only CLOSE and DOING rows show.
            helper.setGone(R.id.item_incomenode_tv_tip, false)
            helper.itemView.setOnClickListener {
                if (!isTeamMerchant) {
                    CustomToast.showToast("无法为非直营商户进行认证")
                    return@setOnClickListener
                }
                onItemInitClickListener?.invoke(item)
            }
        } else if (XG_Constant.MerchantIncomeStatus.OPEN.name == item.appShowStatus) {
            helper.setText(R.id.item_incomenode_tv_status, "开通成功")
            helper.setTextColor(R.id.item_incomenode_tv_status, mContext.resources.getColor(R.color.common_green))
            helper.setVisible(R.id.item_incomenode_iv_right_arrow, false)
            helper.setGone(R.id.item_incomenode_tv_tip, false)
            helper.itemView.setOnClickListener(null)
        } else if (XG_Constant.MerchantIncomeStatus.CLOSE.name == item.appShowStatus) {
            helper.setText(R.id.item_incomenode_tv_status, "审核拒绝")
            helper.setTextColor(R.id.item_incomenode_tv_status, mContext.resources.getColor(R.color.common_red))
            helper.setImageResource(R.id.item_incomenode_iv_right_arrow, R.drawable.warn)
            helper.setVisible(R.id.item_incomenode_iv_right_arrow, true)
            helper.setVisible(R.id.item_incomenode_tv_tip, true)
            var tipStr = mContext.resources.getString(R.string.tip_auditfail)
            // The tip template is filled with the rejection reason from msg. Characters 0 to 6 are
            // tinted red and 8 to the end gray, leaving index 7 in the default color. For a
            // 20-character result, the spans cover 0..7 and 8..20 with an exclusive end.
            tipStr = String.format(tipStr, item.msg)
            val ssb = SpannableStringBuilder(tipStr)
            var word = ssb.toString()
            ssb.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.common_red)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.common_gray_color)), 8, word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.item_incomenode_tv_tip, ssb)
            helper.itemView.setOnClickListener {
                if (!isTeamMerchant) {
                    CustomToast.showToast("无法为非直营商户更新资料")
                    return@setOnClickListener
                }
                // A rejected item without sendBackType is not forwarded; the user is told to
                // contact operations instead.
                if (TextUtils.isEmpty(item.sendBackType)) {
                    CustomToast.showToast("异常情况，请联系运营人员处理")
                    return@setOnClickListener
                }
                onItemCloseClickListener?.invoke(item)
            }
        } else if (XG_Constant.MerchantIncomeStatus.DOING.name == item.appShowStatus) {
            helper.setText(R.id.item_incomenode_tv_status, "审核中")
            helper.setTextColor(R.id.item_incomenode_tv_status, mContext.resources.getColor(R.color.xg_common_blue_color))
            helper.setVisible(R.id.item_incomenode_iv_right_arrow, false)
            helper.setVisible(R.id.item_incomenode_tv_tip, true)
            // Reads back the channel description written to tvPaymentChannel at the top of
            // convert, so this depends on that step running first; with no enum match it is empty.
            var money = helper.getView<TextView>(R.id.tvPaymentChannel).text
            var tipStr = mContext.resources.getString(R.string.tip_auditwaiting)
            tipStr = String.format(tipStr, money)
            val ssb = SpannableStringBuilder(tipStr)
            var word = ssb.toString()
            // Characters 0 to 2 are tinted blue and 4 to the end gray; index 3 keeps the default
            // color.
            ssb.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.xg_common_blue_color)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.common_gray_color)), 4, word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.item_incomenode_tv_tip, ssb)
            helper.itemView.setOnClickListener(null)
        }
    }
}
