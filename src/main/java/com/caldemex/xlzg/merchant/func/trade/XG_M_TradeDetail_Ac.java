/*
 * Shows one order's details, fetched by order number, and offers actions on it: refund, an invoice
 * QR code, printing to a bound printer, and completing or cancelling a pre-authorization. initData
 * reads orderNo, refundOrderNo and isCanRefund from the intent, and each onResume calls
 * requestOrderDetail. That request's handler stores data and merchantNo, which the click handlers,
 * printing and pre-auth paths read later, so those actions rely on a detail response having
 * arrived. Control visibility is decided in passes that run one after another, and each pass can
 * override the one before. Pre-auth completion sends a POS order and then polls queryOrderStatus
 * once a second until the order succeeds or fails.
 */
package com.caldemex.xlzg.merchant.func.trade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.intelligencepos.widget.AmountInputPopup;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.store.XG_M_InvoiceCode_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.settings.XG_M_SetOperatorPwd_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceCode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OrderDetailInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PosOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PrintOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PrinterList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Pos_Req;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderDetailInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PosOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PrintOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PrinterList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryOrder_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.CreditRefundPswPopUtil;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.xlzg.pub.utils.QrCodeUtil;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 交易详情
 */
public class XG_M_TradeDetail_Ac extends XG_Base_Ac {

    @BindView(R.id.tv_storeName)
    public TextView tv_storeName;
    @BindView(R.id.tv_amount)
    public TextView tv_amount;
    @BindView(R.id.ll_detail)
    public LinearLayout ll_detail;
    @BindView(R.id.ll_guobu)
    public LinearLayout ll_guobu;
    @BindView(R.id.tv_productName)
    public TextView tv_productName;
    @BindView(R.id.tv_productInfo)
    public TextView tv_productInfo;
    @BindView(R.id.tv_refund)
    public TextView tv_refund;
    @BindView(R.id.tv_open)
    public TextView tv_open;
    @BindView(R.id.tv_print)
    public TextView tv_print;
    @BindView(R.id.layout_refund)
    public LinearLayout layout_refund;
    @BindView(R.id.ll_btnMore)
    public LinearLayout ll_btnMore;

    /**
     * Shared reminder dialog; onBackPressed and onResume dismiss it if it is showing.
     */
    public CommonRemindDialogUtil commonRemindDialog;
    /**
     * Stays null until the first poll in queryOrderStatus creates it; onDestroy only touches it
     * when runnable is set, and runnable is only set after the handler exists.
     */
    public Handler timeHandler;
    /**
     * Overwritten from every detail response and then used by the refund-password check, the
     * pre-auth password popups and the set-password screen.
     */
    public String merchantNo;
    public String branchMerchantNo;
    /**
     * The single pending status poll; it is kept so that a new poll or onDestroy can remove it
     * first.
     */
    public Runnable runnable;
    /**
     * Rows from the order detail followed by rows from the refund detail, rebuilt in full on each
     * detail response.
     */
    public List<XG_M_OrderDetailInfo_Model.OrderBean> orderDetailList = new ArrayList<>();
    /**
     * Defaults to true when the intent extra is absent; it also decides whether printing uses
     * orderNo or refundOrderNo.
     */
    public boolean isCanRefund;
    public String orderNo;
    public String refundOrderNo; // 调账单单号
    /**
     * Null until the first successful detail response; most handlers read it without checking.
     */
    public XG_M_OrderDetailInfo_Model.Data data;
    /**
     * Row count shown before the "more" button appears; for example, 7 rows show indexes 0 to 4
     * plus the button.
     */
    public final int MAX_SIZE = 5;


    //调账单 llBankCode
    @BindView(R.id.ll_refundType)
    public LinearLayout ll_refundType;
    @BindView(R.id.tv_refundType)
    public TextView tv_refundType;
    @BindView(R.id.llBankCode)
    public LinearLayout llBankCode;
    @BindView(R.id.ivBankCode)
    public ImageView ivBankCode;
    /**
     * Chooser for refund records, used when an order has more than one; its list is refreshed on
     * each detail response.
     */
    public PopTradeDetailRefund popTradeDetailRefund;

