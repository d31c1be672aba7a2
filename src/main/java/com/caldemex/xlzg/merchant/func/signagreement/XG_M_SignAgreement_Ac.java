/*
 * Shows an agreement in a WebView and lets the user accept or decline it. The content comes either
 * from a URL passed in the bundle or, when none is given, from a merchant template fetched by
 * requestSignAgreement, whose response supplies both the HTML and the contract number. Accept
 * forwards to a check screen in the URL case, or to XG_M_HandSignature_Ac with the contract
 * number. Decline asks for confirmation before closing. Back handling walks the WebView history
 * before leaving the screen.
 */
package com.caldemex.xlzg.merchant.func.signagreement;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QuerySignAgreement_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuerySignAgreement_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.zhanyetong.base.YTBaseActivity;

import org.slf4j.Logger;

@Route(path = "/m/sign/agreement")
public class XG_M_SignAgreement_Ac extends YTBaseActivity {

    public final Logger logger = AppLogger.getLogger();

    public final String TAG = getClass().getSimpleName();
    @BindView(R.id.mWv)
    public WebView mWv;
    @BindView(R.id.mTitle)
    public TextView mTitle;
    @BindView(R.id.xg_bottom)
    public LinearLayout xg_bottom;
    @BindView(R.id.xg_progress_bar)
    public ProgressBar xg_progress_bar;

    /**
     * The field names are swapped relative to the ids: xg_sign is bound to xg_agree, and xg_cancle
     * to xg_not_agree.
     */
    @BindView(R.id.xg_agree)
    public Button xg_sign;
    @BindView(R.id.xg_not_agree)
    public Button xg_cancle;

    //添加缩放处理
    public int textZoom = 100;

    public final static String INTENT_KEY_URL  = "INTENT_KEY_URL";
    public final static String INTENT_KEY_TITLE = "INTENT_KEY_TITLE";
    /**
     * When true, init hides the accept/decline bar, leaving a read-only page.
     */
    public final static String INTENT_HIDE_BOTTOM = "INTENT_HIDE_BOTTOM";

    // 是否隐藏底部按钮栏
    public boolean hideBottom;
    public String url;

