/*
 * A full-screen popup asking to confirm that settlement moves to an electronic account. The
 * constructor inflates the layout, binds the views through ButterKnife, and fills in the account
 * name, the masked account number and a settlement type label. Cancel only dismisses. Confirm
 * sends a change request for the account number: success shows a toast, opens the store info
 * screen with "index" 1 and dismisses, and failure passes the error text to the caller's
 * ErrorCallback and dismisses.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.store.XG_M_MyStoreInfo_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountChangeType_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.zhanyetong.util.StringUtil;

/*
* 电子账户变更弹窗
* */
public class PopupWindowEAccountChange {
    /**
     * These fields are assigned by ButterKnife.bind in the constructor and are null after unbind.
     */
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.tv_accountName)
    public TextView tv_accountName;
    @BindView(R.id.tv_eaccountNo)
    public TextView tv_eaccountNo;
    @BindView(R.id.tv_settleType)
    public TextView tv_settleType;

    /**
     * Content fills the parent in both directions.
     */
    public PopupWindow popupWindow;

    /**
     * eaccountNo is kept unmasked for the request; only the label shows the masked form.
     */
    public PopupWindowEAccountChange(final Context context, String accountName, final String eaccountNo, String settleFrom, final ErrorCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_eaccount_change, null);
        ButterKnife.bind(this, view);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tv_accountName.setText(accountName);
        tv_eaccountNo.setText(StringUtil.maskBankCard(eaccountNo));
        // Compared case-insensitively to the enum names; if neither matches, the label keeps its
        // layout text.
        if(XG_Constant.EAccountFrom.TOPUBLIC.name().equalsIgnoreCase(settleFrom)){
            tv_settleType.setText("对公");
        }else if(XG_Constant.EAccountFrom.TOPRIVATE.name().equalsIgnoreCase(settleFrom)){
            tv_settleType.setText("对私");
        }


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new request is built on each click, naming the electronic change type and the
                // unmasked account number.
                XG_M_EAccountChangeType_Req req = new XG_M_EAccountChangeType_Req();
                req.setSettleChangeType(XG_Constant.SettleChangeType.ELECTRONIC.name());
                req.setVirtualAccountNo(eaccountNo);
                XG_HttpService.INSTANCE.m_eaccountChangeType(req, null, new NetCallback<XG_Base_Model>() {
                    @Override
                    public void onSuccess(XG_Base_Model model) {
                        // The store info screen is opened with "index" 1, then the popup is
                        // dismissed.
                        Intent intent = new Intent(context, XG_M_MyStoreInfo_Ac.class);
                        intent.putExtra("index", 1);
                        CustomToast.showToast("结算卡变更成功");
                        context.startActivity(intent);
                        dismiss();
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        // Only the error text reaches the caller; the popup is dismissed in either
                        // outcome.
                        callback.onError(exNetError.getInfo());
                        dismiss();
                    }
                });
            }
        });
    }

    /**
     * Dismissing first lets a repeated show re-anchor instead of showing twice; NO_GRAVITY with
     * 0,0 places it at the top-left of the parent's window.
     */
    public void show(View parent) {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Receives the error text from a failed change request.
     */
    public interface ErrorCallback {
        void onError(String errorInfo);
    }
}
