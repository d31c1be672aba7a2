/*
 * Shows one announcement: getInstance puts the selected announcement bean into an intent, and
 * initView reads it back to fill the title and creation-date views and load the bean's URL into
 * the WebView. The bean is written and read under INTENT_ANNOUNCEMENT, so both sides must use the
 * same key. The three view fields are assigned by AgentAnnouncementActivity_ViewBinding and set
 * back to null by its unbind.
 */
package com.caldemex.xlzg.agent.function.notice;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AnnouncementList_Model;

public class AgentAnnouncementActivity extends XG_AgentBaseActivity {
    /**
     * This is the extra key that getInstance writes and initView reads. If it is renamed on only
     * one side, initView finds no extra and the page stays blank.
     */
    public static final String INTENT_ANNOUNCEMENT = "intent_announcement";

    @BindView(2131300467)
    public TextView tv_title;

    @BindView(2131299859)
    public TextView tv_createTime;

    @BindView(2131300714)
    public WebView webView;

    /**
     * Builds the intent but does not start it; the caller passes the result to startActivity.
     * initView reads the bean back with getSerializableExtra, so this only works if the bean is
     * stored as a Serializable.
     */
    public static Intent getInstance(Context context, XG_A_AnnouncementList_Model.Data.AnnouncementBean bean) {
        Intent intent = new Intent(context, AgentAnnouncementActivity.class);
        intent.putExtra(INTENT_ANNOUNCEMENT, bean);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return 2131493788;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        //设置样式
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setUseWideViewPort(true);//这个属性和getWebView().getSettings().setLoadWithOverviewMode(true);配合使用实现全屏显示
        settings.setLoadWithOverviewMode(true);//表示加载的页面自适应手机屏幕的分辨率
        settings.setSupportZoom(true);//支持缩放
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(false);
        settings.setSaveFormData(false);//不保存表单数据
        settings.setDomStorageEnabled(true);//DOM存储API 是否可用
        // A value of 200 draws the page text at 200 percent of its default size.
        settings.setTextZoom(200);//设置文本的缩放倍数
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // Both the intent and the extra are checked, so opening the screen without getInstance
        // leaves the views at their layout defaults instead of reading a missing bean.
        if (getIntent() != null && getIntent().hasExtra(INTENT_ANNOUNCEMENT)) {
            XG_A_AnnouncementList_Model.Data.AnnouncementBean bean = (XG_A_AnnouncementList_Model.Data.AnnouncementBean) getIntent().getSerializableExtra(INTENT_ANNOUNCEMENT);
            tv_title.setText(bean.getTitle());
            tv_createTime.setText(bean.getCreateDate());
            // The page body comes only from this URL. The title and date shown above it come from
            // the bean, not from the loaded page.
            webView.loadUrl(bean.getUrl());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
