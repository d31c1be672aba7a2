/*
 * Shows either a remote page or a passed-in HTML string in a WebView, with a title bar, back and
 * close buttons and a progress bar. init copies the launching Intent's extras into fields,
 * configures the WebView settings and installs the page, chrome and download callbacks. initView
 * writes the launch title, initData loads either the data string or the URL, and initEvent wires
 * the back arrow. Link taps are routed three ways: office and PDF files go to an external viewer,
 * http(s) links stay in the WebView with a Referer header, and other schemes go to the system.
 * Downloads go to DownloadService, but when notifications are off the URL waits in
 * pendingDownloadUrl until the user returns from the notification settings screen.
 */
package com.caldemex.xlzg.pub.func;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.service.DownloadService;

import java.lang.ref.WeakReference;
import java.util.Collections;

/*
 * WEB 页面
 * */
public class GJWebViewActivity extends XG_Base_Ac {
    /**
     * Int extra passed straight to setTextZoom as a percentage; init falls back to 100 when it is
     * absent.
     */
    public static final String INTENT_KEY_TEXT_ZOOM = "textZoom";
    public static final String INTENT_KEY_TITLE = "INTENT_KEY_TITLE"; // 页面标题

    /**
     * Boolean extra; when true, changeTitle ignores titles reported by pages, so the launch title
     * stays.
     */
    public static final String INTENT_KEY_TITLE_FORCE = "INTENT_KEY_TITLE_FORCE";

    public static final String INTENT_KEY_URL = "INTENT_KEY_URL"; // 页面地址

    /**
     * When non-empty, this string is rendered instead of loading url, and page-reported titles are
     * then ignored.
     */
    public static final String INTENT_KEY_DATA = "data";
    /**
     * Serializable extra; when it is present, onPageFinished records startTime.
     */
    public static final String INTENT_KEY_Advertisement = "Advertisement";
    public static final String TAG = GJWebViewActivity.class.getSimpleName();


    /**
     * Back arrow container, shown only while the WebView has history; initEvent wires its click to
     * onClickBack through the same resource id.
     */
    @BindView(2131297194)
    public ViewGroup gj_head_left_ll; // 左侧返回按钮的布局
    @BindView(2131297126)
    public TextView mTitle; // 用于显示 页面的标题



    /**
     * 点击导航关闭按钮
     */
    @OnClick(2131297192)
    public void onClick(View view) {
        // Bound to the close layout, this finishes the activity at once whatever the WebView
        // history, unlike the back arrow.
        onClickClose();
    }
    /**
     * Int extra read into type; 0 selects the stretched layout in setLayout, and the default of -1
     * leaves the inflated layout unchanged.
     */
    public static final String INTENT_WEBVIEW_TYPE = "TYPE";

    @BindView(2131297191)
    public ImageView gj_head_close_iv; // 导航关闭按钮
    @BindView(2131297192)
    public ViewGroup gj_head_close_layout;
    @BindView(2131297206)
    public WebView mWv;
    @BindView(2131297204)
    public ProgressBar gj_progress_bar;
    @BindView(2131297195)
    public LinearLayout gj_ll_container;
    @BindView(2131298259)
    public RelativeLayout rl_parent;

    public GJWebViewActivity(){
    }
    // 标识,是否在onResume执行callRefreshWeb()刷新网页
    public boolean shouldExecuteOnResume = true;
    @BindView(2131297198)
    public EXNavigationView gj_navigation_title;

    public int textZoom = 100;
    public String url; // URL 地址
    public String data;
    public String title;

    /**
     * Holds the Serializable advertisement extra, or null if it is absent or reading it throws.
     */
    public Object advertisementItem;

    /**
     * Download URL held back while the user visits the notification settings screen;
     * onActivityResult with request code 1 starts it.
     */
    private String pendingDownloadUrl;

