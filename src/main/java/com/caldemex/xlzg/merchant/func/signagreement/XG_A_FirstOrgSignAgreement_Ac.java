/*
 * Shows one or more contract documents in a WebView, one at a time, and makes the user scroll each
 * document to its bottom before moving on or signing. urlList comes from the launching Intent, and
 * the 1-based currentIndex picks the page shown. initView chooses the next or sign button. After
 * each page finishes loading, runnable and initBtn wait until the page has a height. They then
 * either enable the visible button at once or attach scrollChangeListener, which enables it when
 * the user reaches the bottom. The button's tag, empty or ISBOTTOM, is the shared state that
 * onClick reads to choose between advancing and showing a tip.
 */
package com.caldemex.xlzg.merchant.func.signagreement;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.zhanyetong.base.YTBaseActivity;

import java.util.ArrayList;

/**
 * 页面：机构签署合同协议页面
 */
public class XG_A_FirstOrgSignAgreement_Ac extends YTBaseActivity {

    @BindView(R.id.mTitle)
    public TextView mTitle;

    @BindView(R.id.wv)
    public WebView mWv;

    @BindView(R.id.xg_progress_bar)
    public ProgressBar xg_progress_bar;

    @BindView(R.id.xg_cancle)
    public Button xg_cancle;


    @BindView(R.id.xg_previous)
    public Button xg_previous;

    @BindView(R.id.xg_next)
    public Button xg_next;

    @BindView(R.id.xg_sign)
    public Button xg_sign;


    @BindView(R.id.cl_signTips)
    public ConstraintLayout cl_signTips;

    @BindView(R.id.cl_nextTips)
    public ConstraintLayout cl_nextTips;

    /**
     * Read from the launching Intent in init. initData and the previous and next clicks index into
     * it by currentIndex. For an empty list, initView shows neither bottom button.
     */
    public ArrayList<String> urlList;

    /**
     * Created on the main looper in init. onPageFinished posts the delayed height check to it, so
     * it must exist before any page finishes loading.
     */
    public Handler handler;

    /**
     * Text size percentage passed to setTextZoom in init. A value of 100 keeps the page's own
     * size.
     */
    public int textZoom = 100;

    /**
     * 1-based position of the shown document. The page on screen is always loaded with
     * urlList.get(currentIndex - 1).
     */
    public int currentIndex = 1;

    /**
     * Set as the tag of a tip layout when its close icon is tapped. The scroll listener reads it
     * to keep that tip hidden when the user scrolls back up.
     */
    public final String CLICKCLOSE = "CLICKCLOSE";

    /**
     * Tag that marks the next or sign button as enabled because the current page reached its
     * bottom. initNextBtn and initSignBtn reset the tag to an empty string.
     */
    public final String ISBOTTOM = "isBottom";

    /**
     * Built in init. initBtn attaches it only when the page is taller than the view, and the next
     * click detaches it before loading another document.
     */
    public View.OnScrollChangeListener scrollChangeListener = null;

    /**
     * 构建打开本页面的Intent，传入合同地址列表
     */
    public static Intent getInstance(Context context, ArrayList<String> urlList) {
        Intent intent = new Intent(context, XG_A_FirstOrgSignAgreement_Ac.class);
        // The key must match the one init reads back.
        intent.putStringArrayListExtra("intent_url", urlList);
        return intent;
    }

    @OnClick({R.id.xg_cancle, R.id.xg_sign, R.id.xg_previous, R.id.xg_next, R.id.iv_tip_sign_close, R.id.iv_tip_next_close})
    @Optional
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.xg_cancle: //取消
                CommonRemindDialogUtil dialog = new CommonRemindDialogUtil(this);
                dialog.setTitle("签约确认");
                dialog.setContent("未签署合同协议，将无法提现\n请确认");
                // Confirm closes the page without signing. Cancel only dismisses the dialog and
                // stays here.
                dialog.setConfirmAction(getResources().getString(R.string.confirm), customAlertDialog -> finish());
                dialog.setCancelButton(getResources().getString(R.string.cancel), CommonRemindDialogUtil::dismiss);
                dialog.show(getWindow().getDecorView());

