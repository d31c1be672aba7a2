/*
 * Shows a web page in a WebView inside a tab and falls back to opening the same address in an
 * external browser when the page looks broken. Loading starts only when onTabSelected is called.
 * Three checks can launch the browser: a main-page load error, certain JavaScript console errors,
 * and an almost empty page found by a script run two seconds after the page finishes. The script
 * reports back through the ContentChecker bridge, and every result is handled on the main-thread
 * handler. hasOpenedBrowser stops further checks once a launch succeeds, and hasRecordedAIFail
 * limits the failure event to one per fragment instance.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import com.caldemex.xlzg.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.caldemex.xlzg.pub.base.XG_Base_Frag;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;

public class AgentAIFragment extends XG_Base_Frag {

    @BindView(R.id.webView)
    public WebView webView;

    public static final String TAG = "AgentAIFragment";

    // AI应用地址配置
    public static final String AI_URL = "http://ai-portal.example:8080/";

    /**
     * All delayed checks and bridge callbacks run through this main-looper handler, so
     * onDestroyView can cancel every one of them at once.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only after startActivity succeeds. Every fallback path checks it, and once it is true a
     * later tab selection goes straight to the browser.
     */
    public boolean hasOpenedBrowser = false;
    /**
     * Set by the console listener and never reset; the delayed task reads it again before acting.
     */
    public boolean hasJsError = false; // 标记是否检测到关键JS错误
    public boolean hasRecordedAIFail = false; // 标记是否已记录AI失败事件（确保只记录一次）

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_function_main_a_fragment_ai;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView(View view) {
        // 初始化WebView
        setupWebView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * 配置WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Without a bound WebView nothing is set up, and onTabSelected will not load anything
        // either.
        if (webView == null) return;

        WebSettings webSettings = webView.getSettings();

        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);

        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);

        // 设置默认字符编码
        webSettings.setDefaultTextEncodingName("utf-8");

        // 适配屏幕宽度
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 启用缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAllowContentAccess(true);

        // 支持文件访问
        webSettings.setAllowFileAccess(true);

        // 支持混合内容（HTTP和HTTPS混合）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }

        // 添加JavaScript接口用于内容检测回调
        webView.addJavascriptInterface(new ContentCheckBridge(), "ContentChecker");

        // 设置WebChromeClient（用于监听控制台错误）
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String msg = consoleMessage.message();
                String logMsg = "Console: " + msg + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")";

                // 检测到关键JS错误，标记并触发跳转
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    // 检测常见的关键错误类型
                    if (msg.contains("SyntaxError") || msg.contains("Unexpected token") ||
                            msg.contains("TypeError") || msg.contains("ReferenceError")) {
                        String errorMsg = "检测到关键JS错误: " + msg;
                        hasJsError = true;
                        // 延迟检测，检测到JS错误打开浏览器
                        handler.postDelayed(() -> {
                            if (hasJsError && !hasOpenedBrowser) {
                                openInSystemBrowser();
                            }
                        }, 500);
                    }
                }
                return true;
            }
        });

        // 设置WebViewClient（用于处理页面加载）
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String msg = "onPageFinished: " + url;

                // 延迟检测页面内容，等待JS执行和渲染
                handler.postDelayed(() -> {
                    injectContentCheckScript(view);
                }, 2000); // 延迟2秒
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                String errorMsg = "onReceivedError: " + error.getDescription();

                // 如果页面加载失败，打开浏览器
                if (request.isForMainFrame() && !hasOpenedBrowser) {
                    openInSystemBrowser();
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                String errorMsg = "onReceivedError (deprecated): " + description;

                // 如果页面加载失败，打开浏览器
                if (!hasOpenedBrowser) {
                    openInSystemBrowser();
                }
            }
        });

        // 暂不加载URL，等待用户切换到AI选项卡时再加载
    }

    /**
     * 注入JavaScript检测页面内容是否为空
     */
    private void injectContentCheckScript(WebView webView) {
        // Skips the check if the browser was already opened, for example by a console error during
        // the two-second wait.
        if (webView == null || hasOpenedBrowser) return;

        // The script counts the body's HTML length and its trimmed text length, and tests whether
        // any div, img, canvas, video or iframe exists. It sends
        // "length=N,text=N,visible=true|false", the format handleContentCheckResult parses.
        String js = "(function() {" +
                "var body = document.body;" +
                "var html = document.documentElement;" +
                "var contentLength = body ? body.innerHTML.length : 0;" +
                "var textContent = body ? body.textContent.trim().length : 0;" +
                "var hasVisibleElements = document.querySelectorAll('div, img, canvas, video, iframe').length > 0;" +
                "var result = 'length=' + contentLength + ',text=' + textContent + ',visible=' + hasVisibleElements;" +
                "window.ContentChecker.onContentCheckResult(result);" +
                "})();";

        // No callback is passed because the answer comes back through the bridge instead.
        webView.evaluateJavascript(js, null);
    }

    /**
     * 处理内容检测结果
     */
    private void handleContentCheckResult(String result) {
        if (hasOpenedBrowser) return;

        String logMsg = "处理检测结果: " + result;

        int contentLength = 0;
        int textLength = 0;
        boolean hasVisibleElements = false;

        // Each value is read by splitting on its key and taking the text up to the next comma. For
        // example, "length=42,text=10,visible=false" gives 42, 10 and false. If parsing throws,
        // the values not yet read keep their defaults of 0 and false.
        try {
            // 解析：length=XXX,text=XXX,visible=true/false
            if (result.contains("length=")) {
                contentLength = Integer.parseInt(result.split("length=")[1].split(",")[0]);
            }
            if (result.contains("text=")) {
                textLength = Integer.parseInt(result.split("text=")[1].split(",")[0]);
            }
            if (result.contains("visible=")) {
                hasVisibleElements = Boolean.parseBoolean(result.split("visible=")[1]);
            }
        } catch (Exception e) {
            String errorMsg = "解析检测结果失败: " + e.getMessage();
        }

        String detailMsg = "检测结果详情: contentLength=" + contentLength + ", textLength=" + textLength + ", hasVisibleElements=" + hasVisibleElements;

        // 内容长度 < 100 且 文本长度 < 50 且 没有可见元素时，判定为空白页
        boolean isEmpty = (contentLength < 100 && textLength < 50 && !hasVisibleElements);

        if (isEmpty) {
            String msg = "检测到空白页（内容长度=" + contentLength + ", 文本长度=" + textLength + ", 可见元素=" + hasVisibleElements + "），打开系统浏览器";
            // 页面内容为空，打开浏览器
            openInSystemBrowser();
        }
    }

    /**
     * 使用系统浏览器打开URL
     */
    private void openInSystemBrowser() {
        // 每次打开浏览器前记录失败事件（只会记录一次）
        recordAIFailEvent();

        try {
            // The event is recorded before the launch is tried, so even a failed launch counts. If
            // no app can handle the intent, startActivity throws, hasOpenedBrowser stays false,
            // and a later trigger can try again.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AI_URL));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            hasOpenedBrowser = true;
        } catch (Exception e) {
            String errorMsg = "打开浏览器失败: " + e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * 记录AI失败埋点事件（打开系统浏览器时记录）
     */
    private void recordAIFailEvent() {
        // 如果已经记录过，直接返回
        if (hasRecordedAIFail) {
            // The flag is set before reporting, so only the first call per fragment instance
            // reaches the reporter.
            return;
        }

        // 标记已记录
        hasRecordedAIFail = true;

        // 采集设备信息
        String androidVersion = android.os.Build.VERSION.RELEASE; // Android系统版本
        // The device model string is what gets sent as the device id. The report that follows uses
        // requireContext, so it needs the fragment to be attached.
        String deviceId = android.os.Build.MODEL; // 设备型号作为device_id

        String recordMsg = "记录AI失败埋点: androidVersion=" + androidVersion + ", deviceId=" + deviceId;

        // 调用统计埋点
        XG_UmUtil.UmengEventReporter.reportAiFailClick(requireContext(), androidVersion, deviceId);
    }

    /**
     * JavaScript接口类，用于接收JS检测结果
     */
    public class ContentCheckBridge {
        /**
         * Page JavaScript calls this method on a WebView background thread, so the result is
         * posted to the main-thread handler before it touches the fragment's flags or starts an
         * activity.
         */
        @JavascriptInterface
        public void onContentCheckResult(String result) {
            String msg = "JS检测结果: " + result;
            // 在主线程处理结果
            handler.post(() -> handleContentCheckResult(result));
        }
    }

    @Override
    public void onDestroyView() {
        // 清理WebView
        if (handler != null) {
            // Removes every pending task, including content checks and JS-error checks, so none of
            // them runs against the WebView after it is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            // Stops the load and blanks the page before destroy. After destroy the field still
            // holds the destroyed view.
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the fragment's pause and resume on to the WebView.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * 当选项卡被选中时，加载URL
     */
    public void onTabSelected() {
        // 如果之前已经打开了浏览器，直接跳转到浏览器
        if (hasOpenedBrowser) {
            // 直接跳转到浏览器，不提示
            openInSystemBrowser();
            return;
        }

        // 选项卡被选中，开始加载URL
        if (webView != null) {
            // Each selection starts a fresh load, and its finish schedules a new content check.
            webView.loadUrl(AI_URL);
        }
    }
}