    /**
     * Calls the page's global isPayCallBack JavaScript function; onResume runs it on each resume
     * while shouldExecuteOnResume is true, and any Java exception is printed and swallowed.
     */
    private void callRefreshWeb() {
        try {
            mWv.loadUrl("javascript:isPayCallBack()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters titles reported by onReceivedTitle. It keeps the current text when the view is gone,
     * the activity is destroyed, the title is forced, the content came from data, the reported
     * title starts with "http", or shouldShowTitle rejects it. Example: a page with no title tag
     * usually reports its URL, which is ignored, so the launch title stays. The text is set on the
     * UI thread after checking the view again.
     */
    private void changeTitle(String title) {
        if (mTitle == null) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        if (titleForce) {
            return;
        }
        if (!TextUtils.isEmpty(data)) { // 本页面被传入了 一些html标签，或字符串
            return;
        }
        if (title.startsWith("http")) {
            return;
        }
        if (!shouldShowTitle(title)) {// 是否显示 title
            return;
        }
        runOnUiThread(() -> {
            TextView mTitle2 = mTitle;
            if (mTitle2 != null)
                mTitle2.setText(title);
        });
    }

    /**
     * Filled from INTENT_KEY_TITLE_FORCE in init; false unless the caller asks for it.
     */
    public boolean titleForce = false;

    /**
     * Builds a launch Intent with only a title and a URL, so init uses the defaults for the other
     * extras: textZoom 100, type -1 and no data.
     */
    public static Intent getInstance(Context context, String title, String url) {
        Intent intent = new Intent(context, GJWebViewActivity.class);
        intent.putExtra(INTENT_KEY_TITLE, title);
        intent.putExtra(INTENT_KEY_URL, url);
        return intent;
    }

    /**
     * On API 26 and later this asks NotificationManager; on older versions it always returns true,
     * so downloads there start immediately.
     */
    private boolean isNotificationEnabled() {
        // 检查是否已经拥有通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.areNotificationsEnabled();
        }
        return true; // 对于Android 8.0以下的版本，直接返回true
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW; a failure such as no matching app is
     * silently ignored.
     */
    private void openUrlBySystem(String requestUrl) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(requestUrl);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Only in QA builds does a long press on the navigation title copy the URL; the lambda reads
     * mWv.getUrl() at press time, so it copies the page currently shown.
     */
    private void setDebugTitle() {
        // 测试环境下长按标题复制当前网址
        if (XG_App.getInstance().isQa()) {
            if (gj_navigation_title != null) {
                if (mWv != null) {
                    gj_navigation_title.setOnLongClickListener(v -> {
                        AndroidUtils.copyToClipboard(this, mWv.getUrl());
                        return true;
                    });
                }
            }
        }
    }

    /**
     * Only type 0 changes anything: the WebView gets wrap-content width and match-parent height,
     * and the title turns white. Other values keep the XML layout.
     */
    private void setLayout(int type) {
        if (type == 0) { //设置拉伸布局
            mWv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mTitle.setTextColor(Color.WHITE);
        }
    }

    /**
     * Returns false for titles starting with one fixed payment-site address prefix, so changeTitle
     * does not show them.
     */
    private boolean shouldShowTitle(String title) {
        return !title.startsWith("https://fjlike.95516.com/");
    }

    // 显示通知权限提示对话框
    private void showNotificationSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GJWebViewActivity.this);
        builder.setTitle("通知权限");
        builder.setMessage("请开启通知权限以获得更好的使用体验。");
        // Opens the app's notification settings with request code 1, which onActivityResult
        // matches to resume the pending download. Cancel dismisses the dialog, leaving
        // pendingDownloadUrl set but not started.
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 跳转到应用的通知设置页面
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                startActivityForResult(intent, 1);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Passes the URL to DownloadService under the "download_url" extra; the service performs the
     * transfer outside this activity.
     */
    public void downloadAdvApp(String appUrl) {
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("download_url", appUrl);
        startService(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {

            // Missing extras give null strings, so url, title and data may all be null after this
            // block.
            url = intent.getStringExtra(GJWebViewActivity.INTENT_KEY_URL);
            title = intent.getStringExtra(GJWebViewActivity.INTENT_KEY_TITLE);
            titleForce = intent.getBooleanExtra(GJWebViewActivity.INTENT_KEY_TITLE_FORCE, false);
            textZoom = intent.getIntExtra(GJWebViewActivity.INTENT_KEY_TEXT_ZOOM, 100);
            data = intent.getStringExtra(INTENT_KEY_DATA);
            // The default of -1 makes setLayout a no-op when the caller did not choose a layout.
            type = intent.getIntExtra(INTENT_WEBVIEW_TYPE, -1);

            if (intent.hasExtra(GJWebViewActivity.INTENT_KEY_Advertisement)) {
                // If deserializing the extra throws, advertisementItem stays null and page timing
                // is skipped.
                try {
                    advertisementItem = intent.getSerializableExtra(GJWebViewActivity.INTENT_KEY_Advertisement);
                } catch (Exception ignored) {
                    advertisementItem = null;
                }
            }
            // Runs before the WebView settings are applied, so only the size of the view and the
            // title colour change here.
            setLayout(type);

        }


        //设置debug模式下的标题
        setDebugTitle();

        WebSettings webSettings = mWv.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        //设置是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置是否使用WideViewport（一个用来显示超大图片或超宽网页的具有显示窗口的可视区域）
        webSettings.setUseWideViewPort(true);
        //设置缩放比率（找一个页面大小能全部显示WebView显示区域中）即当页面一开始加载时，是否让WebView内容宽度适合WebView显示窗口的大小
        webSettings.setLoadWithOverviewMode(true);
        // 设置字体显示的大小比率,WebView内各类标签的字体大小
        webSettings.setTextZoom(textZoom);
        // On API 16 and later, pages loaded from file URLs cannot read other files or other
        // origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The app cache directory serves as the WebView app cache path and, below API 18, as its
        // database path.
        String appCachePath = getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);
        //启用或禁用 WebView 的 DOM（文档对象模型）存储 API
        webSettings.setDomStorageEnabled(true);
        //启用或禁用 WebView 中的内容（Content）访问
        webSettings.setAllowContentAccess(true);
        //启用或禁用 WebView 的文件访问
        webSettings.setAllowFileAccess(true);
        // Appends a fixed channel suffix to the default user agent so servers see it on every
        // request; if reading or setting the agent throws, the default agent stays.
        try {
            String userAgentString = webSettings.getUserAgentString();
            webSettings.setUserAgentString(userAgentString + "?channel=hlbxlsh");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Because LOAD_NO_CACHE is set just above, resources are fetched from the network even
        // though the app cache is enabled.
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, an https page may still load some http subresources in compatibility
            // mode.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setDatabasePath(appCachePath);
        }
        WebViewClient webviewClient = new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String showTitle) {
                super.onLoadResource(view, showTitle);
                // getIsVisible comes from the base activity; while it reports false, the back
                // arrow is not updated on each resource load.
                if (!getIsVisible()) {
                    return;
                }
                //当前页面的所有 链接打开后，会通过当前的webView显示,是否显示导航箭头
                if (mWv.canGoBack()) {
                    gj_head_left_ll.setVisibility(View.VISIBLE);
                } else {
                    gj_head_left_ll.setVisibility(View.GONE);
                }
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // Records startTime only for advertisement pages and only on the first finished
                // page, updates the back arrow from history, and hides the progress bar. Any
                // exception is swallowed so this callback cannot crash the activity.
                try {
                    if (advertisementItem != null) {
                        if (startTime <= 0) {
                            startTime = (int) System.currentTimeMillis();
                        }
                    }
                    //当前页面的所有 链接打开后，会通过当前的webView显示,是否显示导航箭头
                    if (mWv != null && mWv.canGoBack()) {
                        gj_head_left_ll.setVisibility(View.VISIBLE);
                    } else {
                        gj_head_left_ll.setVisibility(View.GONE);
                    }
                    if (gj_progress_bar != null) {
                        gj_progress_bar.setVisibility(View.GONE); // 隐藏进度条
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // onPageFinished and onReceivedError hide the bar again.
                if (gj_progress_bar != null) {
                    gj_progress_bar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any resource error hides the progress bar, even one for a subresource while the
                // main page keeps loading.
                if (gj_progress_bar != null) {
                    gj_progress_bar.setVisibility(View.GONE); // 隐藏进度条
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so a page with an SSL problem is never
                // shown.
                handler.cancel();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView _view, String requestUrl) {

                // A URL counts as a document when it ends with a listed extension or has that
                // extension just before a query. Example: ".../report.xlsx?id=3" matches ".xlsx?"
                // and goes to an external viewer, while ".../a.pdf#p=2" matches neither test and
                // falls through to the http branch. If no viewer app exists, the exception is
                // swallowed and the URL falls through as well.
                try {
                    if (requestUrl.endsWith(".pdf") ||
                            requestUrl.endsWith(".xls") ||
                            requestUrl.endsWith(".doc") ||
                            requestUrl.endsWith(".docx") ||
                            requestUrl.endsWith(".xlsx") ||
                            requestUrl.contains(".pdf?") ||
                            requestUrl.contains(".xls?") ||
                            requestUrl.contains(".doc?") ||
                            requestUrl.contains(".docx?") ||
                            requestUrl.contains(".xlsx?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(requestUrl);
                        intent.setData(content_url);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception ignored) {
                }
                // Both http and https start with "http", so every web link stays inside this
                // WebView.
                if (requestUrl.startsWith("http")) {//如果连接是http开头的，就在当前web页面打开
                    // The Referer is the page currently shown, or a fixed fallback address when
                    // the WebView has no URL yet, for example after content loaded from data.
                    String currentUrl = _view.getUrl();
                    // 设置 referer
                    String referer = TextUtils.isEmpty(currentUrl) ? "http://merchant-portal.example" : currentUrl;
                    try {
                        // If loading with the extra header throws, the same URL is retried without
                        // a Referer.
                        _view.loadUrl(requestUrl, Collections.singletonMap("Referer", referer));
                    } catch (Exception ignored) {
                        _view.loadUrl(requestUrl);
                    }
                    return true;
                }
                // Other schemes, such as tel: or app links, go to the system. Every branch returns
                // true, so the WebView never loads a URL by itself here.
                openUrlBySystem(requestUrl);
                return true;
            }
        };
        mWv.setWebViewClient(webviewClient);

        WebChromeClient webchromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (!getIsVisible()) {
                    return;
                }
                if (gj_progress_bar != null) {
                    // newProgress runs from 0 to 100, the same range the bar uses.
                    gj_progress_bar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String showTitle) {
                super.onReceivedTitle(view, showTitle);
                // Every reported title passes through the filters in changeTitle before it is
                // shown.
                changeTitle(showTitle);
            }

            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onPermissionRequest(PermissionRequest request) {
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return true;
            }
        };
        mWv.setWebChromeClient(webchromeClient);

        mWv.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Without notification permission, the URL is stored and the settings dialog is
                // shown; onActivityResult starts the download if the user enables notifications
                // there.
                if (!isNotificationEnabled()) {
                    pendingDownloadUrl = url;
                    showNotificationSettingsDialog();
                } else {
                    // 已经拥有通知权限，直接发起下载请求
                    CustomToast.showToast("开始下载");
                    downloadAdvApp(url);
                }


            }
        });

    }


    /**
     * Data starting with "<html>" goes through loadData. Other data uses loadDataWithBaseURL with
     * a null base, so relative links cannot resolve. Example: "Hello <b>x</b>" takes the second
     * path. Without data, url is loaded, and null data counts as empty.
     */
    @Override
    public void initData() {

        if (!TextUtils.isEmpty(data)) {
            if (data.startsWith("<html>")) {
                mWv.loadData(data, "text/html; charset=UTF-8", null);
            } else {
                mWv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            }
        } else {
            mWv.loadUrl(url);
        }
    }


    /**
     * Uses the same id as gj_head_left_ll, so the back arrow steps back through WebView history
     * before it closes.
     */
    @Override
    public void initEvent() {
        findViewById(2131297194).setOnClickListener(v -> onClickBack());
    }


    /**
     * Shows the launch title on one line, with an ellipsis at the end when it is too long.
     */
    @Override
    public void initView() {
        init10067();

        mTitle.setText(title);
        mTitle.setMaxLines(1);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);

    }

    private void init10067() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes only from the notification settings dialog. If notifications are
        // still off, nothing happens and pendingDownloadUrl stays set.
        if (requestCode == 1) {
            // 用户从设置页面返回，重新检查通知权限
            if (isNotificationEnabled()) {
                CustomToast.showToast("开始下载");
                downloadAdvApp(pendingDownloadUrl);
            }
        }

    }