                break;
            case R.id.xg_sign: //签署
                // Signing goes ahead only after bottomSignBtn has tagged the button. Otherwise the
                // sign tip is shown again.
                if (ISBOTTOM.equalsIgnoreCase((String) xg_sign.getTag())) {
                    gotoNext();
                } else {
                    cl_signTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.xg_previous://上一份
                // Example: on the third of three documents, currentIndex drops from 3 to 2 and
                // urlList.get(1), the second document, loads. The bottom button returns to an
                // inactive next state.
                currentIndex--;
                //显示webview内容
                mWv.loadUrl(urlList.get(currentIndex - 1));
                //隐藏提示信息
                initNextBtn();
                if (currentIndex == 1) {
                    xg_previous.setVisibility(View.GONE);
                }
                break;
            case R.id.xg_next:  //下一份

                String ifBottom = (String) xg_next.getTag();
                // Detached first, so scroll events from the page being replaced cannot change the
                // button for the new one. initBtn reattaches it after the load if the new page
                // needs scrolling.
                mWv.setOnScrollChangeListener(null);

                if (ISBOTTOM.equalsIgnoreCase(ifBottom)) {
                    // Before the increment, currentIndex equals the 0-based index of the following
                    // document, so the post-increment loads that document and then advances. With
                    // three URLs and currentIndex 1, urlList.get(1) loads and currentIndex becomes
                    // 2. Since 2 < 3, next stays. A later click makes it 3 and switches to sign.
                    mWv.loadUrl(urlList.get(currentIndex++));
                    xg_previous.setVisibility(View.VISIBLE);

                    if (currentIndex < urlList.size()) {
                        initNextBtn();
                    } else {
                        initSignBtn();
                    }

                } else {
                    cl_nextTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_tip_next_close:
                // Remembered so the scroll listener keeps this tip hidden when the user scrolls
                // back up.
                cl_nextTips.setTag(CLICKCLOSE);
                cl_nextTips.setVisibility(View.GONE);
                break;

            case R.id.iv_tip_sign_close:
                cl_signTips.setTag(CLICKCLOSE);
                cl_signTips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 去签约
     */
    public void gotoNext() {
        // This page is not finished here, so returning from the check page comes back to the last
        // document.
        Intent intent = new Intent(this, XG_A_FirstSignCheck_Ac.class);
        startActivity(intent);

    }

    /**
     * 初始化底部“签署”或“下一份”按钮
     */
    @Override
    public void initView() {

        // A single document goes straight to the sign button. With more than one, next comes first
        // and sign appears after the last next.
        int size = urlList.size();
        if (size == 1) {
            initSignBtn();
        } else if (size > 1) {
            initNextBtn();
        }
    }

    /**
     * 初始化底部“下一份”
     */
    public void initNextBtn() {
        // Resets next to its inactive state. The empty tag makes a click show the tip instead of
        // advancing. The tip is shown even if it was closed earlier, and the scroll listener hides
        // it again when CLICKCLOSE is set.
        xg_next.setBackgroundDrawable(getDrawable(R.drawable.xg_active_next_btn));
        xg_next.setTag("");
        xg_next.setVisibility(View.VISIBLE);
        cl_nextTips.setVisibility(View.VISIBLE);

        xg_sign.setVisibility(View.GONE);
        cl_signTips.setVisibility(View.GONE);
    }

    /**
     * 初始化底部“签署”
     */
    public void initSignBtn() {
        // Same reset as initNextBtn, but for the sign button. It also hides next, so only one of
        // the two is visible at a time.
        xg_sign.setBackgroundDrawable(getDrawable(R.drawable.xg_active_next_btn));
        xg_sign.setTag("");
        xg_sign.setVisibility(View.VISIBLE);
        cl_signTips.setVisibility(View.VISIBLE);

        xg_next.setVisibility(View.GONE);
        cl_nextTips.setVisibility(View.GONE);
    }

    /**
     * 初始化滑动至底部按钮
     */
    public void bottomNextBtn() {
        // Enables next. The ISBOTTOM tag lets onClick advance, so the tip is no longer needed.
        xg_next.setBackgroundDrawable(getDrawable(R.drawable.xg_pre_next_btn));
        xg_next.setTag(ISBOTTOM);
        cl_nextTips.setVisibility(View.GONE);
    }

    /**
     * 滑动至底部按钮
     */
    public void bottomSignBtn() {
        xg_sign.setBackgroundDrawable(getDrawable(R.drawable.xg_pre_next_btn));
        xg_sign.setTag(ISBOTTOM);
        cl_signTips.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Drops any queued height check so runnable does not run against views after the page is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    /**
     * @Description页面内容初始化
     */
    @Override
    public void init() {

        // The same key that getInstance writes.
        urlList = getIntent().getStringArrayListExtra("intent_url");

        mTitle.setText("合同协议");

        handler = new Handler(getMainLooper());
        //设置webview的属性
        WebSettings webSettings = mWv.getSettings();

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);//允许执行JavaScript

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setUseWideViewPort(true);//Enable wide viewport
        webSettings.setLoadWithOverviewMode(true);//Zoom out so that page fits the screen

        webSettings.setTextZoom(textZoom);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Keeps JavaScript in file URLs from reading other files or other origins. These
            // setters exist only from API 16.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // set zoom
        mWv.setInitialScale(1);    //let fit the zoom
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //缓存web页面内容，可以实现快速打开
        String cachePath = getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cachePath);

        // enabled cache
        webSettings.setAppCacheEnabled(true);
        // enabled local storage
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setDatabaseEnabled(true);
        // database path only set on older versions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            webSettings.setDatabasePath(cachePath);

        // Compares the scroll position with the page end on every scroll event. Reaching the
        // bottom enables the visible button, and leaving the bottom disables it again.
        scrollChangeListener = new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                /**
                 * xg_next	下一份
                 * xg_sign	确认签署
                 * cl_nextTip	下一份提示框
                 * cl_signTip	签署提示框
                 */

                //slid to bottom
                if (!v.canScrollVertically(1)) {

                    // Only one of next and sign is visible at a time, so at most one of these
                    // branches does anything.
                    if (xg_next.getVisibility() == View.VISIBLE) {
                        bottomNextBtn();
                    }
                    if (xg_sign.getVisibility() == View.VISIBLE) {
                        bottomSignBtn();
                    }

                } else {


                    // Runs only when the button was enabled, so an inactive button does not
                    // re-show its tip on every scroll event. After initNextBtn re-shows the tip, a
                    // tip the user closed is hidden again.
                    if (xg_next.getVisibility() == View.VISIBLE && ISBOTTOM.equalsIgnoreCase((String) xg_next.getTag())) {
                        initNextBtn();
                        if (CLICKCLOSE.equalsIgnoreCase((String) cl_nextTips.getTag())) {
                            cl_nextTips.setVisibility(View.GONE);
                        } else {
                            cl_nextTips.setVisibility(View.VISIBLE);
                        }
                    }
                    if (xg_sign.getVisibility() == View.VISIBLE && ISBOTTOM.equalsIgnoreCase((String) xg_sign.getTag())) {
                        initSignBtn();
                        if (CLICKCLOSE.equalsIgnoreCase((String) cl_signTips.getTag())) {
                            cl_signTips.setVisibility(View.GONE);
                        } else {
                            cl_signTips.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //webview开始加载时显示进度条
                if (xg_progress_bar != null)
                    xg_progress_bar.setVisibility(View.VISIBLE);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                //webview加载结束时隐藏进度条
                if (xg_progress_bar != null)
                    xg_progress_bar.setVisibility(View.GONE);
                // The content height can still be 0 right after loading, so the check waits 200
                // ms. initBtn keeps repeating this wait until the height is known.
                handler.postDelayed(runnable, 200);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                //只有加载失败才会进入该回调
                if (xg_progress_bar != null)
                    xg_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时拒绝加载
            }
        };
        mWv.setWebViewClient(webViewClient);


        mWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                super.onProgressChanged(view, newProgress);
                // Progress is updated only while getIsVisible() returns true.
                if (getIsVisible()) {
                    if (xg_progress_bar != null)
                        xg_progress_bar.setProgress(newProgress);
                }
            }

            //获取到网页的title
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

        //显示webview内容
        mWv.loadUrl(urlList.get(currentIndex - 1));
    }

    /**
     * 初始化事件数据
     */
    @Override
    public void initEvent() {

        //返回
        findViewById(2131297123).setOnClickListener(view -> {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when a focused view with a window token exists. In
            // either case the click then goes back.
            if (manager != null && manager.isActive() && getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 2);
            }
            onBackPressed();
        });
    }

