/*
 * A WebView that reports every change of scroll offset to a ScrollListener after the WebView has
 * handled the change itself.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class GuideWebView extends WebView {

    public ScrollListener scrollListener;
    public GuideWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GuideWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideWebView(Context context) {
        super(context);
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Passes the new offsets (l, t) and the previous ones (oldl, oldt); it is called without a
        // check, so a listener has to be set before the first scroll.
        scrollListener.onScrolled(l, t, oldl, oldt);
    }

    public void setOnCustomScroolChangeListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
