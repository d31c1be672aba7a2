/*
 * Provides a base fragment that inflates its layout once and reuses that root view each time the
 * view is recreated, detaching it from any old parent first. onViewCreated runs the same hook
 * order as the activity base. Most helpers cast getActivity() to EXBaseActivity and delegate to
 * it, doing nothing while detached. isCreate and isVisible follow the view and resume lifecycle.
 */
package com.caldemex.common.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldemex.common.util.UiUtils;

/**
 * 基础Fragment
 */
public abstract class EXBaseFragment extends Fragment implements Loadable {
    public View mRootView;
    /**
     * Holds the runtime subclass's simple name, not EXBaseFragment.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Assigned on each onCreateView.
     */
    public Activity mActivity;
    public boolean isVisible = false;
    public boolean isCreate = false;

    /**
     * Fragment 是否初始化完成
     */
    @Override
    public boolean getIsCreate(){
        return isCreate;
    }

    /**
     * Fragment 是否在返回界面
     */
    public boolean getIsVisible(){
        return isVisible;
    }

    /**
     * 隐藏loading图层
     */
    @Override
    public void hideLoading() {
        // The host must be an EXBaseActivity, or the cast throws ClassCastException. A null host,
        // when detached, makes this and the other delegating helpers no-ops.
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            baseActivity.hideLoading();
        }
    }

    /**
     * 关闭提示框
     */
    public void hideAlert() {
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            baseActivity.hideAlert();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInputKeyboard() {
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            baseActivity.hideSoftInputKeyboard();
        }
    }

    public void initBaseView() {
    }

    public abstract int getLayoutResourceId();

    public abstract void init();

    /**
     * Receives the cached mRootView, which is the same view onCreateView returned.
     */
    public abstract void initView(View rootView);

    public abstract void initEvent();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Becomes true on every view creation and false again in onDestroyView.
        isCreate = true;
        mActivity = getActivity();
        if (null == mRootView) {
            // Inflated without attaching, since the framework adds the returned view to the
            // container.
            mRootView = inflater.inflate(getLayoutResourceId(), container, false);
            UiUtils.disableScrollBars(mRootView);
        } else {
            // A reused root may still sit in its previous container. Removing it avoids the "child
            // already has a parent" error when it is added again.
            ViewGroup vp = (ViewGroup) mRootView.getParent();
            if (vp != null) {
                vp.removeView(mRootView);
            }
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreate = false;
    }

    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        isVisible = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The keyboard is hidden each time the fragment stops, through the host.
        hideSoftInputKeyboard();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hooks run on every view creation, including when mRootView is reused, so init code
        // runs again on the same views.
        initBaseView();

        init();

        initView(mRootView);

        initEvent();

        initData();
    }

    /**
     * 针对于fragment的返回
     */
    public void popBack() {
        // Routes through the activity's onBackPressed, so its tag stack and 1000 ms window apply.
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            // 通知Activity做返回动作
            baseActivity.onBackPressed();
        }
    }

    /**
     * 显示警告信息
     */
    public void showAlert(String message, DialogInterface.OnClickListener listener) {
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            baseActivity.showAlert(message, listener);
        }
    }

    /**
     * 显示loading图层
     */
    @Override
    public void showLoading() {
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            baseActivity.showLoading();
        }
    }

    /**
     * 显示软键盘
     */
    public void showSoftInputKeyboard(View targetView) {
        EXBaseActivity  baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            baseActivity.showSoftInputKeyboard(targetView);
        }
    }

    /**
     * 打开一个Activity
     */
    public <T extends Activity> void startActivity(Class<T> targetClass) {
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            baseActivity.startActivity(targetClass);
        }
    }

    /**
     * 打开一个Activity，并且需要返回值
     */
    public <T extends Activity> void startActivityForResult(Class<T> targetClass, int requestCode) {
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            // Goes through the activity, so the result arrives at the activity's onActivityResult
            // and is forwarded from there to non-hidden fragments.
            baseActivity.startActivityForResult(targetClass, requestCode);
        }
    }

    /**
     * 打开一个Activity，并且带有参数以及需要返回值
     */
    public <T extends Activity> void startActivityForResultWithBundle(Class<T> targetClass, Bundle bundle, int requestCode) {
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            Intent intent = new Intent(baseActivity, targetClass);
            // Unlike the activity version, this puts the bundle under "1008" without first
            // checking it for null.
            intent.putExtra("1008", bundle);
            // Calls the fragment's own startActivityForResult, so the framework routes the result
            // to this fragment.
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 打开一个Activity，并且带有参数
     */
    public <T extends Activity> void startActivityWithBundle(Class<T> targetClass,
                                                                Bundle bundle) {
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            Intent intent = new Intent(baseActivity, targetClass);
            intent.putExtra("1008", bundle);
            baseActivity.startActivity(intent);
        }
    }

    /**
     * 显示带文字的loading图层
     */
    public void showLoading(String message) {
        EXBaseActivity baseActivity = (EXBaseActivity) getActivity();
        if (null != baseActivity) {
            baseActivity.showLoading(message);
        }
    }
}
