package com.caldemex.zhanyetong.base;

/**
 * A screen of the legacy base classes, as the presenters see it: it shows and hides its loading state.
 */
public interface YTBaseView {

    void showLoading();

    void showLoading(String msg);

    void hideLoading();

    boolean isShowLoading();
}
