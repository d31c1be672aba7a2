/*
 * Runs an agent withdrawal screen with two modes, direct and invoice-backed, chosen by which radio
 * button is checked. Startup loads the account's withdrawal data and minimum amount. Closing the
 * keyboard after typing asks the server for the fee and arrival amount. Pressing withdraw checks
 * the password state, then confirm() runs the mode's checks (fee, tax-channel status, invoice
 * lookup) before opening the password popup. The password goes to withdraw(), which sends a
 * direct, invoice or resubmission request. Fields such as withdrawalMethodType, incomeAmount,
 * selectTax and ticketId carry earlier results into those requests.
 */
package com.caldemex.xlzg.agent.function.account;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.ocrlib.motionliveness.util.SequenceSettings;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.ActionEvent;
import com.caldemex.xlzg.pub.func.XG_FaceVerifyAgreement_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_M_SetOperatorPwd_Ac;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CalculateWithDrawFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FaceVerify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvoiceWithDraw_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryInvoice_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxContract_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawMsg_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Withdraw_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CalculateWithDrawFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FaceVerify_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TaxContract_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TicketProfitReturnDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawMsg_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Withdraw_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.MoneyUtils;
import com.caldemex.xlzg.pub.utils.PermissionRequest2;
import com.caldemex.xlzg.pub.utils.RemindPopupWindow;
import com.caldemex.xlzg.pub.utils.UriFileUtil;
import com.caldemex.xlzg.pub.widget.ExpandableTextView;
import com.caldemex.xlzg.pub.widget.PasswordPopup;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.util.StringUtil;
import com.caldemex.zhanyetong.view.YTDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.mvel2.MVEL;
import org.mvel2.compiler.ExecutableAccessor;

/**
 * 代理商提现页面：直接提现与开票提现
 */
