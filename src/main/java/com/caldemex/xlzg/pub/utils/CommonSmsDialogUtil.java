/*
 * Shows a full-screen, focusable popup that asks for an SMS code sent to a mobile number and
 * returns the typed code to a listener. setMessage stores the number and shows the formatted
 * notice. Tapping the send button starts its countdown and asks XG_HttpService to send a code to
 * that number; a network error resets the countdown. Confirm passes the typed code and cancel
 * passes an empty string to their listeners, and neither closes the popup itself.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.welvarex.sdk.R;

public class CommonSmsDialogUtil {

    public interface SmsConfirmListener {
        void onResult(CommonSmsDialogUtil dialog, String result);
    }

    public PopupWindow popupWindow;
    public Context context;

    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.et_getSmsCode)
    public EXSmsTickButton et_getSmsCode;
    @BindView(R.id.xg_smscode)
    public EXEditText xg_smscode;
    @BindView(R.id.cl_sms)
    public ConstraintLayout cl_sms;

    /**
     * Set by setMessage and read when the send button is tapped, so setMessage must run first for
     * the request to carry a number.
     */
    public String mobile;

    public CommonSmsDialogUtil(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        this.context = context;
        View popView = LayoutInflater.from(context).inflate(R.layout.xg_layout_dialog_sms, null);
        ButterKnife.bind(this, popView);
        this.popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus is needed for the code field to take keyboard input.
        popupWindow.setFocusable(true);
        et_getSmsCode.setAppOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_getSmsCode.startTick();
                // 发送短信验证码
                XG_ToSendSmsCode_Req req = new XG_ToSendSmsCode_Req();
                req.setBindMobile(mobile);
                req.setType(XG_Constant.SmsCodeTypeEnum.BINDPHONE_CHECK.name());

                // The context is cast to Creatable here, at tap time, so the dialog must be built
                // with a context that implements it.
                XG_HttpService.INSTANCE.toSendSmsCode(req, (Creatable) context, new NetCallback<XG_Base_Model>() {

                    @Override
                    public void onSuccess(XG_Base_Model baseModel) {
                        CustomToast.showToast("发送短信成功");
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        // Only a failure resets the button; on success the countdown keeps
                        // running.
                        et_getSmsCode.resetTick();
                    }
                });

            }
        });
    }

    public CommonSmsDialogUtil setMessage(@StringRes int resId, String mobile) {
        this.mobile = mobile;
        SpannableStringBuilder warning = new SpannableStringBuilder(String.format(context.getResources().getString(resId), mobile));
        // Characters 5 through 16 of the formatted text are colored. The text must be at least 17
        // characters long, or setSpan throws IndexOutOfBoundsException.
        warning.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_common)), 5, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(warning);
        return this;
    }

    public CommonSmsDialogUtil hide() {
        // Nothing here brings the container back, so once hidden it stays hidden for this dialog.
        cl_sms.setVisibility(View.GONE);
        return this;
    }

    public CommonSmsDialogUtil setConfirmButton(String text, SmsConfirmListener listener) {
        tv_confirm.setOnClickListener(v -> listener.onResult(this, xg_smscode.getText()));
        tv_confirm.setText(text);
        return this;
    }

    public CommonSmsDialogUtil setCancelButton(String text, SmsConfirmListener listener) {
        // An empty string marks a cancel. The listener receives this same dialog so it can dismiss
        // it.
        tv_cancel.setOnClickListener(view -> listener.onResult(this, ""));
        tv_cancel.setText(text);
        return this;
    }

    public void dismiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public void show(View parent) {
        if (null != popupWindow) {
            popupWindow.dismiss();
            // Dismissing before showing lets a repeated call show the popup again over the new
            // parent, rather than having the call ignored.
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
