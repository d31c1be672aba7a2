/*
 * Shows a web page whose URL arrives through the launching Intent. createIntent stores the URL
 * under INTENT_URL, and initView reads it back, configures the WebView, installs the clients and
 * loads the page. The Back key walks back through the page history before the activity's own Back
 * handling is reached.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_M_EAccountIsvUrl_Ac : XG_Base_Ac() {

    companion object IsvUrlIntentFactory {

        const val INTENT_URL = "intent_url"

        /**
         * A null url is stored as is, and initView then loads nothing, leaving the WebView blank.
         */
        fun createIntent(ctx: Context, url: String?): Intent {
            return Intent(ctx, XG_M_EAccountIsvUrl_Ac::class.java).apply {
                putExtra(INTENT_URL, url)
            }
        }
    }

    override fun init() {
    }

    override fun initEvent() {
    }

    override fun initView() {
        val url = intent.getStringExtra(INTENT_URL)
        val webSettings = findViewById<WebView>(R.id.webView).settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptEnabled  =  true
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。

        //其他细节操作
        webSettings.setBlockNetworkImage(false); //加载网页中的图片
        webSettings.setAllowFileAccess(false); //禁止访问文件
        webSettings.setSaveFormData(false); //不保存表单数据
        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能。设置是否打开本地DOM存储 。
        webSettings.setTextZoom(100); //设置WebView使用文字的缩放倍数 。默认是100，该值的改变会引起html中字体尺寸被更改。
        val mLayoutAlgorithm =
            WebSettings.LayoutAlgorithm.NARROW_COLUMNS // 设置该值可以改变网页的显示方式  NARROW_COLUMNS 自适应屏幕。使内容重新排版，这样就没有了内容必须宽度要大于可用宽度时就不用出现水平的滚动条
        webSettings.setLayoutAlgorithm(mLayoutAlgorithm)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新布局 有宽度限制时，当单列显示时没有水平滚动条。
        findViewById<WebView>(R.id.webView).webViewClient = UrlWebViewClient()
        findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()
        // Loading runs only for a non-null url; the settings and clients are applied before it so
        // the first page already uses them.
        url?.apply {
            findViewById<WebView>(R.id.webView).loadUrl(this)
        }
        //监听back键
        findViewById<WebView>(R.id.webView).setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only a key-down Back with history left is consumed. Key-up events, other keys,
                // or Back on the first page return false and pass on to the activity's normal Back
                // handling.
                if ((event?.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
                    && findViewById<WebView>(R.id.webView).canGoBack()) {
                    findViewById<WebView>(R.id.webView).goBack()
                    return true
                }
                return false
            }
        })
    }

    class UrlWebViewClient : WebViewClient() {
        /**
         * Returning false lets the WebView load every link itself, keeping navigation inside this
         * screen instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
    }

    override fun initData() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.m_act_eaccounts_isvweb
    }
}