    /**
     * 在本页面再次加载网页状态时等待200毫秒进行页面高度判断
     *  滑动到底线
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Posted by onPageFinished and by initBtn itself, on handler.
            initBtn(mWv);
        }
    };


    /**
     * 初始化当前页面状态
     * 已滑动到底部
     * 超出页面大小
     */
    private void initBtn(WebView webView) {

        //网页当前的内容高度
        int contentHeight = webView.getContentHeight();

        // Zero means the page is not laid out yet, so the check runs again 200 ms later. This
        // repeats until the height is non-zero or onDestroy removes the callback.
        if (contentHeight == 0) {
            handler.postDelayed(runnable, 200);
            return;
        }
        // Removes any other queued check, such as one from a second onPageFinished, so the button
        // state is decided once per load.
        handler.removeCallbacks(runnable);

        //网页高度未超出本页面
        // contentHeight is in CSS pixels, so the fit is read from the view's own scroll range, the
        // same check the scroll listener uses for the bottom.
        if (!webView.canScrollVertically(1)) {
            // The page fits without scrolling, so it counts as read at once.
            if (xg_next.getVisibility() == View.VISIBLE) {
                bottomNextBtn();
            }
            if (xg_sign.getVisibility() == View.VISIBLE) {
                bottomSignBtn();
            }

        } else {


            //下一份
            if (xg_next.getVisibility() == View.VISIBLE) {
                initNextBtn();
            }
            //确认签署
            if (xg_sign.getVisibility() == View.VISIBLE) {
                initSignBtn();
            }

            // The page is taller than the view, so the button stays inactive until the listener
            // sees the bottom.
            webView.setOnScrollChangeListener(scrollChangeListener);

        }

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_page_tableview;
    }
}