    /**
     * 返回按钮监听
     *
     * @see #onKeyDown(int, KeyEvent)
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Millisecond clock truncated to int; 0 means no advertisement page has finished yet.
     */
    public int startTime = 0;
    public int type;

    /**
     * Hides the soft keyboard first, then steps back in WebView history or, when there is none,
     * runs the normal back handling.
     */
    public void onClickBack() {
        // 收起键盘
        InputMethodManager imm = (InputMethodManager) new WeakReference<>(this).get().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and some view in a window
        // holds focus.
        if (imm != null
                && imm.isActive()
                && getCurrentFocus() != null
                && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (mWv.canGoBack()) {
            mWv.goBack();     //后退
        } else {
            onBackPressed(); // 执行当前 Activity 的关闭操作
        }
    }

    // 关闭网页
    public void onClickClose() {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The hardware back key steps back through WebView history first; only when there is no
     * history does the default handling close the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWv.canGoBack()) {
            mWv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResourceId() {
        return 2131492999;
    }


    /**
     * Runs the page's JavaScript refresh on every resume, including the return from the
     * notification settings screen or an external viewer.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldExecuteOnResume) {
            callRefreshWeb();
        }
    }

    /**
     * Passing false stops onResume from calling isPayCallBack on the page.
     */
    public void setShouldExecuteOnResume(boolean shouldExecuteOnResume) {
        this.shouldExecuteOnResume = shouldExecuteOnResume;
    }
}
