/*
 * Builds and shows modal prompts for merchant to-do notices, audit states and app updates. Each
 * prompt starts from the same inflated message layout; each method adjusts its image, title and
 * message views and hands it to a MessageDialog.Builder. After any null-argument guard, each show
 * method dismisses the dialog held in the shared static field if it is showing, then stores the
 * newly created dialog there. So only the latest dialog is tracked, and dismissDialog closes
 * whichever was created last. Where a mandatory flag applies, it decides whether a second button
 * is added, and non-mandatory notice items are passed to XG_Login_Cache.INSTANCE.setShowOnly just
 * before showing.
 */
package com.caldemex.xlzg.pub.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepThree_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepTwo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepfour_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepThree_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepTwo_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpComing_Model;
import com.caldemex.xlzg.pub.widget.XX_ImageView;

/**
 * All members are static, and the only state is the dialog field, which each show method checks
 * and then overwrites.
 */
public class DialogUtils {

    /**
     * Holds the last dialog built by a show method, or null before any call and after
     * dismissDialog. It is public, so other code can read or replace it. The show methods dismiss
     * it only when isShowing() is true. Inside the button lambdas, the parameter named dialog is
     * the clicked DialogInterface, not this field.
     */
    public static MessageDialog dialog;

    /**
     * 审核状态弹框
     */
    public static void showTypedDialog(Context context, XG_Constant.UpComingTypeEnum type, String message, boolean mandatoryHandle, DialogInterface.OnClickListener listener) {

        // A null type returns before the previous dialog is touched, so an earlier dialog stays on
        // screen and stays in the field.
        if (null == type) {
            return;
        }

        // A previous dialog that is no longer showing is not dismissed here, but the field is
        // cleared either way.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;

        // Only auditSubmitting, auditWait and auditFail build a new dialog. For any other type the
        // field stays null and nothing is shown.
        if (XG_Constant.UpComingTypeEnum.auditSubmitting == type) {

            // Each call inflates a fresh copy of the shared layout with no parent, so the image,
            // title and text changes made here never carry over to another dialog.
            View msgView = LayoutInflater.from(context).inflate(R.layout.layout_common_noti_message, null);
            XX_ImageView imageView = msgView.findViewById(R.id.iv_img);
            TextView tvTitle = msgView.findViewById(R.id.tv_title);
            TextView tvMessage = msgView.findViewById(R.id.tv_message);

            imageView.setImageResource(R.drawable.hehe_times_tixing);
            tvTitle.setText(type.getDesc());
            tvMessage.setText(message);
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            // Only the submitting state passes true to setCancelable; the auditWait and auditFail
            // builders pass false.
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("实名认证", (dialog, which) -> {

                // The clicked dialog is dismissed first and then listener runs; when the
                // DialogInterface argument is null, neither happens.
                if (null != dialog) {
                    dialog.dismiss();
                    if (null != listener) {
                        listener.onClick(dialog, which);
                    }
                }

            });
            builder.setUseMargin(true);
            dialog = builder.create();
        } else if (XG_Constant.UpComingTypeEnum.auditWait == type) {

            View msgView = LayoutInflater.from(context).inflate(R.layout.layout_common_noti_message, null);
            XX_ImageView imageView = msgView.findViewById(R.id.iv_img);
            TextView tvTitle = msgView.findViewById(R.id.tv_title);
            TextView tvMessage = msgView.findViewById(R.id.tv_message);

            imageView.setImageResource(R.drawable.hehe_times_tixing);
            tvTitle.setText(type.getDesc());
            tvMessage.setText(message);
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            // The auditWait button only dismisses; the listener argument is not used for this
            // state, and neither is mandatoryHandle.
            builder.setPositiveButton("我知道了", (dialog, which) -> {

                if (null != dialog) {
                    dialog.dismiss();
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();
        } else if (XG_Constant.UpComingTypeEnum.auditFail == type) {

            View msgView = LayoutInflater.from(context).inflate(R.layout.layout_common_noti_message, null);
            XX_ImageView imageView = msgView.findViewById(R.id.iv_img);
            TextView tvTitle = msgView.findViewById(R.id.tv_title);
            TextView tvMessage = msgView.findViewById(R.id.tv_message);

            imageView.setImageResource(R.drawable.ic_bianji_cc);
            tvTitle.setText(type.getDesc());
            tvMessage.setText(message);

            // mandatoryHandle affects only this state: true gives the single "立即更新" button, false
            // also adds "取消".
            if (mandatoryHandle) {

                MessageDialog.Builder builder = new MessageDialog.Builder(context);
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.setMessageContentView(msgView);
                builder.setPositiveButton("立即更新", (dialog, which) -> {

                    if (null != dialog) {
                        dialog.dismiss();
                    }

                    // Here listener is called even if the clicked dialog argument is null, because
                    // this check sits outside the dismiss guard.
                    if (null != listener) {
                        listener.onClick(dialog, which);
                    }

                });
                builder.setUseMargin(true);
                dialog = builder.create();

            } else {

                MessageDialog.Builder builder = new MessageDialog.Builder(context);
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.setMessageContentView(msgView);
                builder.setPositiveButton("立即更新", (dialog, which) -> {

                    if (null != dialog) {
                        dialog.dismiss();
                    }

                    if (null != listener) {
                        listener.onClick(dialog, which);
                    }

                });
                // "取消" only dismisses; listener is notified for the positive button alone.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setUseMargin(true);
                dialog = builder.create();
            }

        }

        // Types other than the three handled ones leave the field null, so the call shows nothing
        // and only clears the field.
        if (null != dialog) {
            dialog.show();
        }

    }

    /**
     * 标注代签约dialog
     */
    public static void showSignDialog(Context context, XG_M_UpComing_Model.Item noticeItem, String message, boolean mandatoryHandle, DialogInterface.OnClickListener listener){
        // Without a notice item the method returns and any current dialog is left as it is; the
        // item itself is used only for the cache call before showing.
        if (null == noticeItem) {
            return;
        }

        // Unlike showTypedDialog, the field is nulled here only when the old dialog was showing;
        // both branches below overwrite it anyway.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View msgView = LayoutInflater.from(context).inflate(R.layout.layout_common_noti_message, null);
        XX_ImageView imageView = msgView.findViewById(R.id.iv_img);
        TextView tvTitle = msgView.findViewById(R.id.tv_title);
        TextView tvMessage = msgView.findViewById(R.id.tv_message);
        // This dialog has no separate message line: the message argument becomes the title text
        // instead.
        tvMessage.setVisibility(View.GONE);

        imageView.setImageResource(R.drawable.hehe_times_tixing);
        tvTitle.setText(message);

        if (mandatoryHandle) {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即签约", (dialog, which) -> {
                if (null != dialog) {
                    if (null != listener) {
                        // Here listener runs before dismiss, so it sees the dialog still open; the
                        // other methods dismiss first and call back afterwards.
                        listener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();
        } else {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            // Both sign variants pass false to setCancelable; they differ only by the "取消" button,
            // which dismisses without notifying listener.
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即签约", (dialog, which) -> {
                if (null != dialog) {
                    if (null != listener) {
                        listener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();

        }

        // Worked case: with mandatoryHandle false, noticeItem goes to setShowOnly and the dialog
        // is then shown; with true, it is shown without that call.
        if (null != dialog) {
            if (!mandatoryHandle) {// 强制处理，不缓存
                XG_Login_Cache.INSTANCE.setShowOnly(noticeItem);
            }
            dialog.show();
        }
    }

    /**
     * 账户待绑定弹框
     */
    public static void showBindDialog(Context context, XG_M_UpComing_Model.Item noticeItem, String message, boolean mandatoryHandle, DialogInterface.OnClickListener listener) {
        // Same guard as the sign dialog: a null item returns and leaves the previous dialog
        // untouched.
        if (null == noticeItem) {
            return;
        }

        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View msgView = LayoutInflater.from(context).inflate(R.layout.layout_common_noti_message, null);
        XX_ImageView imageView = msgView.findViewById(R.id.iv_img);
        TextView tvTitle = msgView.findViewById(R.id.tv_title);
        TextView tvMessage = msgView.findViewById(R.id.tv_message);
        tvMessage.setVisibility(View.GONE);

        imageView.setImageResource(R.drawable.hehe_times_tixing);
        tvTitle.setText(message);
        if (mandatoryHandle) {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            // Unlike the sign dialog, both bind variants pass true to setCancelable, so the
            // mandatory flag changes only whether "暂不绑定" appears.
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即绑定", (dialog, which) -> {
                if (null != dialog) {
                    // Dismiss happens before listener, and both are skipped when the clicked
                    // dialog argument is null.
                    dialog.dismiss();

                    if (null != listener) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();
        } else {

            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即绑定", (dialog, which) -> {
                if (null != dialog) {
                    dialog.dismiss();
                    if (null != listener) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            // "暂不绑定" only dismisses; listener is not called for it.
            builder.setNegativeButton("暂不绑定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();

        }

        if (null != dialog) {
            if (!mandatoryHandle) {// 强制处理，不缓存
                XG_Login_Cache.INSTANCE.setShowOnly(noticeItem);
            }
            dialog.show();
        }
    }

    /**
     * 进件资料待完善
     */
    public static void showMandatoryPrompt(Context context, XG_M_UpComing_Model.Item item) {
        // No null check on item: it must be non-null, since a null item fails at getUpcomingTitle
        // below, after any old dialog has already been dismissed.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View msgView = LayoutInflater.from(context).inflate(R.layout.layout_common_noti_message, null);

        ImageView imageView = msgView.findViewById(R.id.iv_img);
        TextView tvTitle = msgView.findViewById(R.id.tv_title);

        // The image is hidden and tv_message is never looked up, so that view keeps whatever the
        // layout gives it.
        imageView.setVisibility(View.GONE);
        tvTitle.setText(item.getUpcomingTitle());

        // The flag comes from the item rather than a parameter. True gives only "立即处理"; false also
        // adds "取消". The flag is read again before the cache call.
        if (item.isMandatoryHandle()) {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即处理", (dialog, which) -> {
                if (null != dialog) {
                    dialog.dismiss();
                }

                // The access type is read when the button is clicked, not when the dialog is
                // built, so the cached merchant at click time decides the route; getMyMerchant()
                // must be non-null then.
                String agentCode = MyMerchantCache.getInstance().getMyMerchant().getAccessType();

                // A case-insensitive match against XIAOWEI's code picks the small-merchant pages.
                // Any other value, including null (for which equalsIgnoreCase returns false), uses
                // the common pages.
                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(agentCode)) {

                    // getIsvThreePartnerNoUnion() is compared to enum constant names, ignoring
                    // case. Example: "billinginfo" matches BILLINGINFO and opens
                    // XiaoweiAddInfoStepTwo here, but CommonAddInfoStepThree in the common branch.
                    // LEGALPERSONINFO has no page in this branch, so it closes the dialog without
                    // navigating, as any unmatched value does.
                    if (XG_Constant.BackTypeEnum.MERCHANT_TYPE.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //商户类型
                        //跳转进件类型选择页面
                        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                    } else if (XG_Constant.BackTypeEnum.BASICINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //基本信息
                        //跳转小微基本信息页面
                        Intent intent = new Intent(context, XG_M_XiaoweiAddInfoStepOne_Ac.class);
                        // startActivity is called without FLAG_ACTIVITY_NEW_TASK, so context is
                        // expected to be an Activity.
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.BILLINGINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //结算信息
                        //跳转小微结算页面
                        Intent intent = new Intent(context, XG_M_XiaoweiAddInfoStepTwo_Ac.class);
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.ATTACHMENTINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //上送文件
                        //小微文件上传页面
                        Intent intent = new Intent(context, XG_M_XiaoweiAddInfoStepThree_Ac.class);
                        context.startActivity(intent);
                    }

                } else {
                    // The common branch has five targets: MERCHANT_TYPE goes to the same route as
                    // above, then basic, legal-person, billing and attachment info go to steps one
                    // to four.
                    if (XG_Constant.BackTypeEnum.MERCHANT_TYPE.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //商户类型
                        //跳转进件类型选择页
                        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                    } else if (XG_Constant.BackTypeEnum.BASICINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //基本信息
                        //跳转商户进件基本信息页面
                        Intent intent = new Intent(context, XG_M_CommonAddInfoStepOne_Ac.class);
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.LEGALPERSONINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //法人信息
                        //跳转进件法人信息页面
                        Intent intent = new Intent(context, XG_M_CommonAddInfoStepTwo_Ac.class);
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.BILLINGINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //结算信息
                        //跳转结算信息页面
                        Intent intent = new Intent(context, XG_M_CommonAddInfoStepThree_Ac.class);
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.ATTACHMENTINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //上送文件
                        //跳转文件上传页面
                        Intent intent = new Intent(context, XG_M_CommonAddInfoStepfour_Ac.class);
                        context.startActivity(intent);
                    }
                }

            });
            builder.setUseMargin(true);
            dialog = builder.create();

        } else {

            // The non-mandatory branch repeats the same routing line for line, so a change to any
            // route must be made in both branches.
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即处理", (dialog, which) -> {
                if (null != dialog) {
                    dialog.dismiss();
                }

                String agentCode = MyMerchantCache.getInstance().getMyMerchant().getAccessType();

                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(agentCode)) {

                    if (XG_Constant.BackTypeEnum.MERCHANT_TYPE.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //商户类型
                        //跳转进件类型选择页面
                        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                    } else if (XG_Constant.BackTypeEnum.BASICINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //基本信息
                        //跳转小微基本信息页面
                        Intent intent = new Intent(context, XG_M_XiaoweiAddInfoStepOne_Ac.class);
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.BILLINGINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //结算信息
                        //跳转小微结算页面
                        Intent intent = new Intent(context, XG_M_XiaoweiAddInfoStepTwo_Ac.class);
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.ATTACHMENTINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //上送文件
                        //小微文件上传页面
                        Intent intent = new Intent(context, XG_M_XiaoweiAddInfoStepThree_Ac.class);
                        context.startActivity(intent);
                    }

                } else {
                    if (XG_Constant.BackTypeEnum.MERCHANT_TYPE.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //商户类型
                        //跳转进件类型选择页
                        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                    } else if (XG_Constant.BackTypeEnum.BASICINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //基本信息
                        //跳转商户进件基本信息页面
                        Intent intent = new Intent(context, XG_M_CommonAddInfoStepOne_Ac.class);
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.LEGALPERSONINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //法人信息
                        //跳转进件法人信息页面
                        Intent intent = new Intent(context, XG_M_CommonAddInfoStepTwo_Ac.class);
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.BILLINGINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //结算信息
                        //跳转结算信息页面
                        Intent intent = new Intent(context, XG_M_CommonAddInfoStepThree_Ac.class);
                        context.startActivity(intent);
                    } else if (XG_Constant.BackTypeEnum.ATTACHMENTINFO.name().equalsIgnoreCase(item.getIsvThreePartnerNoUnion())) {
                        //上送文件
                        //跳转文件上传页面
                        Intent intent = new Intent(context, XG_M_CommonAddInfoStepfour_Ac.class);
                        context.startActivity(intent);
                    }
                }

            });
            // "取消" only dismisses: no navigation and no callback.
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            builder.setUseMargin(true);
            dialog = builder.create();

        }

        if (null != dialog) {
            if (!item.isMandatoryHandle()) {// 强制处理，不缓存
                XG_Login_Cache.INSTANCE.setShowOnly(item);
            }
            dialog.show();
        }

    }

    /**
     * 通用提示代办弹框
     */
    public static void showHandleDialog(Context context, XG_M_UpComing_Model.Item item, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {

        // No null check on item: it must be non-null, since its title and mandatory flag are both
        // read.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View msgView = LayoutInflater.from(context).inflate(R.layout.layout_common_noti_message, null);

        ImageView imageView = msgView.findViewById(R.id.iv_img);
        TextView tvTitle = msgView.findViewById(R.id.tv_title);

        imageView.setVisibility(View.GONE);
        // As in showMandatoryPrompt, the image is hidden and the title carries the text, but
        // navigation is left to positiveListener instead of being built in.
        tvTitle.setText(item.getUpcomingTitle());

        if (item.isMandatoryHandle()) {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即处理", (dialog, which) -> {
                if (null != dialog) {
                    dialog.dismiss();
                }
                // positiveListener is called even when the clicked dialog argument is null, right
                // after the guarded dismiss.
                if (null != positiveListener) {
                    positiveListener.onClick(dialog, which);
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();

        } else {

            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即处理", (dialog, which) -> {
                if (null != dialog) {
                    dialog.dismiss();
                }
                if (null != positiveListener) {
                    positiveListener.onClick(dialog, which);
                }
            });
            // This handler never calls dismiss itself; it only forwards to negativeListener when
            // one is given. Closing on cancel therefore rests on that listener or on
            // MessageDialog.
            builder.setNegativeButton("取消", (dialog, which) -> {

                if (null != negativeListener) {
                    negativeListener.onClick(dialog, which);
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();

        }

        if (null != dialog) {
            if (!item.isMandatoryHandle()) {// 强制处理，不缓存
                XG_Login_Cache.INSTANCE.setShowOnly(item);
            }
            dialog.show();
        }

    }

    /**
     * 商户认证弹框
     */
    public static void showAuthDialog(Context context, @Nullable XG_M_UpComing_Model.Item alipayUpcomingItem, @Nullable XG_M_UpComing_Model.Item wechatUpcomingItem, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {

        // Both items may be null. They are used only to choose the text, the mandatory state and
        // the cache calls.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        View msgView = LayoutInflater.from(context).inflate(R.layout.layout_common_noti_message, null);

        ImageView imageView = msgView.findViewById(R.id.iv_img);
        TextView tvTitle = msgView.findViewById(R.id.tv_title);
        TextView tvMessage = msgView.findViewById(R.id.tv_message);

        imageView.setVisibility(View.GONE);
        // Colour and size are set on tv_title because the whole two-line message, including its
        // highlighted part, is placed there.
        tvTitle.setTextColor(context.getResources().getColor(R.color.gray_3));
        tvTitle.setTextSize(18);

        String msg = "";
        boolean mandatoryHandle = false;
        // If both items are null, this branch applies: the 支付宝 text is shown with mandatoryHandle
        // false. If both items are present, the dialog is mandatory when either item is.
        if (alipayUpcomingItem == null) {
            msg = "恭喜入网成功，现在需要进行 支付宝 扫码授权。\n如果不授权则不能进行支付宝收款";
            // Example: with a null alipay item and a wechat item whose isMandatoryHandle() is
            // true, the 支付宝 text is chosen and the dialog has only "去认证".
            if (wechatUpcomingItem != null) {
                mandatoryHandle = wechatUpcomingItem.isMandatoryHandle();
            }
        } else if (wechatUpcomingItem == null) {
            msg = "恭喜入网成功，现在需要进行 微信 扫码授权。\n如果不授权则不能进行微信收款";
            if (alipayUpcomingItem != null) {
                mandatoryHandle = alipayUpcomingItem.isMandatoryHandle();
            }
        } else {
            msg = "恭喜入网成功，现在需要进行 微信和支付宝 扫码授权。\n如果不授权则不能进行微信和支付宝收款";
            mandatoryHandle = alipayUpcomingItem.isMandatoryHandle() || wechatUpcomingItem.isMandatoryHandle();
        }
        SpannableString spannableString = new SpannableString(msg);
        // Each of the three texts has "如果不授权" right after its newline, so the span runs from that
        // index to length() and colours the whole second line red_2. The number 18 is passed as
        // setSpan's flags argument.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_2)), spannableString.toString().indexOf("如果不授权"), spannableString.length(), 18);
        tvTitle.setText(spannableString);

        // Both variants pass false to setCancelable. Both buttons dismiss first and then call
        // their listener, only inside the null guard.
        if (mandatoryHandle) {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("去认证", (dialog, which) -> {

                if (null != dialog) {
                    dialog.dismiss();

                    if (null != positiveListener) {
                        positiveListener.onClick(dialog, which);
                    }
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();
        } else {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("去认证", (dialog, which) -> {

                if (null != dialog) {
                    dialog.dismiss();

                    if (null != positiveListener) {
                        positiveListener.onClick(dialog, which);
                    }
                }
            });
            // "暂不认证" dismisses and then calls negativeListener, unlike the cancel button in
            // showHandleDialog, which never dismisses.
            builder.setNegativeButton("暂不认证", (dialog, which) -> {

                if (null != dialog) {
                    dialog.dismiss();

                    if (null != negativeListener) {
                        negativeListener.onClick(dialog, which);
                    }
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();

        }

        if (null != dialog) {
            // Each non-null, non-mandatory item is recorded on its own. Example: a mandatory
            // alipay item with a non-mandatory wechat item makes the dialog mandatory through the
            // OR above, yet the wechat item is still passed to setShowOnly.
            if (alipayUpcomingItem != null) {
                if (!alipayUpcomingItem.isMandatoryHandle()) {// 强制处理，不缓存
                    XG_Login_Cache.INSTANCE.setShowOnly(alipayUpcomingItem);
                }
            }
            if (wechatUpcomingItem != null) {
                if (!wechatUpcomingItem.isMandatoryHandle()) {// 强制处理，不缓存
                    XG_Login_Cache.INSTANCE.setShowOnly(wechatUpcomingItem);
                }
            }

            dialog.show();
        }

    }

    /**
     * 更新弹框
     *
     * @param versionNo        版本号
     * @param mandatoryHandle  强制更新
     */
    public static void showUpdateDialog(Context context, String versionNo, boolean mandatoryHandle, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {

        // There is no early return here: the old dialog is always checked and a new one is always
        // built.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        View msgView = LayoutInflater.from(context).inflate(R.layout.layout_common_noti_message, null);
        ImageView imageView = msgView.findViewById(R.id.iv_img);
        TextView tvTitle = msgView.findViewById(R.id.tv_title);
        TextView tvMessage = msgView.findViewById(R.id.tv_message);

        // Besides hiding the image, this variant changes tv_title's gravity and both text views'
        // size and colour; the fresh inflation keeps these changes local to this dialog.
        imageView.setVisibility(View.GONE);
        tvTitle.setTextColor(context.getResources().getColor(R.color.gray_3));
        // The cast requires tv_title's parent in layout_common_noti_message to be a LinearLayout,
        // or it throws ClassCastException. Gravity START moves the greeting to the leading edge.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        params.gravity = Gravity.START;
        tvTitle.setLayoutParams(params);
        tvTitle.setTextSize(18);
        tvTitle.setText("尊敬的商户，您好！");

        tvMessage.setTextSize(17);
        tvMessage.setTextColor(context.getResources().getColor(R.color.gray_6));

        // str_update_hint is formatted with versionNo first and the "【暂不更新】" marker second. The
        // highlight below searches the result for the marker, so the resource must print that
        // second argument.
        String msg = String.format(context.getString(R.string.str_update_hint), versionNo, "【暂不更新】");
        SpannableString spannableString = new SpannableString(msg);
        // The end index adds 6 because "【暂不更新】" is six characters: two brackets with four between.
        // Example: a marker at index 20 colours indices 20 to 25 in blue_2. If the marker were
        // missing, indexOf would return -1, and setSpan throws for a negative start.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_2)), msg.indexOf("【暂不更新】"), msg.indexOf("【暂不更新】") + 6, 17);
        tvMessage.setText(spannableString);

        // A forced update shows only "立即更新". Otherwise "暂不更新" is added, which dismisses and then
        // calls negativeListener. Both variants pass false to setCancelable.
        if (mandatoryHandle) {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即更新", (dialog, which) -> {
                if (null != dialog) {
                    dialog.dismiss();
                    if (null != positiveListener) {
                        positiveListener.onClick(dialog, which);
                    }
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();
        } else {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessageContentView(msgView);
            builder.setPositiveButton("立即更新", (dialog, which) -> {
                if (null != dialog) {
                    dialog.dismiss();
                    if (null != positiveListener) {
                        positiveListener.onClick(dialog, which);
                    }
                }
            });
            builder.setNegativeButton("暂不更新", (dialog, which) -> {

                if (null != dialog) {
                    dialog.dismiss();
                    if (null != negativeListener) {
                        negativeListener.onClick(dialog, which);
                    }
                }
            });
            builder.setUseMargin(true);
            dialog = builder.create();
        }
        // Both branches assign the field, so the dialog is shown without the null check the other
        // methods use.
        dialog.show();
    }

    /**
     * 销毁
     */
    public static void dismissDialog() {
        // Dismisses whether or not the dialog is showing, then clears the field, so the next show
        // method finds nothing to close. A null field makes this a no-op.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
