/*
 * Applies the merchant settings response to the fragment's view: the signing status text and
 * click, the settlement permission row and radio, the attachment row, and the two fee icons. It
 * runs once per initView, and the icon states it sets are the starting point for the fragment's
 * fee dialogs. The radio is set while frag.listener is detached, so restoring the server state
 * does not open a permission popup; this requires the fragment to have assigned listener already.
 * Errors go to the fragment's onNetError and leave the view untouched.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.attach.XG_M_ApplyAttachDetail_Ac
import com.caldemex.xlzg.agent.function.attach.XG_M_ApplyAttach_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoSetting_Model

class SettingInfoCallback(
    private val view: View,
    private val frag: AgentMerchantSettingInfoFrag
) : NetCallback<XG_A_MerchantInfoSetting_Model>() {

    override fun onSuccess(model: XG_A_MerchantInfoSetting_Model?) {
        model?.data?.let {
            // 电子签约状态
            for (state in XG_Constant.ContractStatusEnum.values()) {
                if (state.name == it.signingStatus) {
                    view.findViewById<EXChooserView>(R.id.cvSign).setRightText(state.desc)
                }
            }

            // Only the INIT status makes the row clickable to share the signing URL. Any other
            // status removes the click listener and uses the other style.
            if (XG_Constant.ContractStatusEnum.INIT.name == it.signingStatus) {
                view.findViewById<EXChooserView>(R.id.cvSign).updateStyle(true)
                view.findViewById<EXChooserView>(R.id.cvSign).setOnClickListener {
                    frag.shareUrl()
                }
            } else {
                view.findViewById<EXChooserView>(R.id.cvSign).updateStyle(false)
                view.findViewById<EXChooserView>(R.id.cvSign).setOnClickListener(null)
            }

             //权限管理
            view.findViewById<LinearLayout>(R.id.ll_settile).visibility = when (it.isSettlementAuth) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // 先移除监听，避免设置选中状态时弹出权限弹窗
            view.findViewById<RadioGroup>(R.id.rg_permission).setOnCheckedChangeListener(null)
            // isSettlementStatus true checks pause; false checks normal.
            if (it.isSettlementStatus) view.findViewById<RadioButton>(R.id.rb_pause).isChecked = true else view.findViewById<RadioButton>(R.id.rb_normal).isChecked =
                true
            view.findViewById<RadioGroup>(R.id.rg_permission).setOnCheckedChangeListener(frag.listener)

            //挂靠状态
            if (it.isAffiliatedStatus) {
                view.findViewById<LinearLayout>(R.id.ll_attach).visibility = View.VISIBLE
                // A null or empty binding state offers to apply. Any non-empty state opens the
                // detail screen, with text and colour set only for SUCCESS, FAIL and REMOVE_BOUND.
                if (it.branchBindingState.isNullOrEmpty()) {
                    view.findViewById<TextView>(R.id.tv_applyAuthStatus).text = "去申请挂靠"
                    view.findViewById<TextView>(R.id.tv_applyAuthStatus).setTextColor(frag.mActivity.getColor(2131100092))
                    view.findViewById<LinearLayout>(R.id.ll_attach).setOnClickListener {
                        // merchantNo must be non-null for either attachment screen, or the !!
                        // throws.
                        frag.startActivity(XG_M_ApplyAttach_Ac.createIntent(frag.mActivity, frag.merchantNo!!))
                    }
                } else {
                    if (it.branchBindingState == XG_Constant.ApplyAuthStatusEnum.SUCCESS.name){
                        view.findViewById<TextView>(R.id.tv_applyAuthStatus).text = XG_Constant.ApplyAuthStatusEnum.SUCCESS.desc
                        view.findViewById<TextView>(R.id.tv_applyAuthStatus).setTextColor(frag.mActivity.getColor(2131100080))
                    }else if (it.branchBindingState == XG_Constant.ApplyAuthStatusEnum.FAIL.name){
                        view.findViewById<TextView>(R.id.tv_applyAuthStatus).text = XG_Constant.ApplyAuthStatusEnum.FAIL.desc
                        view.findViewById<TextView>(R.id.tv_applyAuthStatus).setTextColor(frag.mActivity.getColor(2131100119))
                    }else if (it.branchBindingState == XG_Constant.ApplyAuthStatusEnum.REMOVE_BOUND.name){
                        view.findViewById<TextView>(R.id.tv_applyAuthStatus).text = XG_Constant.ApplyAuthStatusEnum.REMOVE_BOUND.desc
                        view.findViewById<TextView>(R.id.tv_applyAuthStatus).setTextColor(frag.mActivity.getColor(2131100108))
                    }
                    view.findViewById<LinearLayout>(R.id.ll_attach).setOnClickListener {
                        frag.startActivity(XG_M_ApplyAttachDetail_Ac.createIntent(frag.mActivity, frag.merchantNo!!))
                    }
                }
            }

            // These are what showServiceFeeDialog and showChangeDialog read to choose their message
            // and the requested value.
            view.findViewById<ImageView>(R.id.ivHzt).isSelected = it.isValueAddedServiceFee
            view.findViewById<ImageView>(R.id.ivTraffic).isSelected = it.isTrafficStatus

        }
    }

    override fun onError(e: EXNetError?) {
        frag.onNetError(e)
    }
}
