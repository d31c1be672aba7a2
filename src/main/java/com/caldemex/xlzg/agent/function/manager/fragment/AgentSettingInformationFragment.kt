/*
 * Shows and toggles whether a merchant's traffic service fee is waived. initView copies the
 * merchant number from the arguments into merchantNo, queries the current status and mirrors it as
 * the selected state of ivOpenStatus. Tapping that image opens a confirm dialog whose wording
 * depends on the selected state. Confirming sends the opposite state to the server and flips the
 * image only after a successful reply, so the image's selected flag is the fragment's only record
 * of the last known status.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SetTrafficStatus_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TrafficStatus_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SetTrafficStatus_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TrafficStatus_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

class AgentSettingInformationFragment : XG_Base_Frag() {

    companion object {
        fun newInstance(merchantNo: String?): AgentSettingInformationFragment {
            val fragment = AgentSettingInformationFragment()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Assigned in initView before queryStatus runs. Both the status query and the update request
     * read it, and they send null if it is read any earlier.
     */
    private var merchantNo:String? = null;

    override fun init() {
    }

    private fun queryStatus() {
        val reqStatus =  XG_M_TrafficStatus_Req()
        reqStatus.setMerchantNo(merchantNo)
        XG_HttpService.m_queryTrafficStatus(reqStatus, this, object : NetCallback<XG_M_TrafficStatus_Model>() {
            override fun onSuccess(model: XG_M_TrafficStatus_Model?) {
                // A null model, missing data or a null open flag all show as not waived
                // (unselected).
                mRootView.findViewById<ImageView>(R.id.ivOpenStatus).isSelected = model?.getData()?.isOpen()?:false
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    private fun showChangeDialog() {
        val dialogView:ImageView = mRootView.findViewById(R.id.ivOpenStatus)
        // A selected image means the waiver is on, so the dialog asks whether to turn it off.
        // Otherwise it asks whether to turn it on.
        val message = if (dialogView.isSelected) {
            "是否关闭免除流量服务费"
        } else {
            "是否免除流量服务费"
        }
        val dialog = CommonRemindDialogUtil(context)
        dialog.setTitle("提示")
        dialog.setContent(message)
        dialog.setConfirmAction(getString(2131755145),
                object : CommonRemindDialogUtil.ClickListener {
                    override fun onClick(util: CommonRemindDialogUtil) {
                        val req = XG_M_SetTrafficStatus_Req()
                        // The requested state is computed when confirm is tapped, as the inverse
                        // of the image's current selected state.
                        req.setOpen(!mRootView.findViewById<ImageView>(R.id.ivOpenStatus).isSelected)
                        req.setMerchantNo(merchantNo)
                        XG_HttpService.m_setTrafficStatus(req, this@AgentSettingInformationFragment, object : NetCallback<XG_M_SetTrafficStatus_Model>() {
                            override fun onSuccess(model: XG_M_SetTrafficStatus_Model?) {
                                // Success toggles the image locally instead of reading the state
                                // back from the response model.
                                mRootView.findViewById<ImageView>(R.id.ivOpenStatus).isSelected = !mRootView.findViewById<ImageView>(R.id.ivOpenStatus).isSelected
                                CustomToast.showToast("设置成功")
                            }

                            override fun onError(error: EXNetError?) {
                                onNetError(error)
                            }

                        })
                        // The dialog closes right after the request is sent, without waiting for
                        // the reply.
                        util.dismiss()
                    }
                })
        // Cancel only dismisses the dialog, through the shared DismissDialogCallback listener.
        dialog.setCancelButton(getString(2131755141),
                DismissDialogCallback)
        dialog.show(requireActivity().window.decorView)
    }

    override fun getLayoutResourceId(): Int {
        return 2131493915
    }

    override fun initData() {
    }

    override fun initView(view: View?) {
        // The order matters: merchantNo must be set before queryStatus builds its request.
        merchantNo = arguments?.getString("intent_merchant_no")
        queryStatus()
        mRootView.findViewById<ImageView>(R.id.ivOpenStatus).setOnClickListener {
            showChangeDialog()
        }
    }

    override fun initEvent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