    @BindView(R.id.llPreAuth)
    public LinearLayout llPreAuth;
    @BindView(R.id.tvPreDesc)
    public TextView tvPreDesc;
    @BindView(R.id.ivPreAuthCode)
    public ImageView ivPreAuthCode;
    @BindView(R.id.tvAuthComplete)
    public TextView tvAuthComplete;
    @BindView(R.id.tvAuthCancel)
    public TextView tvAuthCancel;

    /**
     * Filled by setDetails from a completion or collection time row and passed to AmountInputPopup
     * when a pre-auth is completed.
     */
    public String originDate;


    @Override
    public void init() {
        commonRemindDialog = new CommonRemindDialogUtil(this);
        // Opens the refund detail screen for the entry picked in the popup; the lambda returns
        // null because the callback type expects a return value.
        popTradeDetailRefund = new PopTradeDetailRefund(this, (strings, orderNo) -> {
            startActivity(XG_M_TradeDetailRefund_Ac.getInstance(mActivity, strings, orderNo, null));
            return null;
        });
    }

    @Override
    public void initData() {
        // Extra keys must match the ones written by getInstance.
        branchMerchantNo = getIntent().getStringExtra("intent_merchant_no");
        isCanRefund = getIntent().getBooleanExtra("intent_common_boolean", true);
        orderNo = getIntent().getStringExtra("intent_order");
        refundOrderNo = getIntent().getStringExtra("intent_refund_order");
    }

    @Override
    public void initEvent() {
        // Expands to every row; the container is cleared first so the five rows already shown are
        // not added twice.
        ll_btnMore.setOnClickListener(v -> {
            ll_btnMore.setVisibility(View.GONE);
            ll_detail.removeAllViews();
            for (int i = 0; i < orderDetailList.size(); i++) {
                setDetails(i);
            }
            // Product details are shown only for state-subsidy orders, here and in the response
            // handler.
            if (data != null && data.isStateSubsidiesOrder()) {
                ll_guobu.setVisibility(View.VISIBLE);
                tv_productName.setText(data.getGoodsName());
                tv_productInfo.setText("原价：￥" + data.getGoodsPrice() +
                        " 销售价：" + data.getOrderAmount() +
                        " 数量：" + data.getGoodsCount());
            }
        });
        tv_print.setOnClickListener(v -> printOrder());

        // Completion asks for the operator password, then for an amount that starts from the order
        // amount and originDate, and sends a PRE_COMP order with the amount entered.
        tvAuthComplete.setOnClickListener(v -> new CreditRefundPswPopUtil(
                this, merchantNo, "", data.getShopName(), () -> {
            new AmountInputPopup(this, data.getOrderAmount(), originDate, amount -> {
                sendPosRequest(XG_Constant.PosPassiveScanTradeType.PRE_COMP.name(), amount);
            });
            return null;
        }));
        // Cancellation skips the amount step and undoes the full order amount after the password
        // check.
        tvAuthCancel.setOnClickListener(v -> new CreditRefundPswPopUtil(
                this, merchantNo, "", data.getShopName(),
                () -> {
                    sendPosRequest(XG_Constant.PosPassiveScanTradeType.PRE_UNDO.name(), data.getOrderAmount());
                    return null;
                }));
    }

