/*
 * Handles a tap on a merchant row's delete button by showing a confirmation dialog built from the
 * row's MerchantMgr. Cancel dismisses the dialog and asks the adapter to hide the delete button
 * for the same layout and card. Confirm dismisses it and asks the adapter to delete by merchantNo.
 * The adapter's fragment supplies the activity that hosts the dialog.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantManagerNewFragment.RvAdapter
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model.MerchantMgr
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

/**
 * 删除按钮点击监听（显示确认弹窗）
 */
class DeleteClickListener(
    val layout: LinearLayout,
    val contentContainer: CardView,
    val adapter: RvAdapter,
    val mgr: MerchantMgr,
    holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val shopName = mgr.shopName
        val merchantNo = mgr.merchantNo

        // 显示确认弹窗
        var merchantInfo = "确定要删除吗？删除后将无法找回信息"
        // A null or empty shop name keeps the generic prompt; any other shop name is embedded in
        // the message.
        if (!TextUtils.isEmpty(shopName)) {
            merchantInfo = "确定要删除店铺名称为" + shopName + "的商户信息吗？删除后将无法找回信息"
        }
        val commonRemindDialogUtil = CommonRemindDialogUtil(adapter.fragment.mActivity)
        commonRemindDialogUtil.setTitle("温馨提示")
        commonRemindDialogUtil.setContent(merchantInfo)
        commonRemindDialogUtil.setCancelButton("取消", object : CommonRemindDialogUtil.ClickListener {
            override fun onClick(util: CommonRemindDialogUtil) {
                util.dismiss()
                // 隐藏删除按钮，恢复正常状态
                adapter.hideDeleteButton(layout, contentContainer)
            }
        })
        commonRemindDialogUtil.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
            override fun onClick(util: CommonRemindDialogUtil) {
                util.dismiss()
                // 执行删除操作
                adapter.deleteBranch(mgr.merchantNo)
            }
        })
        // The dialog is shown against the activity window's decor view.
        commonRemindDialogUtil.show(adapter.fragment.mActivity.getWindow().getDecorView())
    }
}
