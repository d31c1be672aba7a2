/*
 * Lets a merchant edit the contact person and phone number on record. initView fills both fields
 * from the cached merchant. initData arms the button to check the input, ask for confirmation in a
 * non-cancelable dialog and then call sendData, which posts both values. A successful post shows a
 * result dialog whose confirm closes the screen, while a failed one shows the server's message and
 * offers to send again.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LinkInformationChange_Req;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_LinkInformationChange_Model;
import com.caldemex.xlzg.pub.utils.ResultDialogUtils;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

@Route(path = "/m/change/contact")
public class XG_M_ChangeContact_Ac extends XG_Base_Ac {

    @BindView(R.id.et_contactName)
    public XX_LineWithEditView et_contactName;

    @BindView(R.id.et_contactPhone)
    public XX_LineWithEditView et_contactPhone;

    @BindView(R.id.btn)
    public TextView btn;

    @Override
    public void init() {


    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        btn.setText(getString(R.string.str_change));

        // With no cached merchant both fields stay blank, so the user must type both values; the
        // button label is set before this check so it shows either way.
        if (MyMerchantCache.getInstance().getMyMerchant() == null){
            return;
        }
        et_contactName.xx_right.setText(MyMerchantCache.getInstance().getMyMerchant().getLinkPerson());
        et_contactPhone.xx_right.setText(MyMerchantCache.getInstance().getMyMerchant().getLinkPhone());
    }

    @Override
    public void initData() {

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty treats only null or zero-length text as empty, so a value made
                // of spaces passes this check.
                if (TextUtils.isEmpty(et_contactName.xx_right.getText())
                        || TextUtils.isEmpty(et_contactPhone.xx_right.getText())
                ) {
                    CustomToast.showToast("请将信息填写完整");
                    return;
                }

                com.caldemex.common.view.MessageDialog.Builder builder = new com.caldemex.common.view.MessageDialog.Builder(XG_M_ChangeContact_Ac.this);
                // confirm_change_Contact is used as a format pattern with the typed name as its
                // one argument, so the dialog echoes the new contact person back.
                builder.setMessage(String.format(getString(R.string.confirm_change_Contact), et_contactName.xx_right.getText().toString()));
                builder.setPositiveButton(getString(R.string.ensure), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        sendData();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                // Being non-cancelable, the dialog cannot be closed with back or an outside tap;
                // the user must pick one of the two buttons.
                builder.setCancelable(false);
                builder.create().show();


            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_change_contact_ac;
    }

    /**
     * 确认修改联系人
     */
    private void sendData() {

        XG_AM_LinkInformationChange_Req req = new XG_AM_LinkInformationChange_Req();
        req.setLinkman(et_contactName.xx_right.getText().toString());
        req.setLinkPhone(et_contactPhone.xx_right.getText().toString());

        XG_HttpService.INSTANCE.m_linkInformationChange(req, XG_M_ChangeContact_Ac.this, new NetCallback<XG_AM_LinkInformationChange_Model>() {
            @Override
            public void onSuccess(XG_AM_LinkInformationChange_Model model) {
                // Confirming the success dialog finishes the activity; cancelling does nothing and
                // leaves the user on this screen.
                ResultDialogUtils.showConfirmDialog(XG_M_ChangeContact_Ac.this, true, "", new ResultDialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onError(EXNetError result) {

                // The error dialog shows the server's info text, and confirming calls sendData
                // again with the fields' current values, so the user can retry as often as needed.
                // Cancelling keeps the screen open with the input intact.
                ResultDialogUtils.showConfirmDialog(XG_M_ChangeContact_Ac.this, false, result.getInfo(), new ResultDialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        sendData();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
    }

}