    @Override
    public void initView() {
        // Checks whether a refund password is set for the merchant before refunding;
        // RefundPswCallback handles the result.
        tv_refund.setOnClickListener(v -> {
            XG_Only_MerchantNo_Req model = new XG_Only_MerchantNo_Req();
            model.setMerchantNo(merchantNo);
            XG_HttpService.INSTANCE.m_checkRefundPasswordStatus(model, this,
                    new RefundPswCallback(this));
        });

        tv_open.setOnClickListener(v -> getInvoiceCode());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (commonRemindDialog.isShowing()) {
            commonRemindDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending poll stops queryOrderStatus from running, and issuing more
        // requests, after the activity is gone.
        if (runnable != null) {
            timeHandler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the details every time the screen returns to the foreground, so state changed on
        // a refund or password screen shows up here.
        requestOrderDetail();
        if (commonRemindDialog.isShowing()) {
            commonRemindDialog.dismiss();
        }
    }

    /**
     * Builds the launch intent; merchantNo and refundOrderNo may be null, and isCanRefund also
     * chooses the order number used for printing.
     */
    public static Intent getInstance(Context context, @Nullable String merchantNo, String orderNo, @Nullable String refundOrderNo, boolean isCanRefund) {
        Intent intent = new Intent(context, XG_M_TradeDetail_Ac.class);
        intent.putExtra("intent_merchant_no", merchantNo);
        intent.putExtra("intent_order", orderNo);
        intent.putExtra("intent_refund_order", refundOrderNo);
        intent.putExtra("intent_common_boolean", isCanRefund);
        return intent;
    }

    /**
     * Same as the five-argument form, with no merchant number.
     */
    public static Intent getInstance(Context context, String orderNo, @Nullable String refundOrderNo, boolean isCanRefund) {
        return getInstance(context, null, orderNo, refundOrderNo, isCanRefund);
    }


    /**
     * Polls the POS order status, using the terminal serial number from data; success or failure
     * shows a toast and reloads the details, and any other status schedules another query one
     * second later.
     */
    private void queryOrderStatus(final String orderNo) {
        XG_M_QueryOrder_Req model = new XG_M_QueryOrder_Req();
        model.setOrderNo(orderNo);
        model.setSn(data.getSnNo());
        XG_HttpService.INSTANCE.queryPosOrder(model, this, new NetCallback<XG_M_QueryOrder_Model>() {
            @Override
            public void onSuccess(XG_M_QueryOrder_Model model) {
                if (XG_Constant.OrderStatusEnum.SUCCESS.name().equalsIgnoreCase(model.getData().getOrderStatus())) {
                    CustomToast.showToast("预授权完成成功");
                    requestOrderDetail();
                } else if (XG_Constant.OrderStatusEnum.FAILED.name().equalsIgnoreCase(model.getData().getOrderStatus())) {
                    CustomToast.showToast("预授权完成失败");
                    requestOrderDetail();
                } else {
                    // The handler is created on first need and then reused. The runnable is
                    // replaced for each poll, so onDestroy can cancel the pending poll through it.
                    if (timeHandler == null) {
                        timeHandler = new Handler(XG_M_TradeDetail_Ac.this.getMainLooper());
                    }
                    if (runnable != null) {
                        timeHandler.removeCallbacks(runnable);
                    }
                    // The lambda captures the same orderNo, so every retry asks about the order
                    // created by sendPosRequest.
                    runnable = () -> queryOrderStatus(orderNo);
                    timeHandler.postDelayed(runnable, 1000);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Fetches the order detail; the refund order number is sent only when it is non-empty, so a
     * plain order request carries only orderNo.
     */
    private void requestOrderDetail() {
        XG_M_OrderDetailInfo_Req req = new XG_M_OrderDetailInfo_Req();
        req.setOrderNo(orderNo);
        if (!TextUtils.isEmpty(refundOrderNo)) {
            req.setRefundOrderNo(refundOrderNo);
        }

        XG_HttpService.INSTANCE.m_orderDetailInfoV3(req, this, new NetCallback<XG_M_OrderDetailInfo_Model>() {
            @Override
            public void onSuccess(XG_M_OrderDetailInfo_Model model) {
                data = model.getData();
                merchantNo = data.getMerchantNo();
                if (data != null) {
                    tv_storeName.setText(data.getShopName());
                    tv_amount.setText(data.getOrderAmount());
                }

                // Baseline pass: refund follows the intent flag and invoice follows the response.
                // The trade-type checks below can only hide refund.
                tv_refund.setVisibility(isCanRefund ? View.VISIBLE : View.GONE);
                tv_open.setVisibility(data.isIssueInvoice() ? View.VISIBLE : View.GONE);

                // A passive pre-authorization shows the pre-auth panel; the completion, undo,
                // POSTRX and PRE_AUTHO types below only hide refund.
                if (XG_Constant.ScreenType.POS_PASSIVE_PRE_AUTHO.name().equalsIgnoreCase(data.getPosLocalTraCodeType())) {//预授权
                    tv_refund.setVisibility(View.GONE);
                    llPreAuth.setVisibility(View.VISIBLE);
                } else if (XG_Constant.ScreenType.POS_PASSIVE_PRE_COMP.name().equalsIgnoreCase(data.getPosLocalTraCodeType())) {//完成
                    tv_refund.setVisibility(View.GONE);
                } else if (XG_Constant.ScreenType.POS_PASSIVE_PRE_UNDO.name().equalsIgnoreCase(data.getPosLocalTraCodeType())
                        || XG_Constant.ScreenType.PRE_UNDO.name().equalsIgnoreCase(data.getPosLocalTraCodeType())
                        || XG_Constant.ScreenType.PRE_COMP.name().equalsIgnoreCase(data.getPosLocalTraCodeType())) {
                    tv_refund.setVisibility(View.GONE);
                }
                if (XG_Constant.ScreenType.POSTRX.name().equalsIgnoreCase(data.getPosLocalTraCodeType())
                        || XG_Constant.ScreenType.PRE_AUTHO.name().equalsIgnoreCase(data.getPosLocalTraCodeType())) {
                    tv_refund.setVisibility(View.GONE);
                }
                // The button bar is visible when refund or invoice is visible at this point;
                // isShowPrint may later force it visible for printing.
                if (tv_refund.getVisibility() == View.VISIBLE || tv_open.getVisibility() == View.VISIBLE) {
                    layout_refund.setVisibility(View.VISIBLE);
                } else {
                    layout_refund.setVisibility(View.GONE);
                }

                // For clerk, shop manager, staff and agent clerk logins, refund visibility follows
                // the REFUND permission. This can show refund again for a trade type that hid it,
                // and only the canRefund check further down can hide it afterwards.
                String baseUserType = XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType();
                if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(baseUserType)
                        || XG_Constant.BaseUserTypeEnum.SHOP_MANAGER.name().equalsIgnoreCase(baseUserType)
                        || XG_Constant.BaseUserTypeEnum.STAFF.name().equalsIgnoreCase(baseUserType)
                        || XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name().equalsIgnoreCase(baseUserType)) {
                    //收银员 店长
                    XG_Login_Model.ClerkBaseInfo clerkBaseInfo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getClerkBaseInfo();
                    // Without clerk info or a permission list, the visibility set by the earlier
                    // passes stands.
                    if (clerkBaseInfo != null) {//可能有空null错误
                        List<XG_M_ClerkPermissions_Model.PermissionBean> permissionTypeList =
                                clerkBaseInfo.getPermissionTypeList();
                        if (permissionTypeList != null) {
                            //退款
                            if (isContainRefund(permissionTypeList)) {
                                tv_refund.setVisibility(View.VISIBLE);
                            } else {
                                tv_refund.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                if (data.isStateSubsidiesOrder()) {
                    ll_guobu.setVisibility(View.VISIBLE);
                    tv_productName.setText(data.getGoodsName());
                    tv_productInfo.setText("原价：￥" + data.getGoodsPrice() +
                            " 销售价：" + data.getOrderAmount() +
                            " 数量：" + data.getGoodsCount());
                }
                // Rows and views are cleared before rebuilding because this handler runs on every
                // onResume.
                ll_detail.removeAllViews();
                orderDetailList.clear();
                if (data.getOrderDetail() != null) {
                    orderDetailList.addAll(data.getOrderDetail());
                }
                if (data.getRefundOrderDetail() != null) {
                    orderDetailList.addAll(data.getRefundOrderDetail());
                }
                // Only the first MAX_SIZE rows are rendered, and time rows are counted even though
                // setDetails skips some of them, so fewer than five views can appear.
                if (orderDetailList.size() > MAX_SIZE) {
                    ll_btnMore.setVisibility(View.VISIBLE);
                    for (int i = 0; i < MAX_SIZE; i++) {
                        setDetails(i);
                    }
                } else {
                    ll_btnMore.setVisibility(View.GONE);
                    for (int i = 0; i < orderDetailList.size(); i++) {
                        setDetails(i);
                    }
                }

                // A non-empty refund3Params string is shown as a QR code of size 200 in the
                // bank-code area.
                if (!TextUtils.isEmpty(data.getRefund3Params())) {
                    llBankCode.setVisibility(View.VISIBLE);
                    //显示码
                    Bitmap bitmap = QrCodeUtil.createQrCode(data.getRefund3Params(), 200);
                    ImageLoader.getInstance().loadBitmap(XG_M_TradeDetail_Ac.this, ivBankCode,
                            bitmap, 2131232306);

                }
                // The pre-auth QR code encodes the JSON form of preAuthQrCode. When that object is
                // null, the whole pre-auth panel is hidden, even for a pre-auth trade, which keeps
                // sendPosRequest from running without it.
                if (data.getPreAuthQrCode() != null) {
                    tvPreDesc.setVisibility(View.VISIBLE);
                    ivPreAuthCode.setVisibility(View.VISIBLE);
                    Bitmap bitmap = QrCodeUtil.createQrCode(JsonUtils.toJson(data.getPreAuthQrCode()), 200);
                    ImageLoader.getInstance().loadBitmap(XG_M_TradeDetail_Ac.this, ivPreAuthCode,
                            bitmap, 2131232306);
                } else {
                    llPreAuth.setVisibility(View.GONE);
                }
                // Asynchronous: the printer list response can show the print button and the bar
                // after this handler has finished.
                isShowPrint();

                //不可退款时隐藏退款按钮
                if (tv_refund.getVisibility() == View.VISIBLE && "N".equalsIgnoreCase(model.getData().getCanRefund())) {
                    tv_refund.setVisibility(View.GONE);
                }

                // NONE hides the refund badge, UNDO shows "revoked", and RETURNS shows the
                // refunded amount, for example "已退款(-10.00元)" for 10.00. Any other value leaves
                // the badge as it was.
                String refundTypeShow = data.getRefundTypeShow();
                if (XG_Constant.PayOrderRefundEnum.NONE.name().equalsIgnoreCase(refundTypeShow)) {
                    ll_refundType.setVisibility(View.GONE);
                }
                if (XG_Constant.PayOrderRefundEnum.UNDO.name().equalsIgnoreCase(refundTypeShow)) {
                    ll_refundType.setVisibility(View.VISIBLE);
                    tv_refundType.setText("已撤销");
                }
                if (XG_Constant.PayOrderRefundEnum.RETURNS.name().equalsIgnoreCase(refundTypeShow)) {
                    ll_refundType.setVisibility(View.VISIBLE);
                    tv_refundType.setText("已退款(-" + data.getRefundedAmount() + "元)");
                }
                // The listener reads data when clicked: one refund record opens its detail
                // directly, more than one opens the chooser, and a null list does nothing.
                ll_refundType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getRefundDetailVoList() != null) {
                            if (data.getRefundDetailVoList().size() == 1) {//当调账单只有一条的时候直接跳转退款详情 超过一条则弹窗选择
                                XG_M_OrderDetailInfo_Model.RefundDetail refundDetailVo = data.getRefundDetailVoList().get(0);
                                startActivity(XG_M_TradeDetailRefund_Ac.getInstance(mActivity, refundDetailVo.getSourceOrderNo(), refundDetailVo.getRefundOrderNo(), null));
                            } else {
                                if (!popTradeDetailRefund.isShowing()) {
                                    popTradeDetailRefund.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                                }
                            }
                        }
                    }
                });
                if (data.getRefundDetailVoList() != null) {
                    popTradeDetailRefund.setRefundList(data.getRefundDetailVoList());
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 判断是否有退款权限
     */
    private boolean isContainRefund(List<XG_M_ClerkPermissions_Model.PermissionBean> permissionTypeList) {
        // Case-insensitive match on the permission type; an empty list returns false.
        for (XG_M_ClerkPermissions_Model.PermissionBean bean : permissionTypeList) {
            if (XG_Constant.PermissionEnum.REFUND.name().equalsIgnoreCase(bean.getPermissionType())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Builds a POS order number from a pay-type prefix plus the reversed current millisecond time.
     * UNIONPAY gets 60 to 89, ALIPAY 30 to 59, WXPAY 0 to 29 (which may be one digit, such as
     * "7"), and any other type "00". For example, ALIPAY with random 12 and time 123456789 gives
     * "42987654321".
     */
    private String createOrderNo() {
        String s = data.getAppPayType();
        String n = "00";
        if (XG_Constant.AppPayType.UNIONPAY.name().equalsIgnoreCase(s)) {
            n = String.valueOf(new Random().nextInt(30) + 60);
        } else if (XG_Constant.AppPayType.ALIPAY.name().equalsIgnoreCase(s)) {
            n = String.valueOf(new Random().nextInt(30) + 30);
        } else if (XG_Constant.AppPayType.WXPAY.name().equalsIgnoreCase(s)) {
            n = String.valueOf(new Random().nextInt(30));
        }
        return n + new StringBuffer(String.valueOf(System.currentTimeMillis())).reverse();
    }

    /**
     * Sends a pre-auth completion or undo as a new POS order. Both authCode and oLogNo carry the
     * pre-auth order number, so preAuthQrCode must be non-null, which the pre-auth panel's
     * visibility ensures.
     */
    private void sendPosRequest(String posPassiveScanTradeType, String orderAmount) {
        XG_M_PosOrder_Req model = new XG_M_PosOrder_Req();
        model.setAppPayType(data.getAppPayTypeEnum());
        model.setOrderNo(createOrderNo());
        model.setOrderAmount(orderAmount);
        model.setPosPassiveScanTradeType(posPassiveScanTradeType);
        model.setFirmware(new XG_Pos_Req.FirmwareBean());
        model.setAuthCode(data.getPreAuthQrCode().getOrderNo());
        model.setoLogNo(data.getPreAuthQrCode().getOrderNo());
        model.setSn(data.getSnNo());

        XG_HttpService.INSTANCE.sendPosOrder(model, this, new NetCallback<XG_M_PosOrder_Model>() {
            @Override
            public void onSuccess(XG_M_PosOrder_Model result) {
                // An undo is treated as final on the first success; a completion is polled with
                // the order number generated above until its status settles.
                if (XG_Constant.PosPassiveScanTradeType.PRE_UNDO.name().equalsIgnoreCase(posPassiveScanTradeType)) {
                    CustomToast.showToast("预授权撤销成功");
                    requestOrderDetail();
                } else {
                    queryOrderStatus(model.getOrderNo());
                }

            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    //展示支付详情
    private void setDetails(int i) {
        // Time rows are not rendered in the normal way. For state-subsidy orders the collection
        // time row is shown; every other completion or collection time row only stores its value
        // in originDate and adds no view.
        if ("完成时间".equalsIgnoreCase(orderDetailList.get(i).getFieldKey())
                || "收款时间".equalsIgnoreCase(orderDetailList.get(i).getFieldKey())) {
            if (data != null && data.isStateSubsidiesOrder() && "收款时间".equalsIgnoreCase(orderDetailList.get(i).getFieldKey())) {
                //如果是国补，显示  收款时间
                XG_TitleTextureView v = new XG_TitleTextureView(this);
                v.setLeftTitle(orderDetailList.get(i).getFieldKey());
                v.setContent(orderDetailList.get(i).getFieldValue());
                v.refreshView();
                ll_detail.addView(v);
                return;
            } else {
                originDate = orderDetailList.get(i).getFieldValue();
                return;
            }
        }
        XG_TitleTextureView v = new XG_TitleTextureView(this);
        v.setLeftTitle(orderDetailList.get(i).getFieldKey());
        v.setContent(orderDetailList.get(i).getFieldValue());
        v.refreshView();
        // The discount row is recoloured and may wrap onto several lines; the key match here is
        // case-sensitive, unlike the time checks.
        if ("优惠".equals(orderDetailList.get(i).getFieldKey())) {
            v.setLeftTitleTextColor(getResources().getColor(2131100119));
            v.setContentColor(getResources().getColor(2131100119));
            v.setSingleLine(false);
        }
        ll_detail.addView(v);
    }

    /**
     * 提示先设置操作密码
     */
    final void showSetPswPopupWindow() {
        // Builds its own dialog instead of reusing commonRemindDialog; confirming opens the
        // set-operator-password screen with the bound mobile, merchantNo and shop name.
        CommonRemindDialogUtil commonRemindDialogUtil = new CommonRemindDialogUtil(this);
        commonRemindDialogUtil.setTitle(null);
        commonRemindDialogUtil.setShopName(data.getShopName());
        commonRemindDialogUtil.setContent("当前店铺还未设置操作密码\n请先进行设置");
        commonRemindDialogUtil.setCancelButton("取消", new CommonRemindDialogUtil.ClickListener() {
            @Override
            public void onClick(CommonRemindDialogUtil commonRemindDialogUtil) {
                commonRemindDialogUtil.dismiss();
            }
        });
        commonRemindDialogUtil.setConfirmButtonColor("设置操作密码", ContextCompat.getColor(this, 2131100139), new CommonRemindDialogUtil.ClickListener() {
            @Override
            public void onClick(CommonRemindDialogUtil commonRemindDialogUtil) {
                commonRemindDialogUtil.dismiss();
                startActivity(XG_M_SetOperatorPwd_Ac.getInstance(
                        XG_M_TradeDetail_Ac.this, "设置操作密码", data.getBindMobile(), merchantNo, data.getShopName(), false));
            }
        });
        commonRemindDialogUtil.show(getWindow().getDecorView());
    }


    /**
     * 有绑定打印机时显示打印按钮
     */
    private void isShowPrint() {
        // Asks for the printers bound to this terminal; the button and the bar are only ever shown
        // here, never hidden, so once shown they stay visible for the life of the activity.
        XG_M_PrinterList_Req model = new XG_M_PrinterList_Req();
        model.setSnNo(data.getSnNo());
        XG_HttpService.INSTANCE.m_printerList(model, this, new NetCallback<XG_M_PrinterList_Model>() {
            @Override
            public void onSuccess(XG_M_PrinterList_Model model) {
                if (model.getData().getBindPrinters() != null
                        && model.getData().getBindPrinters().size() > 0) {
                    layout_refund.setVisibility(View.VISIBLE);
                    tv_print.setVisibility(View.VISIBLE);
                    tv_refund.setVisibility(tv_refund.getVisibility());
                    tv_open.setVisibility(tv_open.getVisibility());
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }


    /**
     * Fetches the printer list again at click time; exactly one printer prints directly, and any
     * other count opens the chooser.
     */
    private void printOrder() {
        XG_M_PrinterList_Req model = new XG_M_PrinterList_Req();
        model.setSnNo(data.getSnNo());
        XG_HttpService.INSTANCE.m_printerList(model, this, new NetCallback<XG_M_PrinterList_Model>() {
            @Override
            public void onSuccess(XG_M_PrinterList_Model model) {

                if (model.getData().getBindPrinters().size() == 1) {
                    print(model.getData().getBindPrinters().get(0));


                } else {
                    selectPrinter(model.getData().getBindPrinters());
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void selectPrinter(List<XG_M_PrinterList_Model.PrinterBean> bindPrinters) {
        // Each option is labelled as display name followed by printer number; confirming prints to
        // the chosen printer.
        CommonSelectPopUtil<XG_M_PrinterList_Model.PrinterBean> commonSelectPopUtil = new CommonSelectPopUtil<>(this, "选择打印终端", bindPrinters, new CommonSelectPopUtil.SelectListener<XG_M_PrinterList_Model.PrinterBean>() {
            @Override
            public void onConfirm(XG_M_PrinterList_Model.PrinterBean data) {
                print(data);
            }

            @Override
            public void bind(TextView view, XG_M_PrinterList_Model.PrinterBean data) {
                view.setText(data.getDisplayName() + " " + data.getPrinterNo());
            }
        });

        commonSelectPopUtil.show(getWindow().getDecorView());
    }

    /**
     * The parameter shadows the data field. Orders opened with isCanRefund false print
     * refundOrderNo instead of orderNo.
     */
    private void print(XG_M_PrinterList_Model.PrinterBean data) {
        XG_M_PrintOrder_Req model = new XG_M_PrintOrder_Req();
        if (isCanRefund) {
            model.setOrderNo(orderNo);
        } else {
            model.setOrderNo(refundOrderNo);
        }
        model.setPrinterKey(data.getPrinterKey());
        model.setPrinterNo(data.getPrinterNo());
        model.setSnNo(data.getSnNo());
        XG_HttpService.INSTANCE.m_printOrder(model, this, new NetCallback<XG_M_PrintOrder_Model>() {
            @Override
            public void onSuccess(XG_M_PrintOrder_Model model) {
                // Success only means the request was accepted, so the dialog lists checks: power,
                // network and paper.
                MessageDialog messageDialog = new MessageDialog(XG_M_TradeDetail_Ac.this, true, "如未打印，请检查\n" +
                        "1、打印设备是否已开机\n" +
                        "2、打印设备是否已联网\n" +
                        "3、打印设备是否有打印纸");
                messageDialog.setConfirmButton((dialog, which) -> {
                    dialog.dismiss();
                });
                messageDialog.show2();
            }

            @Override
            public void onError(EXNetError error) {
                MessageDialog messageDialog = new MessageDialog(XG_M_TradeDetail_Ac.this, false, error.getInfo());
                // On failure the cancel button retries with the same printer and the confirm
                // button just closes the dialog.
                messageDialog.setCancelButton((dialog, which) -> {
                    print(data);
                });
                messageDialog.setConfirmButton((dialog, which) -> {
                    dialog.dismiss();
                });
                messageDialog.show2();
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return 2131493985;
    }

    /**
     * 获取开票二维码并跳转展示
     */
    private void getInvoiceCode() {
        // Without an order number no invoice request is sent and the tap is ignored.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        XG_M_InvoiceCode_Req model = new XG_M_InvoiceCode_Req();
        // The merchant comes from the login cache, not from the merchantNo field set by the detail
        // response.
        model.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
        model.setOrderNo(orderNo);
        XG_HttpService.INSTANCE.m_invoiceCode(model, this, new NetCallback<XG_M_InvoiceCode_Model>() {
            @Override
            public void onSuccess(XG_M_InvoiceCode_Model model) {
                // Opens the invoice screen with the QR code content returned by the server.
                startActivity(XG_M_InvoiceCode_Ac.Companion.createIntent(XG_M_TradeDetail_Ac.this, model.getData().getInvoiceQrCode()));
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }
}
