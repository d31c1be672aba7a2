package com.caldemex.xlzg.merchant.func.terminal;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldemex.xlzg.pub.base.XG_Base_Ac;

/**
 * Explains what a terminal name is for (opened from the terminal detail and re-bind screens).
 * The page is text only and is built in code.
 */
public class XG_M_TerminalNameAbout_Ac extends XG_Base_Ac {

    @Override
    public int getLayoutResourceId() {
        // No layout resource: the content view is built in init().
        return mBindingResourceId;
    }

    @Override
    public void init() {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("关于终端名称");
        title.setTextSize(18);
        content.addView(title);

        TextView body = new TextView(this);
        body.setPadding(0, padding, 0, 0);
        body.setText("终端名称用于区分同一门店下的多台终端，可按收银台、楼层或店员等命名。"
                + "修改后只影响在本应用中的显示，交易记录、对账单和语音播报中会使用新的名称，不影响终端的正常收款。");
        content.addView(body);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }
}
