package com.caldemex.xlzg.merchant.func.main.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldemex.common.view.EXAutoScrollViewPage;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.notice.AgentMessageCenterActivity;
import com.caldemex.xlzg.merchant.func.store.XG_M_MyStoreInfo_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.func.settings.XG_Settings_Ac;
import com.caldemex.zhanyetong.base.YTBaseFragment;
import com.caldemex.zhanyetong.view.XX_LineWithTextView;

/**
 * The merchant "我的" tab (XG_M_Mine_Frag adds only the route). Header with the account name and
 * the message entry, the store entry, and links to store info and settings. The views are built
 * in code with the ids that XG_M_BaseMine_Frag_ViewBinding binds.
 */
public class XG_M_BaseMine_Frag extends YTBaseFragment {

    @BindView(R.id.xg_top_01)
    public ImageView xg_top_01;
    @BindView(R.id.xg_top_02)
    public TextView xg_top_02;
    @BindView(R.id.xg_center_01)
    public TextView xg_center_01;
    @BindView(R.id.xg_center_02)
    public XX_LineWithTextView xg_center_02;
    @BindView(R.id.xg_bottom)
    public LinearLayout xg_bottom;
    @BindView(R.id.tv_withdraw)
    public TextView tv_withdraw;
    @BindView(R.id.vp_AdList)
    public EXAutoScrollViewPage vp_AdList;
    @BindView(R.id.iv_unionUser)
    public ImageView iv_unionUser;
    @BindView(R.id.ll_mine_header)
    public LinearLayout llMineHeader;
    @BindView(R.id.xg_center)
    public RelativeLayout xg_center;
    @BindView(R.id.ll_split)
    public LinearLayout llSplit;
    @BindView(R.id.tv_storeName)
    public TextView tvStoreName;
    @BindView(R.id.tv_unread_count)
    public TextView tvUnreadCount;
    @BindView(R.id.iv_mymsg)
    public ImageView ivMymsg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = buildView(inflater.getContext());
            ButterKnife.bind(this, mRootView);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private static <T extends View> T withId(T view, int id) {
        view.setId(id);
        return view;
    }

    private View buildView(Context context) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = withId(new LinearLayout(context), R.id.ll_mine_header);
        header.setPadding(padding, padding, padding, padding);
        header.addView(withId(new ImageView(context), R.id.xg_top_01));
        header.addView(withId(new TextView(context), R.id.xg_top_02));
        header.addView(withId(new TextView(context), R.id.tv_storeName));
        header.addView(withId(new ImageView(context), R.id.iv_mymsg));
        header.addView(withId(new TextView(context), R.id.tv_unread_count));
        root.addView(header);

        RelativeLayout center = withId(new RelativeLayout(context), R.id.xg_center);
        LinearLayout centerColumn = new LinearLayout(context);
        centerColumn.setOrientation(LinearLayout.VERTICAL);
        centerColumn.addView(withId(new TextView(context), R.id.xg_center_01));
        centerColumn.addView(withId(new XX_LineWithTextView(context), R.id.xg_center_02));
        center.addView(centerColumn);
        root.addView(center);

        root.addView(withId(new TextView(context), R.id.tv_withdraw));
        root.addView(withId(new LinearLayout(context), R.id.ll_split));
        root.addView(withId(new ImageView(context), R.id.iv_unionUser));
        EXAutoScrollViewPage adPager = withId(new EXAutoScrollViewPage(context), R.id.vp_AdList);
        adPager.setVisibility(View.GONE);
        root.addView(adPager);

        LinearLayout bottom = withId(new LinearLayout(context), R.id.xg_bottom);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setPadding(padding, padding, padding, padding);
        root.addView(bottom);

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(root);
        return scrollView;
    }

    @Override
    public int getLayoutResourceId() {
        // Not inflated: onCreateView builds the view first.
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView(View rootView) {
        tv_withdraw.setVisibility(View.GONE);
        llSplit.setVisibility(View.GONE);
        iv_unionUser.setVisibility(View.GONE);
        xg_center_01.setText("店铺信息");
        xg_center.setOnClickListener(v -> startActivity(new Intent(getContext(), XG_M_MyStoreInfo_Ac.class)));
        xg_bottom.removeAllViews();
        TextView settings = new TextView(getContext());
        settings.setText("设置");
        settings.setPadding(0, 24, 0, 24);
        settings.setOnClickListener(v -> startActivity(new Intent(getContext(), XG_Settings_Ac.class)));
        xg_bottom.addView(settings);
        ivMymsg.setOnClickListener(v -> startActivity(new Intent(getContext(), AgentMessageCenterActivity.class)));
        tvUnreadCount.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        refreshData();
    }

    /** Redraws the header from the cached login. */
    public void refreshData() {
        if (xg_top_02 == null) {
            return;
        }
        String userName = XG_Login_Cache.INSTANCE.getUserName();
        xg_top_02.setText(userName == null ? "" : userName);
    }

    /** Avatar and name open the store information. */
    @OnClick({R.id.xg_top_01, R.id.xg_top_02})
    public void onClick(View v) {
        startActivity(new Intent(getContext(), XG_M_MyStoreInfo_Ac.class));
    }
}
