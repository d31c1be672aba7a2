/*
 * Asks for confirmation before deleting one merchant row. On click it builds a warning from the
 * merchant's shop name and shows a reminder dialog on the fragment's activity. The dialog's two
 * buttons call back into the adapter: cancel collapses the row's delete button, and confirm asks
 * the adapter to delete the merchant by its merchant number.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

/**
 * 创建删除按钮的点击事件监听器
 */
class DeleteConfirmClickListener(
    private val layout: LinearLayout,
    private val cardView: CardView,
    private val rvAdapter: AgentMerchantManagerNewFragment.RvAdapter,
    mgr: XG_A_MerchantManagerListNew_Model.MerchantMgr,
    holder: BaseViewHolder
) :
    View.OnClickListener {
    private val mgr: XG_A_MerchantManagerListNew_Model.MerchantMgr

    init {
        this.mgr = mgr
    }

    override fun onClick(view: View?) {
        val shopName = mgr.shopName
        val merchantNo = mgr.merchantNo
        // A null or empty shopName gives the generic warning; otherwise the name is placed inside
        // the sentence.
        val msg: String = if (TextUtils.isEmpty(shopName)) {
            "确定要删除吗？删除后将无法找回信息"
        } else {
            "确定要删除店铺名称为" + shopName + "的商户信息吗？删除后将无法找回信息"
        }
        val mCommonRemindDialog = CommonRemindDialogUtil(rvAdapter.fragment.mActivity)
        mCommonRemindDialog.setTitle("温馨提示")
        mCommonRemindDialog.setContent(msg)
        // Each button dismisses the dialog first and then calls back into the adapter.
        mCommonRemindDialog.setCancelButton("取消", object : CommonRemindDialogUtil.ClickListener {
            override fun onClick(rewardDialog: CommonRemindDialogUtil?) {
                rewardDialog!!.dismiss()
                rvAdapter.hideDeleteButton(layout, cardView)
            }
        })
        mCommonRemindDialog.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
            override fun onClick(rewardDialog: CommonRemindDialogUtil?) {
                rewardDialog!!.dismiss()
                rvAdapter.deleteBranch(mgr.merchantNo)
            }
        })
        // The dialog is shown against the decor view of the fragment's activity window.
        mCommonRemindDialog.show(rvAdapter.fragment.mActivity.window.decorView)


    }
}
