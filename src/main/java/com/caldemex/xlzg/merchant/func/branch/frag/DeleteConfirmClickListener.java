/*
 * Opens the delete confirmation dialog when a row's delete button is tapped. The listener keeps
 * the row's holder and its store bean, and both dialog callbacks read these back through it.
 * Cancel hides the row's delete button again, and confirm sends the delete request for that
 * branch.
 */
package com.caldemex.xlzg.merchant.func.branch.frag;

import android.text.TextUtils;
import android.view.View;

import com.caldemex.xlzg.pub.net.response.agent.XG_A_BranchStoreList_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;

public class DeleteConfirmClickListener implements View.OnClickListener {
    public final XG_M_BranchHistory_Frag.ItemViewHolder holder;
    public final XG_A_BranchStoreList_Model.StoreInfoBean bean;

    public DeleteConfirmClickListener(XG_M_BranchHistory_Frag.ItemViewHolder holder, XG_A_BranchStoreList_Model.StoreInfoBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String branchMerchantShopName = bean.getBranchMerchantShopName();
        // A null or empty shop name falls back to the generic warning; otherwise the name is put
        // into the prompt.
        String content = TextUtils.isEmpty(branchMerchantShopName) ?
                "确定要删除吗？删除后将无法找回信息" :
                "确定要删除店铺名称为" + branchMerchantShopName + "的商户信息吗？删除后将无法找回信息";


        // The dialog is built on the fragment's activity, reached through the holder's frag field.
        CommonRemindDialogUtil dialogUtil = new CommonRemindDialogUtil(holder.frag.mActivity);
        dialogUtil.setTitle("温馨提示");
        //创建弹窗
        dialogUtil.setContent(content);
        dialogUtil.setCancelButton("取消", new CancelDeleteCallback(this));
        dialogUtil.setConfirmAction("确定", new ConfirmDeleteCallback(this));
        // The activity's decor view is used as the anchor, so the dialog is shown over the whole
        // window.
        dialogUtil.show(holder.frag.mActivity.getWindow().getDecorView());
    }
}
