/*
 * Lets an agent bind a POS terminal to one of their merchants. The merchant arrives as an event
 * after the merchant picker is opened from the merchant field; it fills that field and triggers a
 * shop lookup that shows the first shop. The serial number is typed or scanned, and
 * onActivityResult parses a scan result down to the serial. The bind button first queries the
 * terminal binding. If the response reports the contract flag, a reminder leads to the signing
 * screen; otherwise a confirmation dialog naming the merchant and serial sends the bind request
 * and closes the screen on success.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.Manifest;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag;
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_SignAgreement_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_ScanPosCode_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_M_BranchTerminalBindQuery_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchTerminalBind_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Shop_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminalBind_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminlaBindQuery_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Shop_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XG_A_OpenPosActivity extends XG_Base_Ac {

    @BindView(R.id.cv_merchantName)
    public EXChooserView cv_merchantName;
    @BindView(R.id.cv_storeName)
    public EXChooserView cv_storeName;
    @BindView(R.id.et_snNo)
    public XX_LineWithEditView et_snNo;
    @BindView(R.id.btn)
    public TextView btn;

    /**
     * Set only by the merchant event; openPos, queryShop and bind all read its merchant number,
     * and openPos stops while it is null.
     */
    public XG_A_MyMerchantList_Model.MyMerchantBean merchant;

    @Override
    public void init() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.cv_merchantName, R.id.cv_storeName, R.id.btn, R.id.iv_scan})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.cv_merchantName:
                // Opens the selection screen in merchant mode; the chosen merchant comes back
                // through the EventBus subscriber, not through an activity result.
                startActivity(AgentSelectActivity.Companion.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_MERCHANT.INSTANCE, "1"));
                break;
            case R.id.cv_storeName:
                if (merchant == null) CustomToast.showToast("");
                break;
            case R.id.btn:
                openPos();
                break;
            case R.id.iv_scan:
                setSnNo();
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        btn.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 is the request code used for both scanner launches in this class, so only results
        // from the scan screen reach the parsing below.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
        // A result that is missing, null or empty leaves the serial field unchanged.
        if (data != null && data.hasExtra("result") && data.getStringExtra("result") != null && !"".equalsIgnoreCase(data.getStringExtra("result"))) {
            // 从扫码结果中截取 SN
            String result = data.getStringExtra("result");
            if (result.contains("SCAN")) {
                result = result.split("")[1];
                if(result.contains("&")) result = result.split("&")[0];
            } else if (result.contains("/")) {
                String[] split = result.split("/");
                if (split.length >= 2) result = split[split.length - 2];
            }
            // Writes the parsed serial straight into the field's inner edit view, the same view
            // that openPos and bind read from.
            et_snNo.xx_right.setText(result);
        }
        }
    }

    @Override
    public void onPermissionSuccess() {
        super.onPermissionSuccess();
        // Starts the same scanner as the granted callback in setSnNo, with the same request code.
        startActivityForResult(XG_M_ScanPosCode_Ac.class, 1005);
    }

    /**
     * MAIN_ORDERED delivers on the main thread, queued after the posting code returns, so the view
     * updates here happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ValueEvent<XG_A_MyMerchantList_Model.MyMerchantBean> data) {
        //商户
        merchant = data.getValue();
        cv_merchantName.setRightText(merchant.getStoreName());
        // The previous merchant's shop is cleared before the new lookup, so an empty lookup leaves
        // the store field blank.
        cv_storeName.setRightText(null);
        queryShop();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_xg_a_openpos;
    }

    private void queryShop() {
        //查询门店
        XG_M_Shop_Req req = new XG_M_Shop_Req();
        req.setMerchantNo(merchant.getMerchantNo());
        XG_HttpService.INSTANCE.queryMerchantShop(req, this, new NetCallback<XG_M_Shop_Model>() {
            @Override
            public void onSuccess(XG_M_Shop_Model data) {
                // With no shops the store field stays blank; otherwise only the first shop is
                // shown.
                if (data.getData().getList().isEmpty()) return;
                cv_storeName.setRightText(data.getData().getList().get(0).getShopName());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 查询绑定设备信息
     */
    private void openPos() {
        if (merchant == null) {
            CustomToast.showToast("");
            return;
        }
        // Both checks must pass before any request is sent, and bind relies on merchant being
        // non-null.
        if (TextUtils.isEmpty(et_snNo.getText())) {
            CustomToast.showToast("");
            return;
        }
        XG_M_BranchTerminalBindQuery_Req req = new XG_M_BranchTerminalBindQuery_Req();
        req.setMerchantNo(merchant.getMerchantNo());
        req.setSnNo(et_snNo.xx_right.getText().toString());
        XG_HttpService.INSTANCE.m_branchTerminalBindQuery(req, this, new NetCallback<XG_M_BranchTerminlaBindQuery_Model>() {
            @Override
            public void onSuccess(XG_M_BranchTerminlaBindQuery_Model data) {
                // When contractFlag is true the bind is not offered, and the user is sent toward
                // signing instead.
                if (data.getData().isContractFlag()) showRemind();
                else {
                    String content = cv_merchantName.getText();
                    String sn = et_snNo.getText();
                    SpannableStringBuilder s = new SpannableStringBuilder(String.format(getResources().getString(R.string.agreement_content), content, sn));
                    String str = s.toString();
                    // Each span colours the first occurrence of the merchant name, and then of the
                    // serial, in the formatted agreement text.
                    s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_textcolor_lightblue)), str.indexOf(content), str.indexOf(content) + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_textcolor_lightblue)), str.indexOf(sn), str.indexOf(sn) + sn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    CommonRemindDialogUtil dialog = new CommonRemindDialogUtil(XG_A_OpenPosActivity.this);
                    dialog.setTitle("");
                    dialog.setSpannableContent(Gravity.CENTER, s);
                    // Confirming sends the bind with contract false and then dismisses the dialog;
                    // cancelling only dismisses it.
                    dialog.setConfirmAction("", d -> {
                        bind(false);
                        d.dismiss();
                    });
                    dialog.setCancelButton("", d -> d.dismiss());
                    dialog.show(getWindow().getDecorView());
                }
            }

            @Override
            public void onError(EXNetError error) {
                // Query failures are shown in a message dialog with the error info, not through
                // the shared onNetError handler.
                MessageDialog.showMessage(XG_A_OpenPosActivity.this, "" + error.getInfo(), null);
            }
        });
    }

    private void showRemind() {
        CommonRemindDialogUtil dialog = new CommonRemindDialogUtil(XG_A_OpenPosActivity.this);
        dialog.setTitle("");
        dialog.setContentWithGravity(Gravity.CENTER, "门店还未进行电子签约\n不签约不能收款哦!");
        dialog.setConfirmAction("", d -> {
            startActivity(XG_M_SignAgreement_Ac.class);
            d.dismiss();
        });
        dialog.show(getWindow().getDecorView());
    }

    private void bind(boolean contract) {
        XG_M_BranchTerminalBind_Req req = new XG_M_BranchTerminalBind_Req();
        req.setMerchantNo(merchant.getMerchantNo());
        req.setSnNo(et_snNo.xx_right.getText().toString());
        // The contract flag is set on the request only when it is true; with false the request
        // keeps its default.
        if (contract) {
            req.setContractFlag(contract);
        }

        XG_HttpService.INSTANCE.m_branchTerminalBind(req, this, new NetCallback<XG_M_BranchTerminalBind_Model>() {
            @Override
            public void onSuccess(XG_M_BranchTerminalBind_Model data) {
                CustomToast.showToast("");
                // A successful bind closes the screen.
                finish();
            }

            @Override
            public void onError(EXNetError error) {
                MessageDialog.showMessage(XG_A_OpenPosActivity.this, "" + error.getInfo(), null);
            }
        });
    }

    private void setSnNo() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        // The scanner opens only after camera permission is granted, and it uses request code 1005
        // so that onActivityResult parses its result.
        PermissionRequester.getInstance().requestPermissions(this, list, "小利掌柜功能使用需要相机权限扫描二维码绑定POS，请问是否同意", () -> {
            startActivityForResult(XG_M_ScanPosCode_Ac.class, 1005);
        });
    }

}