    @Autowired(name = "1008")
    public Bundle bundle;
    public String titleStr;
    /**
     * Filled only from the fetched template. It stays null on the URL path or when the fetch
     * fails, and gotoNext then does nothing in the non-URL case.
     */
    public String agreementNo;
    /**
     * HTML from the fetched template, also loaded by initData when url is empty.
     */
    public String htmlText;


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_xg_m_sign_agreement;
    }

    @Override
    public void init() {
        // With no bundle, url stays null, so the template fetch below runs.
        if (bundle != null) {
            url = bundle.getString(INTENT_KEY_URL);
            titleStr = bundle.getString(INTENT_KEY_TITLE);
            hideBottom = bundle.getBoolean(INTENT_HIDE_BOTTOM);
        }
        // The request is asynchronous: init keeps configuring the WebView, and the response
        // callback loads the HTML itself.
        if (TextUtils.isEmpty(url)) {
            requestSignAgreement();
        }
        logger.info("Web页 URL =  " + url);
        logger.info("Web页 TITLE =  " + titleStr);
        if (!TextUtils.isEmpty(titleStr)) {
            mTitle.setText(titleStr);
        }
        if (hideBottom) {
            xg_bottom.setVisibility(View.GONE);
        }

        WebSettings webSettings = mWv.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // A wide viewport combined with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 100 is the normal text size in percent, so the page's own text is not scaled.
        webSettings.setTextZoom(textZoom);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);//设置是否允许通过file url加载的Javascript读取本地文件,默认值 false。
            webSettings.setAllowUniversalAccessFromFileURLs(false);//设置是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)默认值 false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWv.setInitialScale(1);
        // Pinch zoom stays enabled through the built-in controls, while their on-screen buttons
        // are hidden.
        webSettings.setDisplayZoomControls(false);//true设置显示缩小放大按钮
        webSettings.setSupportZoom(true);//支持页面缩放
        webSettings.setBuiltInZoomControls(true);//显示缩放按钮(wap网页不支持)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //H5缓存
        String httpCacheDir = this.getCacheDir().getAbsolutePath();
        // Application cache, DOM storage and the database path all sit under the app cache
        // directory.
        webSettings.setAppCachePath(httpCacheDir);//设置  Application Caches 缓存目录
        webSettings.setAppCacheEnabled(true); //开启 Application Caches 功能
        webSettings.setDomStorageEnabled(true);//支持H5的localStorage缓存
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setDatabasePath(httpCacheDir);//设置WebSql数据库存储路径,便于管理
        }

        mWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // The bar is shown at page start and hidden on finish or on a load error, so a
                // failed load does not leave it visible.
                if (xg_progress_bar != null) {
                    xg_progress_bar.setVisibility(View.VISIBLE);   //开始加载
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (xg_progress_bar != null) {
                    xg_progress_bar.setVisibility(View.GONE);   //完成
                }
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling rejects the page on any certificate error.
                sslErrorHandler.cancel();//证书校验失败时停止加载
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (xg_progress_bar != null) {
                    xg_progress_bar.setVisibility(View.GONE);   //完成
                }
            }
        });
        mWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Progress runs from 0 to 100; updates are skipped while getIsVisible reports
                // false.
                if (getIsVisible() && xg_progress_bar != null) {
                    xg_progress_bar.setProgress(i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The URL takes priority over the HTML; when htmlText is still empty here, nothing loads,
        // and the fetch callback loads the page instead.
        if (!TextUtils.isEmpty(url)) {
            mWv.loadUrl(url);
        } else if (!TextUtils.isEmpty(htmlText)) {
            mWv.loadData(htmlText, "text/html", "UTF-8");
        }
    }

    @Override
    public void initEvent() {

        // The view with this fixed id acts as a back button. It first hides the soft keyboard,
        // then steps back in web history, and only leaves the screen when there is no history.
        findViewById(2131297123).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        // Hides the keyboard using the decor view's token, after checking that the
                        // focused view has a token.
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                if (mWv.canGoBack()) {
                    mWv.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    @OnClick({R.id.xg_agree, R.id.xg_not_agree})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xg_agree:
                gotoNext();
                break;
            case R.id.xg_not_agree:
                gotoPrevious();
                break;
        }
    }

    public void gotoNext() {
        // With a URL, accepting opens XG_A_SignCheck_Ac with no extras; otherwise the fetched
        // contract number is required.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, XG_A_SignCheck_Ac.class);
            startActivity(intent);
        } else {
            // Null when the template fetch failed or has not returned yet; the tap is then ignored
            // without feedback.
            if (agreementNo == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // XG_M_HandSignature_Ac reads this key from its bundle in init, and a non-empty value
            // makes it use the merchant upload.
            bundle.putString(XG_M_HandSignature_Ac.INTENT_KEY_AGREEMENTNO, agreementNo);
            startActivityWithBundle(XG_M_HandSignature_Ac.class, bundle);
        }
    }

    public void gotoPrevious() {
        CommonRemindDialogUtil dialog = new CommonRemindDialogUtil(this);
        dialog.setTitle("签约确认");
        dialog.setContent("未签署合同协议，将无法提现\n请确认");

        // Confirm closes this screen without signing; cancel only dismisses the dialog.
        dialog.setConfirmAction(getResources().getString(R.string.confirm), dialogUtil -> finish());
        dialog.setCancelButton(getResources().getString(R.string.cancel), CommonRemindDialogUtil::dismiss);
        dialog.show(getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks WebView history first and consumes the event; with no
        // history, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWv.canGoBack()) {
            mWv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void requestSignAgreement() {
        // Every exit of the callback hides the loading indicator shown here.
        showLoading();
        XG_M_QuerySignAgreement_Req r = new XG_M_QuerySignAgreement_Req();
        r.setTemplateType(XG_Constant.TemplateTypeEnum.MERCHANT.name());
        XG_HttpService.INSTANCE.m_querysignagreement(r, null, new NetCallback<XG_M_QuerySignAgreement_Model>() {
            @Override
            public void onSuccess(XG_M_QuerySignAgreement_Model data) {
                // An empty HTML body counts as failure: the whole response is logged as JSON, and
                // the user is shown nothing.
                if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getHtml())) {
                    hideLoading();
                    logger.info("协议获取失败 ： {} ", JsonUtils.toJson(data));
                    return;
                }
                hideLoading();
                htmlText = data.getData().getHtml();
                agreementNo = data.getData().getContractNo();
                // Skips loading if the activity is already finishing when the response arrives;
                // htmlText and agreementNo are still stored.
                if (!isFinishing()){
                    // With a null base URL the page loads as about:blank, so relative links in the
                    // HTML have no base to resolve against.
                    mWv.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onError(EXNetError err) {
                // Shows the error's info text, or a null message when no error object is given.
                CustomToast.showToast(err == null ? null : err.getInfo());
                hideLoading();
                logger.info("error : {} ", err);
            }
        });
    }

}
