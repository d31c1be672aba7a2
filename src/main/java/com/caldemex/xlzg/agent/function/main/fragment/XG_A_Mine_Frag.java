package com.caldemex.xlzg.agent.function.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldemex.xlzg.agent.function.account.XG_A_MyAccountV2_Ac;
import com.caldemex.xlzg.agent.function.auth.XG_A_MineInfo_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum;
import com.caldemex.xlzg.pub.func.settings.XG_Settings_Ac;
import com.caldemex.zhanyetong.base.YTBaseFragment;

/**
 * The agent "我的" tab: the account name, then entries to my profile, my accounts and settings.
 * The views are built in code.
 */
public class XG_A_Mine_Frag extends YTBaseFragment {

    private TextView nameView;
    private LinearLayout entries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            Context context = inflater.getContext();
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            nameView = new TextView(context);
            nameView.setTextSize(18);
            root.addView(nameView);
            entries = new LinearLayout(context);
            entries.setOrientation(LinearLayout.VERTICAL);
            root.addView(entries);
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(root);
            mRootView = scrollView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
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
        entries.removeAllViews();
        addEntry("我的资料", XG_A_MineInfo_Ac.class);
        addEntry("我的账户", XG_A_MyAccountV2_Ac.class);
        addEntry("设置", XG_Settings_Ac.class);
        // The withdraw-password reset has no screen of its own here: like the home menu cells,
        // the entry posts its function code, which XGAgentMainActivity opens.
        addFunctionEntry(XG_FunctionIdEnum.AGENT_FORGET_WITHDRAW_30006);
    }

    private void addFunctionEntry(final XG_FunctionIdEnum function) {
        TextView entry = new TextView(getContext());
        entry.setText(function.getDesc());
        entry.setPadding(0, 32, 0, 32);
        entry.setOnClickListener(v -> DebouncedEventBus.getInstance().postFunctionEvent(function.getCode()));
        entries.addView(entry);
    }

    private void addEntry(String title, final Class<? extends Activity> target) {
        TextView entry = new TextView(getContext());
        entry.setText(title);
        entry.setPadding(0, 32, 0, 32);
        entry.setOnClickListener(v -> startActivity(new Intent(getContext(), target)));
        entries.addView(entry);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        refreshData();
    }

    /** Redraws the name from the cached login. */
    public void refreshData() {
        if (nameView != null) {
            String userName = XG_Login_Cache.INSTANCE.getUserName();
            nameView.setText(userName == null ? "" : userName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
