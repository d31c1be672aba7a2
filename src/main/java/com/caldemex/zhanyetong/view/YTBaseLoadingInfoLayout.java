/*
 * Full-size overlay that switches between three inner states shown over page content: a loading
 * spinner, an error panel with a retry button, and a tip message. The constructor inflates the
 * child layout into itself, binds the view fields, installs the spinner and then shows the loading
 * state. A new instance therefore starts in loading mode. Each show method hides the tip panel and
 * toggles the loading and error containers. prohibitLoading keeps the spinner hidden in
 * refreshLoading and on retry clicks, but showLoading still forces it on.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.base.YTPagingListInterface.LoadErrorEnum;
import com.wang.avi.AVLoadingIndicatorView;

public class YTBaseLoadingInfoLayout extends RelativeLayout {

    @BindView(R.id.yt_iv_error)
    public ImageView mErrorIv;
    @BindView(R.id.yt_tv_error)
    public TextView mErrorTv;
    @BindView(R.id.yt_btn_retry)
    public Button mErrorBtn;

    @BindView(R.id.yt_base_layout_loading)
    public ViewGroup mLoadingLayout;
    @BindView(R.id.yt_base_layout_error)
    public ViewGroup mErrorLayout;

    @BindView(R.id.yt_tip_layout)
    public ViewGroup yt_tip_layout;
    @BindView(R.id.yt_tip_tv)
    public TextView yt_tip_tv;

    public boolean prohibitLoading = false;//禁止直接显示大菊花，需要手动显示


    public YTBaseLoadingInfoLayout(Context context) {
        this(context, null);
    }

    public YTBaseLoadingInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public YTBaseLoadingInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated children directly to this layout, so the
        // bound views are found under it.
        View view = View.inflate(context, R.layout.yt_view_base_loading_info, this);
        // Fills the @BindView fields, so it must run before setLoadingIndicator and
        // refreshLoading, which read those fields.
        ButterKnife.bind(this, view);
        // An empty listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching views underneath.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        setLoadingIndicator();
        refreshLoading();

    }

    /**
     * Checks only the inner error container, so it can still return true after hide() has made the
     * whole overlay GONE.
     */
    public boolean isErrorShowing() {
        return mErrorLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 隐藏整个布局
     */
    public void hide() {
        yt_tip_layout.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * 显示加载中状态
     */
    public void showLoading() {
        refreshLoading();
        yt_tip_layout.setVisibility(GONE);
        mErrorLayout.setVisibility(GONE);
        // Set after refreshLoading so the spinner appears even when prohibitLoading is true; this
        // is how the spinner is shown manually.
        mLoadingLayout.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

    }


    /**
     * 加载中状态，刷新
     */
    public void refreshLoading() {
        yt_tip_layout.setVisibility(GONE);
        mErrorLayout.setVisibility(GONE);
        // When prohibited, the loading container keeps whatever visibility it already had.
        if (!prohibitLoading) {
            mLoadingLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 将加载布局替换为菊花指示器，已是指示器时不处理
     */
    public void setLoadingIndicator() {
        // The field is null once the bindings are cleared, and this method then does nothing.
        if (mLoadingLayout == null) {
            return;
        }

        yt_tip_layout.setVisibility(GONE);

        // Rebuilds unless there is exactly one child that is already an indicator view; a
        // container with zero or two children is cleared and refilled, and one indicator child is
        // left untouched.
        if (mLoadingLayout.getChildCount() != 1) {
            mLoadingLayout.removeAllViews();
        } else {
            if (mLoadingLayout.getChildCount() < 1 || mLoadingLayout.getChildAt(0) instanceof AVLoadingIndicatorView)
                return;
            mLoadingLayout.removeAllViews();
        }

        // Inflated without a parent, so the root's own layout params are dropped and the
        // MATCH_PARENT params below are used instead.
        View loadingLayout = LayoutInflater.from(getContext()).inflate(R.layout.yt_layout_loading_indicator, null);
        AVLoadingIndicatorView indicator = loadingLayout.findViewById(R.id.yt_loading_indicator);
        indicator.setIndicator("BallSpinFadeLoaderIndicator");//设置风格
        indicator.setIndicatorColor(getResources().getColor(R.color.yt_colorPrimary));

        TextView mTipText = loadingLayout.findViewById(R.id.yt_tip);
        mTipText.setTextColor(getResources().getColor(R.color.yt_colorPrimary));

        mTipText.setVisibility(GONE);
        mTipText.setText(null);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((RelativeLayout) mLoadingLayout).setGravity(Gravity.CENTER);

        mLoadingLayout.addView(loadingLayout, params);
    }


    /**
     * 设置初始化提示消息
     */
    public void setInitTipsInfo(String msg) {
        // Leaves the loading and error containers as they were, so the tip appears on top of
        // whatever state is current.
        setVisibility(VISIBLE);
        yt_tip_layout.setVisibility(VISIBLE);
        yt_tip_tv.setText(msg);
    }

    /**
     * 显示错误信息,默认重新加载按钮
     */
    public void showError(LoadErrorEnum errorInfo, final OnClickListener listener) {
        yt_tip_layout.setVisibility(GONE);
        // The button starts visible; the empty-data and no-terminal branches below hide it again.
        mErrorBtn.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        mErrorLayout.setVisibility(VISIBLE);
        mLoadingLayout.setVisibility(GONE);

        mErrorBtn.setText("重新加载");
        // With a non-null listener, the error panel is hidden and the spinner shown (unless
        // prohibited) before the caller's retry runs; with a null listener, the click only shows a
        // toast.
        mErrorBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mErrorLayout.setVisibility(GONE);
                    if (!prohibitLoading) {
                        mLoadingLayout.setVisibility(VISIBLE);
                    }
                    listener.onClick(v);
                } else {
                    CustomToast.showToast("无响应，请重新打开页面");
                }

            }
        });
        // errorInfo must be non-null; a code matching none of the branches below keeps the
        // previously set image.
        mErrorTv.setText(errorInfo.getDesc());

        //默认显示重加载按钮
        if (errorInfo.getCode() == LoadErrorEnum.UNKNOWN.getCode()) {
            mErrorIv.setImageResource(R.mipmap.ic_error_clerk_record);
        } else if (errorInfo.getCode() == LoadErrorEnum.WITHOUT_INTERNET.getCode()) {
            mErrorIv.setImageResource(R.mipmap.ic_without_network);
        } else if (errorInfo.getCode() == LoadErrorEnum.EMPTY_DATA.getCode()) {
            mErrorIv.setImageResource(R.mipmap.ic_default_no_data);
            // INVISIBLE rather than GONE keeps the button's space, so the panel does not shift.
            mErrorBtn.setVisibility(View.INVISIBLE);
        } else if (errorInfo.getCode() == LoadErrorEnum.EMPTY_DATA_WITH_REFRESH.getCode()) {
            mErrorIv.setImageResource(R.mipmap.ic_default_no_data);
            mErrorBtn.setVisibility(View.VISIBLE);
        } else if (errorInfo.getCode() == LoadErrorEnum.EMPTY_TERMINAL_WITH_REFRESH.getCode()) {
            mErrorIv.setImageResource(R.mipmap.ic_default_no_terminal);
            mErrorTv.setText("暂未绑定终端");
            mErrorBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 默认重新加载按钮，可以设置文字，监听事件
     */
    public void showCustomError(String errorInfo, String buttonStr, int iconId, OnClickListener listener) {
        // Unlike showError, this does not make the overlay itself visible, and the click listener
        // is installed as given without hiding the error panel.
        yt_tip_layout.setVisibility(GONE);
        mErrorBtn.setVisibility(VISIBLE);
        mErrorLayout.setVisibility(VISIBLE);
        mLoadingLayout.setVisibility(GONE);

        mErrorBtn.setText(buttonStr);
        mErrorBtn.setOnClickListener(listener);
        mErrorTv.setText(errorInfo);
    }


    /**
     * Turning the flag off does not bring the spinner back; the next refreshLoading or showLoading
     * does.
     */
    public void setProhibitLoading(boolean isProhibitLoading) {
        yt_tip_layout.setVisibility(GONE);
        this.prohibitLoading = isProhibitLoading;
        if (this.prohibitLoading) {
            mLoadingLayout.setVisibility(GONE);
        }
    }
}
