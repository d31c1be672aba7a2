/*
 * Renders one bank card row for a list that works in two modes chosen by the mutable isChange
 * flag. Selection mode shows the check label and reports taps on rl_check_card, while management
 * mode shows the card actions and reports unbind, sign tips and set-default taps. convert fills
 * the name, number and a bank logo built from bankCode, then maps bindStatus to a status icon and
 * label. isChange is read on every bind, so changing it only affects rows bound afterwards, and
 * the list must be rebound to switch modes.
 */
package com.caldemex.xlzg.merchant.func.eaccount.adapter

import com.caldemex.xlzg.R
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.common.XG_Fixed_Config
import com.caldemex.xlzg.pub.net.request.agent.GetBankCardListResp
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.setDrawableRight

/**
 * Name: ElectronicAccountBindManagerAdapter.kt.
 * Describe:绑定银行卡
 */
class ElectronicAccountBindManagerAdapter(var isChange :Boolean = false)
    : BaseQuickAdapter<GetBankCardListResp.BankCardListItem, BaseViewHolder>(R.layout.item_bankcard) {
    override fun convert(helper: BaseViewHolder?, item: GetBankCardListResp.BankCardListItem?) {
        helper?.setText(R.id.tv_bank_name,item?.bankName)
        helper?.setText(R.id.tv_bank_num,item?.bankCardNo)
        // The logo URL is the XG_Fixed_Config.bankcardImg template formatted with the item's
        // bankCode.
        var imgUrl = String.format(XG_Fixed_Config.bankcardImg, item?.bankCode)
        ImageLoader.getInstance().loadImageWithPlaceholder(mContext,helper?.getView(R.id.iv_bank_Image),imgUrl,R.drawable.bank_card_default)

        // setGone shows a view when the condition is true and hides it otherwise, so the unbind
        // and sign-tips actions appear only for a "FAIL" card.
        helper?.setGone(R.id.tv_unbind_bank, item?.bindStatus == "FAIL")
        helper?.setGone(R.id.tv_sign_tips, item?.bindStatus == "FAIL")
        val tvStatusIcon = helper?.getView(R.id.iv_bind_status) as ImageView?
        val tvStatusText = helper?.getView(R.id.tv_bind_status) as TextView?

        // Selection mode shows the check mark, management mode shows the card actions
        with(helper){
            this?.setGone(R.id.tv_checked,isChange)
            this?.setGone(R.id.rl_manage_card,!isChange)
        }
        // A null item or a null isCheck counts as unchecked, giving an empty label and the
        // not_check icon.
        var tv = helper?.getView(R.id.tv_checked) as TextView?
        tv?.text = if(item?.isCheck == true) "已选择" else ""

        tv?.setDrawableRight(if (item?.isCheck == true) R.drawable.checked3 else R.drawable.not_check)
        // Child clicks reach the adapter's item-child click listener, and only the ids registered
        // for the current mode are reported.
        if(!isChange) {
            helper?.addOnClickListener(R.id.tv_unbind_bank)
            helper?.addOnClickListener(R.id.tv_sign_tips)
            helper?.addOnClickListener(R.id.tv_setting_default)
        }else{
            helper?.addOnClickListener(R.id.rl_check_card)
        }
        // A status not listed here, or a null one, leaves the icon and text as the recycled view
        // last showed them.
        when(item?.bindStatus){
            "UNBINDING","UNBIND_INIT" -> {
                tvStatusIcon?.setImageResource(R.drawable.loading)
                tvStatusText?.text = "解绑中"
            }
            "DOING","INIT" ,"VERIFY_INIT","VERIFY_DOING"-> {
                tvStatusIcon?.setImageResource(R.drawable.waiting)
                tvStatusText?.text = "绑定中"
            }
            "FAIL" -> {
                tvStatusIcon?.setImageResource(R.drawable.fail)
                tvStatusText?.text = "绑定失败"
            }
            "SUCCESS" -> {
                tvStatusIcon?.setImageResource(R.drawable.success)
                tvStatusText?.text = "绑定成功"
            }
        }
    }
}
