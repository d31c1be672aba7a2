/*
 * A test screen that shows activity_xxtest_layout; its xx_top_01 line view is bound by ButterKnife
 * and coloured red in initView, and the remaining lifecycle hooks do nothing.
 */
package com.caldemex.zhanyetong.view;

import android.graphics.Color;

import butterknife.BindView;

import com.caldemex.xlzg.R;
import com.caldemex.zhanyetong.base.YTBaseActivity;

public class XXTestViewActivity extends YTBaseActivity {

    // 控件声明
    @BindView(R.id.xx_top_01) public YTEarthwormLineView xx_top_01;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_xxtest_layout;

    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // Needs the binding to have run first.
        xx_top_01.setmCublicColor(Color.RED);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

}
