/*
 * Reacts to the result of a refund-password status query made from the trade detail screen. From
 * the returned status and the logged-in user's type it decides among four outcomes: ask for the
 * operation password and then open the refund screen, prompt to set or change the password, only
 * inform a clerk, or do nothing. It keeps no state of its own beyond the held activity. It takes
 * merchant numbers, order number and shop data from that activity and, in one case, reuses the
 * activity's shared remind dialog. Failures of the query, and of the "don't remind again" request
 * it may send, go to the activity's onNetError.
 */
package com.caldemex.xlzg.merchant.func.trade;

import com.caldemex.xlzg.R;
import androidx.core.content.ContextCompat;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.settings.XG_M_ModifyOpertatorPwd_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_ChangeRefundPwdStatus_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_RefundPsw_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.CreditRefundPswPopUtil;

/**
 * 获取状态
 */
public class RefundPswCallback extends NetCallback<XG_M_RefundPsw_Model> {
    /**
     * The screen that issued the query; each branch reads its merchantNo, branchMerchantNo,
     * orderNo and data fields and shows dialogs or starts activities through it.
     */
    public final XG_M_TradeDetail_Ac activity;

    public RefundPswCallback(XG_M_TradeDetail_Ac activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(XG_M_RefundPsw_Model model) {
        // The response data is dereferenced without a check, and the status string alone selects
        // which of the branches below acts.
        String passwordStatus = model.getData().getPasswordStatus();
        // Each comparison calls equals on the constant's description, so a null status matches no
        // case and nothing is shown. A normal status goes straight to the password popup, whose
        // callback opens the refund screen for this order.
        if (XG_Constant.PasswordStatus.PASSWORD_NORMAL.getDesc().equals(passwordStatus)) {
            //去退款页面
            new CreditRefundPswPopUtil(activity, activity.merchantNo, activity.data.getBindMobile(), activity.data.getShopName(), () -> {
                // The callback only starts the refund activity with branchMerchantNo, snNo from
                // data and orderNo, then returns null.
                activity.startActivity(XG_M_Refund_Ac.Companion.createIntent(activity, activity.branchMerchantNo, activity.data.getSnNo(), activity.orderNo));
                return null;
            });
        } else if (XG_Constant.PasswordStatus.PASSWORD_NOT_SET.getDesc().equals(passwordStatus)) {// 未设置
            //如果是商户登录 则显示设置操作密码弹窗
            if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType().equalsIgnoreCase(XG_Constant.BaseUserTypeEnum.MERCHANT.name())) {
                // Merchant is matched case-insensitively against the whole user type, while the
                // clerk test below is a case-sensitive substring match. So a type "merchant" takes
                // this branch, and any type containing "CLERK" takes the other.
                activity.showSetPswPopupWindow();
            }
            //如果是收银员登录，且有修改操作密码的权限则显示设置操作密码弹窗
            else if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType().contains(XG_Constant.BaseUserTypeEnum.CLERK.name())) {
                //如果具有设置操作密码权限则显示设置操作密码弹窗
                if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getPermission(XG_Constant.PermissionEnum.UPDATE_OPERATION_PASSWORD))
                    activity.showSetPswPopupWindow();
                else {
                    // A fresh dialog is built here, unlike the default-password branch, which
                    // reconfigures the activity's own commonRemindDialog.
                    CommonRemindDialogUtil commonRemindDialog = new CommonRemindDialogUtil(activity);
                    commonRemindDialog.setTitle(null);
                    commonRemindDialog.setContent("当前店铺还未设置操作密码\n需管理员设置后才能进行退款");
                    commonRemindDialog.setCancelButton("知道了", new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil util) {
                            util.dismiss();
                        }
                    });
                    // Anchored to the window's decor view; its only button just dismisses it, so a
                    // clerk without the permission gets no way forward to the refund.
                    commonRemindDialog.show(activity.getWindow().getDecorView());
                }

            }
        }
        // Tested as a separate if after the normal/not-set chain rather than as a further else-if
        // of it.
        if (XG_Constant.PasswordStatus.DEFAULT_PASSWORD_NOT_MODIFIED.getDesc().equals(passwordStatus)) {// 默认密码且未修改
            //如果是商户登录 则显示提示修改操作密码弹窗
            if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType().equalsIgnoreCase(XG_Constant.BaseUserTypeEnum.MERCHANT.name())) {
                // Reuses the activity's shared dialog, so titles, texts and listeners set here
                // overwrite whatever it was configured with before.
                CommonRemindDialogUtil util = activity.commonRemindDialog;
                util.setTitle(null);
                util.setShopName(activity.data.getShopName());
                util.setContent("当前店铺的操作密码可能存在安全风险");
                util.setContentSecond("是否立即修改？");
                util.setCancelButton("不再提示", new CommonRemindDialogUtil.ClickListener() {
                    @Override
                    public void onClick(CommonRemindDialogUtil util) {
                        // Choosing not to be reminded again sends only the merchant number; the
                        // dialog stays open until the request succeeds, and then the password
                        // popup follows as in the normal case.
                        XG_ChangeRefundPwdStatus_Req req = new XG_ChangeRefundPwdStatus_Req();
                        req.setMerchantNo(activity.merchantNo);
                        XG_HttpService.INSTANCE.changeRefundPasswordStatus(req, activity, new NetCallback<XG_Base_Model>() {
                            @Override
                            public void onSuccess(XG_Base_Model baseModel) {
                                util.dismiss();
                                new CreditRefundPswPopUtil(activity, activity.merchantNo, activity.data.getBindMobile(), activity.data.getShopName(), () -> {
                                    activity.startActivity(XG_M_Refund_Ac.Companion.createIntent(activity, activity.branchMerchantNo, activity.data.getSnNo(), activity.orderNo));
                                    return null;
                                });
                            }

                            @Override
                            public void onError(EXNetError e) {
                                // On failure the dialog is left open and no password popup is
                                // shown.
                                activity.onNetError(e);
                            }
                        });
                    }
                });
                util.setConfirmButtonColor("修改操作密码", ContextCompat.getColor(activity, R.color.color_02D298), new CommonRemindDialogUtil.ClickListener() {
                    @Override
                    public void onClick(CommonRemindDialogUtil util) {
                        // Opens the modify-password screen with its title, bound mobile, merchant
                        // number and shop name; this listener does not dismiss the dialog itself.
                        activity.startActivity(XG_M_ModifyOpertatorPwd_Ac.getInstance(activity, "修改操作密码", activity.data.getBindMobile(), activity.merchantNo, activity.data.getShopName()));
                    }
                });
                util.show(activity.getWindow().getDecorView());
            } else if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType().contains(XG_Constant.BaseUserTypeEnum.CLERK.name())) {
                // A clerk under a default, unmodified password is not warned and goes straight to
                // the password popup. A user type matching neither merchant nor clerk gets no
                // dialog at all.
                new CreditRefundPswPopUtil(activity, activity.merchantNo, activity.data.getBindMobile(), activity.data.getShopName(), () -> {
                    activity.startActivity(XG_M_Refund_Ac.Companion.createIntent(activity, activity.branchMerchantNo, activity.data.getSnNo(), activity.orderNo));
                    return null;
                });
            }
        }
    }

    /**
     * A failed status query goes to the activity's error handling, and no refund flow starts.
     */
    @Override
    public void onError(EXNetError exNetError) {
        activity.onNetError(exNetError);
    }
}
