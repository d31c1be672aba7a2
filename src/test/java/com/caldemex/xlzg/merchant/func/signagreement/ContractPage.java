package com.caldemex.xlzg.merchant.func.signagreement;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the phone's web engine, which Robolectric lacks: every page loads (the client hears
 * started/progress/finished), and a loaded page is as tall as the document the test put at its address
 * ({@link #put}); the view scrolls over that height, so reaching the bottom is the engine's own answer.
 */
@Implements(WebView.class)
public class ContractPage extends ShadowWebView {

    private static final Map<String, Integer> HEIGHTS = new HashMap<>();

    @RealObject
    private WebView real;

    /** A document at this address that lays out this many pixels tall. */
    public static void put(String url, int heightPx) {
        HEIGHTS.put(url, heightPx);
    }

    @Override
    @Implementation
    protected void loadUrl(String url) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url);
    }

    @Implementation
    protected int getContentHeight() {
        Integer h = HEIGHTS.get(getLastLoadedUrl());
        return h == null ? 0 : h;
    }

    /** The engine sizes the view: the size asked for, else the page's height within what is allowed. */
    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = View.MeasureSpec.getMode(heightSpec);
        int size = View.MeasureSpec.getSize(heightSpec);
        int height = mode == View.MeasureSpec.EXACTLY ? size
                : mode == View.MeasureSpec.AT_MOST ? Math.min(size, getContentHeight()) : getContentHeight();
        ReflectionHelpers.callInstanceMethod(View.class, real, "setMeasuredDimension",
                ReflectionHelpers.ClassParameter.from(int.class, View.MeasureSpec.getSize(widthSpec)),
                ReflectionHelpers.ClassParameter.from(int.class, height));
    }

    /** The engine places the view where its parent lays it out (through the view's own super call, as the engine does). */
    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        WebView.PrivateAccess access = real.new PrivateAccess();
        return access.super_setFrame(left, top, right, bottom);
    }

    @Implementation
    protected int computeVerticalScrollRange() {
        return getContentHeight();
    }

    @Implementation
    protected int computeVerticalScrollExtent() {
        return real.getHeight();
    }

    @Implementation
    protected int computeVerticalScrollOffset() {
        return real.getScrollY();
    }
}