@PermissionRequest2(permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
public class XG_A_Withdraw_Ac extends XG_AgentBaseActivity {

    @BindView(R.id.extView_titleBar)
    public EXNavigationView xg_navigation_title;
    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.et_withdrawAmount)
    public EditText et_withdrawAmount;
    @BindView(R.id.tv_canWithdraw)
    public TextView tv_canWithdraw;
    @BindView(R.id.tv_withdrawFee)
    public TextView tv_withdrawFee;
    @BindView(R.id.tv_bankName)
    public TextView tv_bankName;
    @BindView(R.id.tv_bankNumber)
    public TextView tv_bankNumber;
    @BindView(R.id.tv_leastWithdraw)
    public TextView tv_leastWithdraw;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.tv_totalWithdraw)
    public TextView tv_totalWithdraw;
    @BindView(R.id.iv_bankIcon)
    public ImageView iv_bankIcon;
    @BindView(R.id.tv_withdrawOrder)
    public TextView tvWithdrawOrder;
    @BindView(R.id.tv_withdrawing)
    public TextView tvWithdrawing;

    @BindView(R.id.rbTicketWithdraw)
    public RadioButton rbTicketWithdraw;
    @BindView(R.id.rbDirectWithdraw)
    public RadioButton rbDirectWithdraw;
    @BindView(R.id.cl_ticket)
    public ConstraintLayout cl_ticket;
    @BindView(R.id.tvWithdrawTips)
    public TextView tv_withdrawTips;

    @BindView(R.id.xg_center_0201)
    public TextView xg_center_0201;
    @BindView(R.id.ivUploadTicket)
    public ImageView ivUploadTicket;

    /**
     * 代理商提现配置参数模型
     */
    public XG_A_WithdrawMsg_Model.Data withdrawModel;
    /**
     * 支付密码
     */
    public PasswordPopup ltPayKeyboardForSet = null;

    /**
     * 账户类型
     */
    public String accountType = "";

    @BindView(R.id.cl_taxDirect)
    public ConstraintLayout cl_taxDirect;
    @BindView(R.id.ivAboutTicket)
    public ImageView ivAboutTicket;
    @BindView(R.id.cl_taxShuiChou)
    public ConstraintLayout cl_taxShuiChou;
    @BindView(R.id.tv_directComingAmount)
    public TextView tv_directComingAmount;
    @BindView(R.id.cl_taxTicket)
    public ConstraintLayout cl_taxTicket;
    @BindView(R.id.tv_taxShuishou)
    public TextView tv_taxShuishou;
    @BindView(R.id.et_ticketNo)
    public EditText et_ticketNo;
    @BindView(R.id.tv_ticketType)
    public TextView tv_ticketType;
    @BindView(R.id.tv_ticketComingAmount)
    public TextView tv_ticketComingAmount;

    // Withdrawal method returned by the latest fee calculation, for example TAX or TRANSFER. It is
    // sent with every withdrawal request and cleared by resetUI() when the amount or mode changes.
    public String withdrawalMethodType;
    // Set from the server's withdrawal data. When false, the fee comes only from the local MVEL
    // formula and no server fee request is made. When true, fees and arrival amounts come from the
    // fee endpoints.
    public boolean afterRuleBeginTime = false;
    // Holder name and ID from the last direct fee response. They are passed to the ID-card update
    // screen when the response reports an expired or blank ID card.
    public String legalPerson;
    public String legalPersonID;
    // Tax channel from the last direct fee response. It is used for TAX-method withdrawals and for
    // the signing, face-verify and status-sync requests.
    public String channelCode;
    public String channelName;
    public RemindPopupWindow taxChannelDialog;
    public CommonRemindDialogUtil commonRemindDialog;
    public CommonRemindDialogUtil faceDetectDialog;
    // Present only when the screen is opened with the three-argument getInstance. Its presence
    // makes the invoice path prefill from it and send a resubmission instead of a new invoice
    // withdrawal.
    public XG_A_TicketProfitReturnDetail_Model.Data ticketData;
    // File id of the uploaded invoice, sent as the invoice storage key. Each upload clears it
    // first, so a failed upload leaves it null instead of pointing at an older file.
    public String ticketId;

    // Set when a background invoice lookup fails with the upload-required code. While true, an
    // invoice submit needs a non-empty ticketId and also sends skipCheck. A successful lookup
    // clears it.
    public boolean isMustUploadTicket = false;
    // Blocks overlapping invoice lookups. It is set before the request and cleared in both
    // callbacks.
    public boolean isQueryingInvoice = false;
    @BindView(R.id.tvReviewMsg)
    public ExpandableTextView tvReviewMsg;

    // Last invoice number sent for lookup. Background lookups skip a number equal to it, so
    // closing the keyboard twice on the same number queries only once.
    public String tempInvoice;
    // Arrival amount from the latest fee response. It is sent with invoice withdrawals and shown
    // in the password popup in invoice mode.
    public String incomeAmount;
    public CommonRemindDialogUtil remindDialog;

    @Override
    public void onBackPressed() {
        // Both dialog fields are assigned in initView(), and these checks depend on that having
        // run.
        if (remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (commonRemindDialog.isShowing()) {
            commonRemindDialog.dismiss();
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_a_withdraw;
    }

    @OnClick({R.id.tv_totalWithdraw, R.id.tv_withdraw, R.id.tv_withdrawOrder, R.id.ivAboutTicket, R.id.rbDirectWithdraw, R.id.rbTicketWithdraw, R.id.tv_ticketReviewDesc,
            R.id.ll_uploadTicket, R.id.dicName, R.id.dicClose})
    @Optional
    public void onClick(View v) {
        // Each case is a view id from the @OnClick list. @Optional lets ids missing from the
        // layout be skipped without an error.
        switch (v.getId()) {
            case R.id.tv_withdraw:
                if (et_withdrawAmount.getText().toString().isEmpty()) {
                    CustomToast.showToast("请输入提现金额");
                    return;
                }
                // Only the literal text "0.00" is caught here. Other amounts go on to the fee
                // comparison below.
                if (et_withdrawAmount.getText().toString().equalsIgnoreCase("0.00")) {
                    CustomToast.showToast("提现金额不能为0");
                    return;
                }
                // The fee is computed locally. In invoice mode setRealMount() returns "0.00", and
                // an empty result means the formula could not be evaluated.
                final String str = setRealMount();
                if (TextUtils.isEmpty(str)) {
                    CustomToast.showToast("服务费计算失败，请重试");
                    return;
                }
                // compareTo returns -1, 0 or 1, so "> -1" means fee >= amount. For example, amount
                // 5.00 with fee 5.00 gives 0 and is rejected. Amount 5.00 with fee 2.00 gives -1
                // and passes.
                if (new BigDecimal(str).compareTo(new BigDecimal(et_withdrawAmount.getText().toString())) > -1) {
                    CustomToast.showToast("提现金额不能小于服务费");
                    return;
                }

                //先拿密码状态
                final String passwordStatus = XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().getPayPasswordStatus();
                // Only a PASSWORD_NOT_SET status stops the flow and offers to set the password.
                // Any other status goes straight to confirm().
                if (XG_Constant.PasswordStatus.PASSWORD_NOT_SET.name().equalsIgnoreCase(passwordStatus)) {
                    //未设置密码，提示去设置密码
                    commonRemindDialog.setTitle(null);
                    commonRemindDialog.setContent("您还未设置操作密码\n请先进行设置");
                    commonRemindDialog.setCancelButton("取消", new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialog) {
                            dialog.dismiss();
                        }
                    });
                    commonRemindDialog.setConfirmButtonColor("设置操作密码", ContextCompat.getColor(this, R.color.color_9E1212), new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialog) {
                            startActivity(XG_M_SetOperatorPwd_Ac.getInstance(XG_A_Withdraw_Ac.this, "设置操作密码",
                                    XG_Login_Cache.INSTANCE.getLoginAgentInfo().getBindMobile(),
                                    null, null, false));
                            dialog.dismiss();
                        }
                    });
                    commonRemindDialog.show(getWindow().getDecorView());
                } else {
                    confirm();
                }
                break;
            case R.id.ivAboutTicket:
                remindDialog.show(getWindow().getDecorView());
                break;
            case R.id.tv_totalWithdraw:
                if (withdrawModel == null) {
                    return;
                }
                // Setting the text fires the amount TextWatcher, which recomputes the local fee
                // shown in tv_withdrawFee.
                et_withdrawAmount.setText(withdrawModel.getBalance());
                break;
            case R.id.tv_withdrawOrder:
                startActivity(XG_A_WithdrawHistory_Ac.getInstance(this, accountType, true));
                break;
            case R.id.dicClose:
                CommonRemindDialogUtil commonRemindDialogUtil = new CommonRemindDialogUtil(this);
                commonRemindDialogUtil.setIcon(this.getDrawable(R.drawable.ic_ticket_icon));
                commonRemindDialogUtil.setTitle("");
                commonRemindDialogUtil.setContent("");
                commonRemindDialogUtil.setCancelButton(null, null);
                commonRemindDialogUtil.setConfirmAction("知道了", (dialog) -> {
                    dialog.dismiss();
                });
                commonRemindDialogUtil.show(getWindow().getDecorView());
                break;
            case R.id.rbDirectWithdraw:
                // resetUI() runs only on an actual switch from invoice mode, which clears the
                // amount and fee state. Tapping the already-checked button keeps the typed amount.
                if (rbTicketWithdraw.isChecked()) {
                    resetUI();
                }
                rbTicketWithdraw.setChecked(false);
                rbDirectWithdraw.setChecked(true);
                cl_ticket.setVisibility(View.GONE);
                tv_withdrawTips.setText("提现金额");
                tv_totalWithdraw.setVisibility(View.VISIBLE);
                xg_center_0201.setText("可提现金额（元）");
                // Direct mode shows the plain balance. Invoice mode replaces this label with the
                // per-rate maximum invoice amounts instead.
                tv_canWithdraw.setText(withdrawModel == null ? "" : withdrawModel.getBalance());
                break;
            case R.id.rbTicketWithdraw:
                // Same switch logic as the direct button in reverse: state is reset only when
                // leaving direct mode.
                if (rbDirectWithdraw.isChecked()) {
                    resetUI();
                }
                rbTicketWithdraw.setChecked(true);
                rbDirectWithdraw.setChecked(false);
                cl_ticket.setVisibility(View.VISIBLE);
                tv_withdrawTips.setText("开票金额");
                tv_totalWithdraw.setVisibility(View.GONE);

                onlyTicketView();
                break;
            case R.id.tv_ticketReviewDesc:
                startActivity(XG_A_WithDrawReviewDesc_Ac.class);
                break;
            case R.id.dicName:
                taxDialog.show(getWindow().getDecorView());
                break;
            case R.id.ll_uploadTicket:
                //上传发票
                uploadTicket();
                break;
            default:
                break;
        }
    }

    // Hides both arrival-amount panels and clears the amount. Nulling lastWithdrawAmount makes the
    // next showDrawFee() request a fee even for a value typed before. Nulling withdrawalMethodType
    // stops a stale method from being sent.
    private void resetUI() {
        cl_taxDirect.setVisibility(View.GONE);
        cl_taxTicket.setVisibility(View.GONE);
        et_withdrawAmount.setText("");
        lastWithdrawAmount = null;
        withdrawalMethodType = null;
    }

    // Builds the "max invoice amount" label for four rates. The first 8 characters, the fixed
    // prefix, get one colour and the amounts after it get another, so the span ends must match the
    // prefix length.
    private void onlyTicketView() {
        String content =  "专票6%："+calculateMaxTicketAmount(6)+"元，" +
                "专票3%："+calculateMaxTicketAmount(3)+"元，专票1%："+calculateMaxTicketAmount(1)+"元，" +
                "普票："+calculateMaxTicketAmount(0)+"元";
        SpannableString span = new SpannableString("最大可开票金额："+content);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_212121)), 0,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_464545)),8,8+content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        xg_center_0201.setText(span);
        tv_canWithdraw.setText("");
    }

    // The maximum invoice amount is balance × (1 − (0.06 − rate/100)), rounded half-up to 2
    // places. Rounding mode 4 is BigDecimal.ROUND_HALF_UP. For a balance of 100: rate 6 gives
    // 100.00, rate 3 gives 97.00, rate 1 gives 95.00, and rate 0 gives 94.00. A missing model or
    // empty balance returns "0.00". A non-numeric balance makes the BigDecimal constructor throw.
    private String calculateMaxTicketAmount(int rate) {
        if (withdrawModel == null) {
            return "0.00";
        }
        String available = withdrawModel.getBalance();
        if (TextUtils.isEmpty(available)) {
            return "0.00";
        }
        BigDecimal result;
        BigDecimal result2;
        BigDecimal availableAmount = new BigDecimal(available);
        result = new BigDecimal(rate).divide(new BigDecimal(100), 4, 4);
        result2 = (new BigDecimal("0.06")).subtract(result);
        result = availableAmount.multiply((BigDecimal.ONE.subtract(result2)));
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9 is the file picker started by uploadTicket().
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without storage permission the permission is requested and the picked file is
                // not processed, so the user has to pick the file again after granting it.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    return;
                }
            }
            Uri selectedUri = data.getData();
            File selectedFile = UriFileUtil.getFileFromUri(selectedUri);
            if (selectedFile == null) {
                return;
            }
            // The file size, as measured by FileBitmapUtils with argument 3, must not exceed 30.
            // Larger files are rejected before any upload.
            double size = FileBitmapUtils.getFileSize(selectedFile.getPath(), 3);
            final String maxSize = "30";
            if (size > Double.parseDouble(maxSize)) {
                CustomToast.showToast("文件大小超出限制，请重新选择");
                return;
            }
            String tempPath = selectedFile.getAbsolutePath();
            // The extension is the text after the last dot of the file name. A name with no dot
            // gives null, which the empty check below rejects.
            String filename = tempPath.substring(tempPath.lastIndexOf("/") + 1);
            String fileExt = null;
            if (filename.contains(".")) {
                fileExt = filename.substring(filename.lastIndexOf(".") + 1);
            }
            if (TextUtils.isEmpty(fileExt)) {
                CustomToast.showToast("无法获取文件的后缀名，请检查文件是否正确");
                return;
            }
            if (!"pdf".equalsIgnoreCase(fileExt)) {
                CustomToast.showToast("仅支持pdf文件上传，请检查文件是否正确");
                return;
            }
            // Cleared before upload so ticketId holds a value only after this upload succeeds. The
            // PDF placeholder image is set only on success.
            ticketId = null;
            XG_HttpService.INSTANCE.uploadFile(this, selectedFile, fileExt, XG_Constant.FileUsageTypeEnum.OTHER, new NetCallback<XG_UpLoadFile_Model>() {
                @Override
                public void onSuccess(XG_UpLoadFile_Model response) {
                    ticketId = response == null ? null : response.getData().getFileId();
                    ivUploadTicket.setImageResource(R.drawable.ic_pdf_pic);
                }

                @Override
                public void onError(EXNetError error) {
                    ticketId = null;
                    onNetError(error);
                }
            });
        }
         // Result code 2 for request 4 leads to a request for whichever of camera and storage
         // write are still missing, under request code 8. Nothing is requested if both are already
         // granted.
         if (requestCode == 4 && resultCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = null;
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (permissions == null) {
                    permissions = new ArrayList<>();
                }
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (null != permissions) {
                String[] _p = new String[permissions.size()];
                permissions.toArray(_p);
                requestPermissions(_p, 8);
            }
        }
    }

    @Override
    public void init() {
        // The account type defaults to the empty string when the extra is absent. It is sent with
        // every withdrawal, fee and settings request.
        if (getIntent().hasExtra("intent_account_type")) {
            accountType = getIntent().getStringExtra("intent_account_type");
        }
        ticketData = (XG_A_TicketProfitReturnDetail_Model.Data) getIntent().getSerializableExtra("intent_extra");
        // Two independent requests run here: the withdrawal data, which also sets the mode and any
        // resubmission prefill, and the minimum amount setting. Their callbacks may complete in
        // either order.
        SequenceSettings.init(this);
        sendDatasRequest(accountType);
        requestAmountSetting();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvWithdrawOrder.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        initDefaultUI();
        // This dialog is stored in remindDialog and shown by the invoice-info icon. Its confirm
        // button only dismisses it.
        CommonRemindDialogUtil dialogUtil = new CommonRemindDialogUtil(this);
        dialogUtil.setTitle("开票提现");
        dialogUtil.setContent("注：需要开6%税点的发票，并存在审核过程，不能立即到账（若发票税点不足6%，系统会加扣至6%）");
        dialogUtil.setConfirmAction(getString(R.string.reset_password_up), new CommonRemindDialogUtil.ClickListener() {
            @Override
            public void onClick(CommonRemindDialogUtil dialog) {
                dialog.dismiss();
            }
        });
        remindDialog = dialogUtil;
        commonRemindDialog = new CommonRemindDialogUtil(this);
        taxChannelDialog = new RemindPopupWindow(this);

    }

    @Override
    public void initEvent() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initDefaultUI() {
        xg_navigation_title.setRightText(getString(R.string.withdraw_list));
        /**
         * 提现记录
         */
        xg_navigation_title.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(XG_A_WithdrawHistory_Ac.getInstance(XG_A_Withdraw_Ac.this, accountType, false));
            }
        });
        // The password popup is the last step of every withdrawal. Completing the password entry
        // calls withdraw(). The texts set below are placeholders, replaced each time
        // showPswKeyboard() opens it.
        ltPayKeyboardForSet = new PasswordPopup(this, new PasswordPopup.PasswordListener() {
            @Override
            public void onComplete(String password) {
                withdraw(password);
            }
        });
        ltPayKeyboardForSet.titleView.setText("请输入支付密码");
        ltPayKeyboardForSet.subtitleView.setText("提现金额");
        ltPayKeyboardForSet.errorView.setText(StringUtil.formatMoney((float) 0));
        ltPayKeyboardForSet.filledHint.setTextColor(getResources().getColor(R.color.color_515151));
        ltPayKeyboardForSet.filledHint.setText("到账金额：" + MoneyUtils.formatYuan("0"));
        ltPayKeyboardForSet.setPasswordLink.setVisibility(View.VISIBLE);
        // The four invoice choices offered: three special-invoice rates and the common invoice
        // with rate ONE.
        taxList = new ArrayList<>();
        taxList.add(new SelectedTax(XG_Constant.TaxTypeEnum.SPECIAL, XG_Constant.TaxRateEnum.SIX));
        taxList.add(new SelectedTax(XG_Constant.TaxTypeEnum.SPECIAL, XG_Constant.TaxRateEnum.THREE));
        taxList.add(new SelectedTax(XG_Constant.TaxTypeEnum.SPECIAL, XG_Constant.TaxRateEnum.ONE));
        taxList.add(new SelectedTax(XG_Constant.TaxTypeEnum.COMMON, XG_Constant.TaxRateEnum.ONE));
        taxDialog = new CommonSelectPopUtil<>(this, "发票类型及税率", taxList, new CommonSelectPopUtil.SelectListener<SelectedTax>() {
            @Override
            public void onConfirm(SelectedTax item) {
                selectTax = item;
                if (TextUtils.equals(item.taxType.name(), XG_Constant.TaxTypeEnum.COMMON.name())) {
                    tv_ticketType.setText(item.taxType.getDesc());
                } else {
                    tv_ticketType.setText(String.format("%s-%s", item.taxType.getDesc(), item.taxRate.getDesc()));
                }
                String amount = et_withdrawAmount.getText().toString();
                if (!TextUtils.isEmpty(amount)) {
                    getDrawFee(amount);
                }
            }

            @Override
            public void bind(TextView textView, SelectedTax item) {
                if (TextUtils.equals(item.taxType.name(), XG_Constant.TaxTypeEnum.COMMON.name())) {
                    textView.setText(item.taxType.getDesc());
                } else {
                    textView.setText(String.format("%s-%s", item.taxType.getDesc(), item.taxRate.getDesc()));
                }
            }
        });
        et_withdrawAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Changing the Editable inside afterTextChanged makes Android call this watcher
                // again on the new text. The early returns after each edit let that nested call
                // handle the fee update.
                String temp = editable.toString();
                // 删除“.”后面超过2位后的数据
                int posDot = temp.indexOf(".");
                // Without a dot nothing is trimmed and only the fee is refreshed, so leading-zero
                // removal below applies only to text with a dot.
                if (posDot < 0) {
                    tv_withdrawFee.setText(setRealMount());
                    return;
                }
                // For example ".5" becomes "0.5".
                if (temp.startsWith(".") && posDot == 0) {//以.开头就补0
                    editable.insert(0, "0");
                    tv_withdrawFee.setText(setRealMount());
                    return;
                }
                // A leading zero before a dot at position 2 or later is dropped. For example
                // "05.1" becomes "5.1", while "0.5" is kept because its dot is at position 1.
                if (temp.startsWith("0") && temp.length() > 1 && (posDot == -1 || posDot > 1)) {//首位不能多次出现多个0
                    editable.delete(0, 1);
                    tv_withdrawFee.setText(setRealMount());
                    return;
                }
                // Keeps at most two decimals by deleting the third one. For example "1.234" has
                // dot at 1 and length 5, so 5 − 1 − 1 = 3 > 2, and deleting index 4 gives "1.23".
                // The nested watcher call repeats this if more digits remain.
                if (temp.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
                tv_withdrawFee.setText(setRealMount());
            }
        });

        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean keyboardShown = false;
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getHeight();
                boolean isKeyboardShown = r.height() < screenHeight * 0.8;
                // On hide, the field that had focus when the keyboard opened decides what runs.
                // The amount field refreshes the fee and the invoice-number field runs a
                // background invoice lookup. Focus is recorded at open time because it may move
                // before the keyboard closes.
                if (keyboardShown && !isKeyboardShown) {
                    //收起键盘
                    if (amountInputFocusedWhenKeyboardShown) {
                        showDrawFee();
                    } else if (ticketInputFocusedWhenKeyboardShown) {
                        queryInvoiceInfo(false);
                    }
                    amountInputFocusedWhenKeyboardShown = false;
                    ticketInputFocusedWhenKeyboardShown = false;
                } else if (!keyboardShown && isKeyboardShown) {
                    //弹出键盘
                    amountInputFocusedWhenKeyboardShown = et_withdrawAmount.isFocused();
                    ticketInputFocusedWhenKeyboardShown = et_ticketNo.isFocused();
                }
                keyboardShown = isKeyboardShown;
            }
        };
        // Removed again in onDestroy().
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    // Turns the model into a map by a JSON round trip, keyed by its JSON field names. A null
    // model, before the withdrawal data arrives, gives null, which makes setRealMount() return "".
    private Map<String, String> makeMapData(Object obj) {
        if (null != obj) {
            String s = JsonUtils.toJson(obj);
            return JsonUtils.parseJson(s, Map.class);
        }
        return null;
    }

    /**
     * 把提现金额作为balance放入Map中
     */
    private Map<String, String> addBalanceMapData(Map<String, String> mapData, String balance) {
        if (null != mapData) {
            // The typed amount replaces the model's own balance under the "balance" key, so a fee
            // formula that refers to balance is evaluated on the amount being withdrawn.
            mapData.put("balance", balance);
            return mapData;
        }
        return null;
    }

    /**
     * 提现请求
     *
     */
    private void withdraw(String passwrod) {
        // The checks are independent, but the click handlers and data setup always set exactly one
        // of the two radio buttons. Invoice mode picks between a first submission and a
        // resubmission by whether review details were passed in.
        if (rbDirectWithdraw.isChecked()) {
            withdrawDirect(passwrod);
        }
        if (rbTicketWithdraw.isChecked()) {
            if (ticketData == null) {
                withdrawTicket(passwrod);
            } else {
                withdrawTicketResubmit(passwrod);
            }
        }
    }

    // Direct withdrawal request of type SELF. The method type is sent only after the rule start
    // time. Channel code and name are added only for the TAX method. On failure the password is
    // cleared so it can be entered again.
    private void withdrawDirect(String password) {
        XG_A_Withdraw_Req req = new XG_A_Withdraw_Req();
        req.setAccountType(accountType);
        req.setPassword(password);
        req.setUserWithdrawAmount(et_withdrawAmount.getText().toString());
        req.setAgentWithdrawType("SELF");
        if (afterRuleBeginTime) {
            req.setWithdrawalMethodType(withdrawalMethodType);
            if (XG_Constant.WithdrawalMethodTypeEnum.TAX.name().equalsIgnoreCase(withdrawalMethodType)) {
                req.setTaxChannelCode(channelCode);
                req.setTaxChannelName(channelName);
            }
        }
        XG_HttpService.INSTANCE.a_withdraw(req, this, new NetCallback<XG_A_Withdraw_Model>() {
            @Override
            public void onSuccess(XG_A_Withdraw_Model response) {
                MessageDialog.showMessage(XG_A_Withdraw_Ac.this, "发起提现成功", (dialog, which) -> {
                    ltPayKeyboardForSet.hide();
                    dialog.dismiss();
                    finish();
                });
            }

            @Override
            public void onError(EXNetError error) {
                ltPayKeyboardForSet.clearPassword();
                MessageDialog.showMessage(XG_A_Withdraw_Ac.this, error.getInfo(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ltPayKeyboardForSet.hide();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    // Uploads a picked or taken invoice image. The preview is shown only after the upload
    // succeeds, together with the new file id.
    final void sendUploadTicketReq(final Bitmap bitmap) {
        ticketId = null;
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.OTHER, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model response) {
                XG_Glide_Mng.INSTANCE.loadImageWithBitmap(mActivity, ivUploadTicket, bitmap, R.drawable.ic_upload_pic);
                ticketId = response == null ? null : response.getData().getFileId();
            }

            @Override
            public void onError(EXNetError error) {
                ticketId = null;
                onNetError(error);
            }
        });
    }

    // First invoice submission of type REVIEW. It reads selectTax without a null check, relying on
    // confirm() and queryInvoiceInfo(true) having required a selection before the popup opens.
    // incomeAmount comes from the last invoice fee response.
    private void withdrawTicket(String password) {
        if (isMustUploadTicket && TextUtils.isEmpty(ticketId)) {
            CustomToast.showToast("请上传开票");
            return;
        }
        String ticketNo = et_ticketNo.getText().toString();
        XG_A_InvoiceWithDraw_Req req = new XG_A_InvoiceWithDraw_Req();
        req.setAccountType(accountType);
        req.setPassword(password);
        req.setUserWithdrawAmount(et_withdrawAmount.getText().toString());
        req.setAgentWithdrawType("REVIEW");
        req.setWithdrawalMethodType(withdrawalMethodType);
        req.setTaxType(selectTax.taxType.name());
        req.setTaxRate(selectTax.taxRate.name());
        req.setInvoiceOssKey(ticketId);
        req.setInvoiceNo(ticketNo);
        req.setIncomeAmount(incomeAmount);
        if (isMustUploadTicket) {
            req.setSkipCheck(true);
        }
        XG_HttpService.INSTANCE.a_invoiceWithdraw(req, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model response) {
                MessageDialog.showMessage(XG_A_Withdraw_Ac.this, "发起提现成功", (dialog, which) -> {
                    ltPayKeyboardForSet.hide();
                    dialog.dismiss();
                    finish();
                });
            }

            @Override
            public void onError(EXNetError error) {
                ltPayKeyboardForSet.clearPassword();
                MessageDialog.showMessage(XG_A_Withdraw_Ac.this, error.getInfo(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ltPayKeyboardForSet.hide();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    // Same request as withdrawTicket() plus the review record id from ticketData, sent to the
    // resubmission endpoint. It runs only when ticketData is non-null.
    private void withdrawTicketResubmit(String password) {
        if (isMustUploadTicket && TextUtils.isEmpty(ticketId)) {
            CustomToast.showToast("请上传开票");
            return;
        }
        String ticketNo = et_ticketNo.getText().toString();
        XG_A_InvoiceWithDraw_Req req = new XG_A_InvoiceWithDraw_Req();
        req.setAccountType(accountType);
        req.setPassword(password);
        req.setUserWithdrawAmount(et_withdrawAmount.getText().toString());
        req.setAgentWithdrawType("REVIEW");
        req.setWithdrawalMethodType(withdrawalMethodType);
        req.setTaxType(selectTax.taxType.name());
        req.setTaxRate(selectTax.taxRate.name());
        req.setInvoiceOssKey(ticketId);
        req.setInvoiceNo(ticketNo);
        req.setIncomeAmount(incomeAmount);
        if (isMustUploadTicket) {
            req.setSkipCheck(true);
        }
        req.setReviewRecordId(ticketData.getReviewRecordId());
        XG_HttpService.INSTANCE.a_invoiceWithdrawReSubmit(req, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model response) {
                MessageDialog.showMessage(XG_A_Withdraw_Ac.this, "发起提现成功", (dialog, which) -> {
                    ltPayKeyboardForSet.hide();
                    dialog.dismiss();
                    finish();
                });
            }

            @Override
            public void onError(EXNetError error) {
                ltPayKeyboardForSet.clearPassword();
                MessageDialog.showMessage(XG_A_Withdraw_Ac.this, error.getInfo(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ltPayKeyboardForSet.hide();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * 获取代理商提现页面数据
     *
     */
    private void sendDatasRequest(String accountType) {
        /**
         * 代理商提现数据请求
         */
        XG_A_WithdrawMsg_Req map = new XG_A_WithdrawMsg_Req();
        map.setAccountType(accountType);

        XG_HttpService.INSTANCE.a_queryWithdrawMsg(map, this, new NetCallback<XG_A_WithdrawMsg_Model>() {
            @Override
            public void onSuccess(XG_A_WithdrawMsg_Model response) {
                // Keeps the model for the balance, "withdraw all" and the local fee formula. Each
                // mode button is shown only if the server lists its type. The about-invoice icon
                // follows REVIEW support.
                withdrawModel = response.getData();
                tv_bankName.setText(withdrawModel.getBankName());
                tv_bankNumber.setText(withdrawModel.getShowCardNo());
                tv_canWithdraw.setText(withdrawModel.getBalance());
                tvWithdrawing.setText(TextUtils.isEmpty(withdrawModel.getDoingWithdrawalAmount()) ? "0.00" : withdrawModel.getDoingWithdrawalAmount());
                afterRuleBeginTime = withdrawModel.isAfterRuleBeginTime();
                List<String> withdrawTypes = withdrawModel.getSupportAgentWithdrawType();
                if (withdrawTypes != null) {
                    if (withdrawTypes.contains("REVIEW")) {
                        rbTicketWithdraw.setVisibility(View.VISIBLE);
                    } else {
                        rbTicketWithdraw.setVisibility(View.GONE);
                    }
                    if (withdrawTypes.contains("SELF")) {
                        rbDirectWithdraw.setVisibility(View.VISIBLE);
                    } else {
                        rbDirectWithdraw.setVisibility(View.GONE);
                    }
                    ivAboutTicket.setVisibility(withdrawTypes.contains("REVIEW") ? View.VISIBLE : View.GONE);
                }
                // SELF is preferred as the starting mode whenever it is supported. Invoice mode is
                // set up, with any resubmission prefill, only when REVIEW is the only supported
                // type. A null type list leaves the buttons as laid out.
                if (withdrawTypes != null && withdrawTypes.contains("SELF")) {
                    rbDirectWithdraw.setChecked(true);
                    rbTicketWithdraw.setChecked(false);
                } else if (withdrawTypes != null && withdrawTypes.contains("REVIEW")) {
                    rbDirectWithdraw.setChecked(false);
                    rbTicketWithdraw.setChecked(true);
                    cl_ticket.setVisibility(View.VISIBLE);
                    tv_withdrawTips.setText("开票金额");
                    tv_totalWithdraw.setVisibility(View.GONE);
                    onlyTicketView();
                    if (ticketData != null) {
                        tvReviewMsg.setVisibility(View.VISIBLE);
                        tvReviewMsg.setText(ticketData.getReviewMsg());
                        // Prefilling the amount fires the amount watcher. Setting ticketId to the
                        // stored key lets a resubmission go through without uploading again.
                        et_withdrawAmount.setText(ticketData.getUserWithdrawAmount());
                        XG_Glide_Mng.INSTANCE.loadImage(mActivity, ivUploadTicket, ticketData.getInvoiceOssUrl(), R.drawable.ic_upload_pic);
                        et_ticketNo.setText(ticketData.getInvoiceNo());
                        tv_ticketType.setText(parseTicketTypeRate(ticketData.getTaxType(), ticketData.getTaxRateEnum()));
                        XG_Constant.TaxTypeEnum taxType = null;
                        XG_Constant.TaxRateEnum taxRate = null;
                        // The stored tax type and rate strings are matched to enum names
                        // case-insensitively. selectTax is rebuilt only if both match, otherwise
                        // confirm() asks the user to choose again.
                        XG_Constant.TaxTypeEnum[] taxTypeEnums = XG_Constant.TaxTypeEnum.values();
                        for (XG_Constant.TaxTypeEnum item : taxTypeEnums) {
                            if (item.name().equalsIgnoreCase(ticketData.getTaxType())) {
                                taxType = item;
                                break;
                            }
                        }
                        XG_Constant.TaxRateEnum[] taxRateEnums = XG_Constant.TaxRateEnum.values();
                        for (XG_Constant.TaxRateEnum item : taxRateEnums) {
                            if (item.name().equalsIgnoreCase(ticketData.getTaxRateEnum())) {
                                taxRate = item;
                                break;
                            }
                        }
                        if (taxType != null && taxRate != null) {
                            selectTax = new SelectedTax(taxType, taxRate);
                        }
                        ticketId = ticketData.getInvoiceOssKey();
                        // A background lookup of the prefilled invoice number, so
                        // isMustUploadTicket reflects it before the user confirms.
                        queryInvoiceInfo(false);
                    }
                }
            }
            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void requestAmountSetting() {
        XG_A_WithdrawSetting_Req req = new XG_A_WithdrawSetting_Req();
        req.setAccountType(accountType);
        XG_HttpService.INSTANCE.a_withdrawSetting(req, this, new NetCallback<XG_A_WithdrawSetting_Model>() {
            @Override
            public void onSuccess(XG_A_WithdrawSetting_Model response) {
                // Only fills the minimum-amount label. No check against this minimum is made on
                // this screen.
                tv_leastWithdraw.setText(response.getData().getMinWithdrawalAmount());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    // Intent for a normal withdrawal.
    public static Intent getInstance(Context from, String accountType) {
        Intent intent = new Intent(from, XG_A_Withdraw_Ac.class);
        intent.putExtra("intent_account_type", accountType);
        return intent;
    }

    // Intent for resubmitting a reviewed invoice withdrawal. The extra must be Serializable to
    // travel in the Intent, and init() reads it back as ticketData.
    public static Intent getInstance(Context from, String accountType, XG_A_TicketProfitReturnDetail_Model.Data extra) {
        Intent intent = new Intent(from, XG_A_Withdraw_Ac.class);
        intent.putExtra("intent_account_type", accountType);
        intent.putExtra("intent_extra", extra);
        return intent;
    }

    /**
     * 计算提现的服务费金额
     */
    private String setRealMount() {
        // Invoice withdrawals have no local fee, so "0.00" is returned and the fee-versus-amount
        // check passes for any positive amount.
        if (rbTicketWithdraw.isChecked()) {
            return "0.00";
        }

        Map<String, String> mapData = makeMapData(withdrawModel);
        Map<String, String> addMap = addBalanceMapData(mapData, et_withdrawAmount.getText().toString());
        if (null == addMap) {
            return "";
        }
        //进行String to BigDecimal的转换
        Map<String, BigDecimal> vars = new HashMap<String, BigDecimal>();
        // Values that cannot become a BigDecimal are skipped, including the formula string itself
        // and the amount while it is still empty or incomplete. A formula that then refers to a
        // missing variable fails and returns "".
        for (String key : addMap.keySet()) {
            try {
                vars.put(key, new BigDecimal(addMap.get(key)));
            } catch (Exception e) {
                continue;
            }
        }
        //使用mvel公式计算服务费
        try {
            // The formula text comes from the server model under "withdrawFeeFormula". It is
            // compiled on every call and evaluated with the numeric fields as variables. Any
            // error, including a result that is not a BigDecimal, is logged and gives "".
            Object object = MVEL.executeExpression((ExecutableAccessor) MVEL.compileExpression(addMap.get("withdrawFeeFormula")), vars);
            return MoneyUtils.formatDecimal((BigDecimal) object);
        } catch (Exception e) {
            logger.error("----mvel:  money" + "-----" + "error:" + e.getMessage());
            return "";
        }
    }

    @Override
    public void onResume() {
        // Dialogs left open when another screen was opened, such as the password-setting prompt,
        // are dismissed on return.
        if (remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (commonRemindDialog.isShowing()) {
            commonRemindDialog.dismiss();
        }
        super.onResume();
    }

    /**
     * 收到事件后刷新页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ActionEvent actionEvent) {
        // Any ActionEvent reloads the data and minimum amount, then re-requests the fee for the
        // current amount. This refresh is how this screen picks up changes made on other screens.
        sendDatasRequest(accountType);
        requestAmountSetting();
        String amount = et_withdrawAmount.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            getDrawFee(amount);
        }
    }

    // Amount of the last fee request. showDrawFee() compares against it to skip repeat requests.
    public String lastWithdrawAmount;
    public SelectedTax selectTax;
    public ArrayList<SelectedTax> taxList;
    public CommonSelectPopUtil<SelectedTax> taxDialog;

    // Requests fees from the server only after the rule start time. The amount is recorded even
    // when empty, and an empty amount just clears the panels. Direct mode goes through the
    // one-second throttle without confirm. Invoice mode needs a chosen tax type and rate,
    // otherwise nothing is sent.
    private void getDrawFee(String withdrawAmount) {
        if (!afterRuleBeginTime) {
            return;
        }
        lastWithdrawAmount = withdrawAmount;
        if (TextUtils.isEmpty(withdrawAmount)) {
            resetUI();
            return;
        }
        final XG_A_CalculateWithDrawFee_Req model = new XG_A_CalculateWithDrawFee_Req();
        model.setAccountType(accountType);
        model.setUserWithdrawAmount(withdrawAmount);
        if (rbDirectWithdraw.isChecked()) {
            getDirectDrawFee(model, false);
        } else if (rbTicketWithdraw.isChecked()) {
            if (selectTax != null) {
                model.setTaxRate(selectTax.taxRate.name());
                model.setTaxType(selectTax.taxType.name());
                getTicketDrawFee(model);
            }
        }
    }

    // Invoice fee result: shows the invoice arrival panel and stores incomeAmount and
    // withdrawalMethodType for submission.
    private void getTicketDrawFee(XG_A_CalculateWithDrawFee_Req model) {
        XG_HttpService.INSTANCE.a_calculateInvoiceWithdrawFee(model, (Creatable) mActivity, new NetCallback<XG_A_CalculateWithDrawFee_Model>() {
            @Override
            public void onSuccess(XG_A_CalculateWithDrawFee_Model response) {
                withdrawalMethodType = response.getData().getWithdrawalMethodType();
                cl_taxDirect.setVisibility(View.GONE);
                cl_taxTicket.setVisibility(View.VISIBLE);
                incomeAmount = response.getData().getIncomeAmount();
                tv_ticketComingAmount.setText("¥ " + incomeAmount);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    //防止快速重复请求提现服务费
    public long lastGetDirectDrawFeeTime = 0L;
    public Handler directDrawFeeHandler = new Handler(Looper.getMainLooper());
    // At most one direct fee call starts per second. A call within 1000 ms of the last is posted
    // with the remaining delay. For example, last at 0 ms and a new call at 300 ms waits 700 ms. A
    // confirming call first removes pending posts so the fee check that opens the password popup
    // is not followed by stale ones. Non-confirming calls just add another post.
    private void getDirectDrawFee(final XG_A_CalculateWithDrawFee_Req model, boolean confirm) {
        long now = System.currentTimeMillis();
        long diff = now - lastGetDirectDrawFeeTime;
        if (diff < 1000L) {
            if (confirm) {
                directDrawFeeHandler.removeCallbacksAndMessages(null);
            }
            final boolean _confirm = confirm;
            directDrawFeeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lastGetDirectDrawFeeTime = System.currentTimeMillis();
                    doGetDirectDrawFee(model, _confirm);
                }
            }, 1000L - diff);
            return;
        }
        lastGetDirectDrawFeeTime = now;
        doGetDirectDrawFee(model, confirm);
    }

    private void doGetDirectDrawFee(XG_A_CalculateWithDrawFee_Req model, boolean confirm) {
        XG_HttpService.INSTANCE.a_calculateWithdrawFee(model, (Creatable) mActivity, new NetCallback<XG_A_CalculateWithDrawFee_Model>() {
            @Override
            public void onSuccess(XG_A_CalculateWithDrawFee_Model response) {
                // The method and channel fields are overwritten on every response, so later
                // withdraw and signing requests use the latest result.
                withdrawalMethodType = response.getData().getWithdrawalMethodType();
                channelCode = response.getData().getChannelCode();
                channelName = response.getData().getChannelName();
                legalPerson = response.getData().getLegalPerson();
                legalPersonID = response.getData().getLegalPersonID();
                if (XG_Constant.WithdrawalMethodTypeEnum.TAX.name().equalsIgnoreCase(withdrawalMethodType)) {
                    // An expired or blank ID card stops here with the update dialog and no panels
                    // or popup.
                    if (response.getData().getIdCardExpired() || response.getData().getAgentIdCardBlank()) {
                        showIdCardFailDialog(legalPerson, legalPersonID);
                        return;
                    }
                    //已可用
                    if (XG_Constant.WithdrawProcessStatusEnum.COMPLETED.name().equalsIgnoreCase(response.getData().getProcessStatus())) {
                        cl_taxDirect.setVisibility(View.VISIBLE);
                        cl_taxTicket.setVisibility(View.GONE);
                        incomeAmount = response.getData().getIncomeAmount();
                        tv_directComingAmount.setText("¥ " + incomeAmount);
                        cl_taxShuiChou.setVisibility(View.VISIBLE);
                        tv_taxShuishou.setText(" = 提现金额 - 服务费 - 个税");
                        if (confirm) {
                            String content = "按税务规定，我司将委托相关单位为您进行个税收入申报\n\n1、申报单位：" + channelName + "\n2、申报规则：次月25日前，上月提现金额汇总申报\n3、申报影响：提现后会纳入个税申报范围，可能需要按规定缴税，具体请查询个税APP\n4、如有疑问，请联系在线客服";
                            taxChannelDialog.setContent(content);
                            taxChannelDialog.showSingleButton(R.drawable.btn_tax_know, () -> {
                                showPswKeyboard();
                                return null;
                            });
                            taxChannelDialog.show(getWindow().getDecorView());
                        }
                    }

                    //未注册、未签约、签约失败
                    if (XG_Constant.WithdrawProcessStatusEnum.UNREGISTERED.name().equalsIgnoreCase(response.getData().getProcessStatus()) ||
                            XG_Constant.WithdrawProcessStatusEnum.UNSIGNED.name().equalsIgnoreCase(response.getData().getProcessStatus()) ||
                            XG_Constant.WithdrawProcessStatusEnum.SIGN_FAILED.name().equalsIgnoreCase(response.getData().getProcessStatus())) {
                        String content = "根据国家税务相关规定，互联网灵活就业人员需完成人脸核验并签署相关协议才能继续提现。签署后即代表您同意授权我司委托相关单位为您申报个人所得税。";
                        taxChannelDialog.setContent(content);
                        taxChannelDialog.showSingleButton(R.drawable.btn_tax_sign, () -> {
                            toSign();
                            return null;
                        });
                        taxChannelDialog.show(getWindow().getDecorView());
                    }

                    //签约中
                    if (XG_Constant.WithdrawProcessStatusEnum.SIGNING.name().equalsIgnoreCase(response.getData().getProcessStatus())) {
                        String content = "根据国家税务相关规定，互联网灵活就业人员需完成人脸核验并签署相关协议才能继续提现。\n\n当前["+channelName+"]申报单位签约状态为\n\n签约中";
                        //局部设置色彩
                        SpannableString span = new SpannableString(content);
                        // Colours only the 3-character status word at the end of the message.
                        // indexOf finds its first occurrence, which is that final word as long as
                        // the channel name does not contain it.
                        int start = content.indexOf("签约中");
                        int end = start + 3;
                        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_9E1212)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        taxChannelDialog.setContent(span);
                        // Two actions: the first checks the current signing status, the second
                        // restarts signing.
                        taxChannelDialog.showDoubleButtons(() -> {
                            toCheckResult();
                            return null;
                        }, () -> {
                            toSign();
                            return null;
                        });
                        taxChannelDialog.show(getWindow().getDecorView());
                    }

                    //未认证、已过期
                    if (XG_Constant.WithdrawProcessStatusEnum.UNVERIFIED.name().equalsIgnoreCase(response.getData().getProcessStatus()) ||
                            XG_Constant.WithdrawProcessStatusEnum.EXPIRED.name().equalsIgnoreCase(response.getData().getProcessStatus())) {
                        String content = "根据相关规定，您的灵活用工劳务报酬签约已到期，需重新进行人脸核验签约，签约后即代表同意我司在您提现后委托相关单位为您申报个人所得税。";
                        taxChannelDialog.setContent(content);
                        taxChannelDialog.showSingleButton(R.drawable.btn_tax_auth, () -> {
                            toAuth();
                            return null;
                        });
                        taxChannelDialog.show(getWindow().getDecorView());
                    }
                }

                // The TRANSFER method has no tax step. It shows the arrival amount without the tax
                // line and, with confirm, goes straight to the password popup.
                if (XG_Constant.WithdrawalMethodTypeEnum.TRANSFER.name().equalsIgnoreCase(withdrawalMethodType)) {
                    cl_taxDirect.setVisibility(View.VISIBLE);
                    cl_taxTicket.setVisibility(View.GONE);
                    incomeAmount = response.getData().getIncomeAmount();
                    tv_directComingAmount.setText("¥ " + incomeAmount);
                    tv_taxShuishou.setText(" = 提现金额 - 服务费");
                    cl_taxShuiChou.setVisibility(View.GONE);

                    if (confirm) {
                        showPswKeyboard();
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                // This one error code gets a dialog saying no tax channel is available. Other
                // errors go to the shared network error handling.
                if ("001TA1001".equalsIgnoreCase(error.getCode())) {
                    showCalculateDirectFeeErrorDialog();
                } else {
                    onNetError(error);
                }
            }
        });
    }

    private void showCalculateDirectFeeErrorDialog() {
        CommonRemindDialogUtil dialog = new CommonRemindDialogUtil(this);
        dialog.setTitle("");
        dialog.setContent("提现失败，暂无可用税筹通道");
        dialog.setCancelButton(null, null);
        dialog.setConfirmAction("确定", new CommonRemindDialogUtil.ClickListener() {
            @Override
            public void onClick(CommonRemindDialogUtil dialog) {
                dialog.dismiss();
            }
        });
        dialog.show(getWindow().getDecorView());
    }

    private void showIdCardFailDialog(String legalPerson, String legalPersonID) {
        CommonRemindDialogUtil dialog = new CommonRemindDialogUtil(this);
        dialog.setTitle("温馨提示");
        dialog.setContent("您好！需要更新身份证资料后才能提现");
        dialog.setCancelButton("暂不更新", new CommonRemindDialogUtil.ClickListener() {
            @Override
            public void onClick(CommonRemindDialogUtil clickedDialog) {
                clickedDialog.dismiss();
            }
        });
        dialog.setConfirmAction("立即更新", new CommonRemindDialogUtil.ClickListener() {
            @Override
            public void onClick(CommonRemindDialogUtil clickedDialog) {
                startActivity(XG_A_WithdrawUpdateIdCard_Ac.IntentFactory.createIntent(mActivity, legalPerson, legalPersonID));
                clickedDialog.dismiss();
            }
        });
        dialog.show(getWindow().getDecorView());
    }

    // Fetches a signing URL for the current channel and opens it in the face-verify agreement
    // screen. On return, the next fee request or refresh event reports the new status.
    private void toSign() {
        XG_A_TaxContract_Req req = new XG_A_TaxContract_Req();
        req.setChannelCode(channelCode);
        XG_HttpService.INSTANCE.a_taxContract(req, this, new NetCallback<XG_A_TaxContract_Model>() {
            @Override
            public void onSuccess(XG_A_TaxContract_Model response) {
                startActivity(XG_FaceVerifyAgreement_Ac.getInstance(XG_A_Withdraw_Ac.this, "", response.getData().getRedirectUrl()));
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    // Same as toSign() but fetches a face verification URL. It is used for the unverified and
    // expired statuses.
    private void toAuth() {
        XG_A_FaceVerify_Req req = new XG_A_FaceVerify_Req();
        req.setChannelCode(channelCode);
        req.setAgentNo(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo());
        XG_HttpService.INSTANCE.a_faceVerify(req, this, new NetCallback<XG_A_FaceVerify_Model>() {
            @Override
            public void onSuccess(XG_A_FaceVerify_Model response) {
                startActivity(XG_FaceVerifyAgreement_Ac.getInstance(XG_A_Withdraw_Ac.this, "", response.getData().getFaceUrl()));
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    // Syncs signing status for the channel. A status matching an enum name is shown as a toast and
    // closes the tax dialog. An unknown status leaves the dialog open.
    private void toCheckResult() {
        XG_A_FaceVerify_Req req = new XG_A_FaceVerify_Req();
        req.setChannelCode(channelCode);
        req.setAgentNo(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo());
        XG_HttpService.INSTANCE.a_signStatusSync(req, this, new NetCallback<XG_A_CalculateWithDrawFee_Model>() {
            @Override
            public void onSuccess(XG_A_CalculateWithDrawFee_Model response) {
                String status = response.getData().getProcessStatus();
                XG_Constant.WithdrawProcessStatusEnum status2 = null;
                XG_Constant.WithdrawProcessStatusEnum[] list = XG_Constant.WithdrawProcessStatusEnum.values();
                for (XG_Constant.WithdrawProcessStatusEnum item : list) {
                    if (item.name().equalsIgnoreCase(status)) {
                        status2 = item;
                        break;
                    }
                }
                if (status2 != null) {
                    CustomToast.showToast(status2.getDesc());
                    taxChannelDialog.dismiss();
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    // Builds "type-rate" from stored enum names. An unknown type gives a text starting with "-",
    // and an unknown rate adds nothing.
    private String parseTicketTypeRate(String taxType, String taxRate) {
        String desc = "";
        XG_Constant.TaxTypeEnum[] taxTypeEnums = XG_Constant.TaxTypeEnum.values();
        for (XG_Constant.TaxTypeEnum item : taxTypeEnums) {
            if (item.name().equalsIgnoreCase(taxType)) {
                desc = item.getDesc();
            }
        }
        XG_Constant.TaxRateEnum[] taxRateEnums = XG_Constant.TaxRateEnum.values();
        for (XG_Constant.TaxRateEnum item : taxRateEnums) {
            if (item.name().equalsIgnoreCase(taxRate)) {
                desc += ("-" + item.getDesc());
            }
        }
        return desc;
    }

    // Offers three sources: album, camera, or a file picker. Image choices go to callback classes.
    // The file picker returns in onActivityResult under request code 9, where only PDFs are
    // accepted.
    private void uploadTicket() {
        YTDialog.showThreeButtonDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new TicketPhotoCallback(XG_A_Withdraw_Ac.this));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new TicketPhotoCallbackAlt(XG_A_Withdraw_Ac.this));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 9);
            }
        });
    }

    private void confirm() {
        // In direct mode after the rule start time, the fee is fetched again with confirm true, so
        // the popup opens only after a fresh result with a completed signing status or the
        // TRANSFER method. Before that time the popup opens at once.
        if (rbDirectWithdraw.isChecked()) {
            if (afterRuleBeginTime) {
                final XG_A_CalculateWithDrawFee_Req model = new XG_A_CalculateWithDrawFee_Req();
                model.setAccountType(accountType);
                model.setUserWithdrawAmount(et_withdrawAmount.getText().toString());
                getDirectDrawFee(model, true);
            } else {
                showPswKeyboard();
            }
        }
        // In invoice mode, the tax choice, a required upload and the invoice number are checked in
        // that order. A confirming lookup then opens the password popup only on success.
        if (rbTicketWithdraw.isChecked()) {
            String ticketNo = et_ticketNo.getText().toString();
            if (selectTax == null) {
                CustomToast.showToast("请选择发票类型及税率");
                return;
            }
            if (isMustUploadTicket && TextUtils.isEmpty(ticketId)) {
                CustomToast.showToast("请上传发票");
                return;
            }
            if (TextUtils.isEmpty(ticketNo)) {
                CustomToast.showToast("请输入发票号码");
                return;
            }
            queryInvoiceInfo(true);
        }
    }

    // Focus flags recorded by the keyboard listener when the keyboard opens and cleared when it
    // closes.
    public boolean amountInputFocusedWhenKeyboardShown = false;
    public boolean ticketInputFocusedWhenKeyboardShown = false;
    // Requests the fee only if no request was made yet or the amount changed. For example, last
    // "100" and current "100" sends nothing, while "100" then "120" sends a request.
    private void showDrawFee() {
        String withdrawAmount = et_withdrawAmount.getText().toString();
        if (TextUtils.isEmpty(lastWithdrawAmount)) {
            getDrawFee(withdrawAmount);
        } else if (!lastWithdrawAmount.equalsIgnoreCase(withdrawAmount)){
            getDrawFee(withdrawAmount);
        }
    }

    private void queryInvoiceInfo(final boolean confirm) {
        String ticketNo = et_ticketNo.getText().toString();
        if (TextUtils.isEmpty(ticketNo)) {
            return;
        }
        if (isQueryingInvoice) {
            return;
        }
        // A confirming lookup always runs, even for an unchanged number. Background lookups skip
        // the last number queried.
        if (!confirm && ticketNo.equalsIgnoreCase(tempInvoice)) {
            return;
        }
        if (confirm && selectTax == null) {
            CustomToast.showToast("请选择发票类型及税率");
            return;
        }
        // Recorded before the request, so a number whose lookup failed is not queried again in the
        // background until it changes.
        tempInvoice = ticketNo;
        isQueryingInvoice = true;
        XG_A_QueryInvoice_Req req = new XG_A_QueryInvoice_Req();
        req.setAgentNo(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo());
        req.setInvoiceNo(ticketNo);
        // Only a confirming lookup sends the tax type and rate. The background lookup sends just
        // the agent and invoice number.
        if (confirm) {
            req.setTaxType(selectTax.taxType.name());
            req.setTaxRate(selectTax.taxRate.name());
        }
        XG_HttpService.INSTANCE.a_queryInvoice(req, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model response) {
                isMustUploadTicket = false;
                isQueryingInvoice = false;
                if (confirm) {
                    showPswKeyboard();
                }
            }

            @Override
            public void onError(EXNetError error) {
                // A confirming lookup only shows the error and leaves the upload flag as it was. A
                // background lookup sets the flag from the error code and reports other errors.
                if (confirm) {
                    MessageDialog.showMessage(XG_A_Withdraw_Ac.this, error.getInfo(), (dialog, which) -> {
                        dialog.dismiss();
                    });
                } else {
                    //1888：需要上传发票
                    if ("1888".equals(error.getCode())) {
                        isMustUploadTicket = true;
                    } else {
                        isMustUploadTicket = false;
                        onNetError(error);
                    }
                }
                isQueryingInvoice = false;
            }
        });

    }

    private void showPswKeyboard() {
        // Before the rule start time, the popup shows the amount and a locally computed arrival
        // amount. For example, amount 100 and formula fee 2.00 gives 98.00. If the fee fails, the
        // popup stays open with its previous arrival text and a toast is shown.
        if (!afterRuleBeginTime) {
            ltPayKeyboardForSet.show();
            ltPayKeyboardForSet.errorView.setText(et_withdrawAmount.getText());
            ltPayKeyboardForSet.filledHint.setTextColor(getResources().getColor(R.color.color_515151));
            String str = setRealMount();
            if (TextUtils.isEmpty(str)) {
                CustomToast.showToast("服务费计算失败，请重试");
                return;
            }
            BigDecimal result, a = new BigDecimal(et_withdrawAmount.getText().toString());
            BigDecimal b = new BigDecimal(str);
            result = a.subtract(b);
            logger.debug("Amount " + MoneyUtils.formatDecimal(result));
            ltPayKeyboardForSet.filledHint.setText("到账金额：" + MoneyUtils.formatDecimal(result));
        } else {
            ltPayKeyboardForSet.show();
            String incomeAmount = "";
            // After the rule start time, the arrival text is read from whichever panel is visible
            // and keeps its "¥ " prefix. The typed amount is used if neither panel is visible.
            if (cl_taxDirect.getVisibility() == View.VISIBLE) {
                incomeAmount = tv_directComingAmount.getText().toString();
            }
            if (cl_taxTicket.getVisibility() == View.VISIBLE) {
                incomeAmount = tv_ticketComingAmount.getText().toString();
            }
            if (TextUtils.isEmpty(incomeAmount)) {
                incomeAmount = et_withdrawAmount.getText().toString();
            }
            if (rbDirectWithdraw.isChecked()) {
                ltPayKeyboardForSet.errorView.setText(et_withdrawAmount.getText());
                ltPayKeyboardForSet.filledHint.setText("到账金额：" + incomeAmount);
            }
            // In invoice mode the main line shows the stored incomeAmount field and the hint shows
            // the typed amount, the reverse of direct mode.
            if (rbTicketWithdraw.isChecked()) {
                ltPayKeyboardForSet.errorView.setText(this.incomeAmount);
                ltPayKeyboardForSet.filledHint.setText("到账金额：" + et_withdrawAmount.getText());
            }
            ltPayKeyboardForSet.filledHint.setTextColor(getResources().getColor(R.color.color_515151));

            // The local fee here only feeds the debug log, or a toast if it cannot be computed.
            // The popup texts are already set above.
            String str = setRealMount();
            if (TextUtils.isEmpty(str)) {
                CustomToast.showToast("服务费计算失败，请重试");
                return;
            }
            BigDecimal result, a = new BigDecimal(et_withdrawAmount.getText().toString());
            BigDecimal b = new BigDecimal(str);
            result = a.subtract(b);
            logger.debug("Amount " + MoneyUtils.formatDecimal(result));
        }

    }

    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    @Override
    public void onDestroy() {
        // Removes pending throttled fee calls and the layout listener, so neither runs against a
        // destroyed activity.
        if (directDrawFeeHandler != null) {
            directDrawFeeHandler.removeCallbacksAndMessages(null);
        }
        if (keyboardLayoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroy();
    }

    // Pairs an invoice type with a tax rate. It is used for the selection list, the chosen value
    // in selectTax and the names sent in fee, lookup and withdrawal requests.
    public class SelectedTax {
        public XG_Constant.TaxTypeEnum taxType;
        public XG_Constant.TaxRateEnum taxRate;
        public SelectedTax(XG_Constant.TaxTypeEnum taxType, XG_Constant.TaxRateEnum taxRate) {
            this.taxType = taxType;
            this.taxRate = taxRate;
        }
    }

}
