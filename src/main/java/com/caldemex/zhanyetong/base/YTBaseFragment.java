/*
 * Base fragment that hands errors, alerts and loading decisions to its host when the host is a
 * YTBaseActivity, and otherwise handles them itself or does nothing. initBaseView binds
 * ButterKnife views and wires the optional header back button, and onDestroy unbinds them.
 * Lifecycle hooks report page start and end on resume and pause, and send an analytics event
 * whenever the hidden state changes. Network errors become a dialog or a toast depending on the
 * error code.
 */
package com.caldemex.zhanyetong.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caldemex.common.base.EXBaseFragment;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.netservice.YTNetRetCodeEnum;
import com.caldemex.zhanyetong.util.YTUmUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class YTBaseFragment extends EXBaseFragment implements YTBaseView {
    public Unbinder unbinder;

    public boolean isProhibitPublicLoading = false;

    public void setProhibitPublicLoading(boolean prohibitPublicLoading) {
        isProhibitPublicLoading = prohibitPublicLoading;
    }

    @Override
    public void showLoading() {
        // While prohibited, both showLoading overloads return without showing anything;
        // hideLoading is not affected.
        if (isProhibitPublicLoading) {
            return;
        }
        super.showLoading();
    }

    @Override
    public void showLoading(String msg) {
        if (isProhibitPublicLoading) {
            return;
        }
        super.showLoading(msg);
    }

    @Override
    public void initBaseView() {
        super.initBaseView();

        XG_AR_Mng.INSTANCE.register(this);

        unbinder = ButterKnife.bind(this, mRootView);

        // 左侧按钮
        View leftView = mRootView.findViewById(R.id.ytpub_left_image_view_hols);
        // The header view is optional, and its click reaches headLeftClick only when the host
        // activity is a YTBaseActivity.
        if (leftView != null) {
            leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() instanceof YTBaseActivity) {
                        ((YTBaseActivity) getActivity()).headLeftClick();
                    }
                }
            });
        }
    }

    public void onNetError(EXNetError netError) {
        if (!getIsCreate()) {
            return;
        }
        // A YTBaseActivity host handles the error itself; the checks and messages below apply only
        // to other hosts.
        if (mActivity instanceof YTBaseActivity) {
            ((YTBaseActivity) mActivity).onNetError(netError);
        } else {
            hideLoading();
            if (!getIsCreate()) {
                return;
            }
            // Loading is hidden even when the fragment is not visible, but no message is shown in
            // that case.
            if (!getIsVisible()) {
                return;
            }
            hideLoading();
            //需要弹窗提示的错误码
            if (YTNetRetCodeEnum.isNeedDialog(netError.getCode())) {//需要弹出的提示框
                MessageDialog.showMessage(getActivity(), netError.getInfo(), null);
            } else {
                // Example: code 5000, which is neither in YTNetRetCodeEnum nor 1017, gives a toast
                // of the info followed by id: and the trace id; code 1017 shows the info only.
                if (isShowErrorCode(netError.getCode())) {
                    CustomToast.showToast(netError.getInfo() + "id:" + netError.getRequestTraceId());
                } else {
                    CustomToast.showToast(netError.getInfo());
                }
            }
        }
    }

    /**
     * Returns false for any YTNetRetCodeEnum code (ignoring case), for "1017" and for any code
     * containing "TA1001". code may be null.
     */
    private boolean isShowErrorCode(String code) {
        YTNetRetCodeEnum[] values = YTNetRetCodeEnum.values();
        for (YTNetRetCodeEnum value : values) {
            // equalsIgnoreCase(null) returns false, so a null code passes this loop and the null
            // check below.
            if (value.getCode().equalsIgnoreCase(code)) {
                return false;
            }
        }
        if ("1017".equalsIgnoreCase(code)) {
            return false;
        }
        if (code != null && code.contains("TA1001")) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isShowLoading() {
        if (getActivity() instanceof YTBaseActivity) {
            return ((YTBaseActivity) getActivity()).isShowLoading();
        }
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Sends event _07 with the fragment's simple class name and the hidden flag as the string
        // true or false.
        Map<String, Object> params = new HashMap<>();
        params.put("_07_01", this.getClass().getSimpleName());
        params.put("_07_02", String.valueOf(hidden));
        YTUmUtil.reportEvent(XG_App.getInstance().getApplicationContext(), "_07", params);
    }

    @Override
    public void onDestroy() {
        // Unbinding happens before super.onDestroy, and any exception it throws is only printed.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end on pause and page start on resume use the same simple class name, so each pair
        // matches.
        XG_UmUtil.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        XG_UmUtil.onPageStart(this.getClass().getSimpleName());
    }

    public void showAlert(String message) {
        // Without a YTBaseActivity host, none of the three showAlert overloads shows anything.
        if (mActivity != null && mActivity instanceof YTBaseActivity) {
            YTBaseActivity activity = (YTBaseActivity) mActivity;
            activity.showAlert(message);
        }

    }

    public void showAlert(final String message, final String buttonText, final DialogInterface.OnClickListener listener) {
        if (mActivity != null && mActivity instanceof YTBaseActivity) {
            YTBaseActivity activity = (YTBaseActivity) mActivity;
            activity.showAlert(message, buttonText, listener);
        }
    }

    public void showAlert(final String message, final String buttonText, final DialogInterface.OnClickListener firstListener,
                          final String second, final DialogInterface.OnClickListener listener) {
        if (mActivity != null && mActivity instanceof YTBaseActivity) {
            YTBaseActivity activity = (YTBaseActivity) mActivity;
            activity.showAlert(message, buttonText, firstListener, second, listener);
        }
    }
}
