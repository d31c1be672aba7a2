/*
 * Shows a terminal's activated and not-activated units as two swipeable tabs, each with its own
 * count. getInstance packs the title, terminal type, policy name and both counts into intent
 * extras. init reads them back and builds tabList, where each TabInfo holds a title, a count
 * string and a fragment created for the bind or unbind code. initView hands tabList to TabAdapter,
 * so it expects init to have filled the list first, and gives each tab a custom view with its
 * title and count. A StringPairEvent carrying either code switches to the matching page, and
 * refreshTitle rewrites a tab's count later.
 */
package com.caldemex.xlzg.agent.function.terminal;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.terminal.fragment.AgentTerminalActiveFragment;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.StringPairEvent;
import com.caldemex.zhanyetong.base.YTBaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentTerminalActiveActivity extends XG_AgentBaseActivity {

    public int active; //已激活数量
    public int notActive;//未激活数量
    public String terminalType;//终端类型
    public String policyName;

    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;

    @BindView(R.id.xg_navigation_title)
    public EXNavigationView xg_navigation_title;
    @BindView(R.id.xg_view_pager)
    public ViewPager xg_view_pager;

    /**
     * The order of this list is the page order used by TabAdapter, onEvent and refreshTitle.
     */
    public ArrayList<TabInfo> tabList = new ArrayList<>();
    public TabAdapter adapter;

    public AgentTerminalActiveFragment activeFragment;//已激活
    public AgentTerminalActiveFragment notActiveFragment;//未激活

    public static final int REQUEST_SCREEN_CODE = 0;


    public AgentTerminalActiveActivity() {
    }

    /**
     * Builds the launch intent, and the keys must match those read in init; unActive is stored
     * under intent_not_active_terminal. For example, active 12 and unActive 3 give tabs showing
     * the counts "12" and "3".
     */
    public static Intent getInstance(Context ac, String title, String terminalType,String policyName,int active,int unActive) {
        Intent intent = new Intent(ac, AgentTerminalActiveActivity.class);
        intent.putExtra("intent_title", title);
        intent.putExtra("intent_terminal_type", terminalType);
        intent.putExtra("intent_active_terminal", active);
        intent.putExtra("intent_not_active_terminal", unActive);
        intent.putExtra("intent_policy",policyName);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_activity_agent_terminal_active_list;
    }

    @Override
    public void init() {
        // Both counts default to 0 when their extra is missing, so the tabs then show "0".
        active = getIntent().getIntExtra("intent_active_terminal", 0);
        notActive = getIntent().getIntExtra("intent_not_active_terminal", 0);
        terminalType = getIntent().getStringExtra("intent_terminal_type");
        policyName = getIntent().getStringExtra("intent_policy");
        // Falls back to the intent_product_id extra when intent_policy is absent or null, so the
        // fragments receive that id in its place.
        if (policyName == null) {
            policyName = getIntent().getStringExtra("intent_product_id");
        }
        xg_navigation_title.setTitle(getIntent().getStringExtra("intent_title"));

        TabInfo activeTab = new TabInfo();//已激活
        // Tab order fixes page indices: the bind code is page 0 and the unbind code is page 1,
        // which onEvent relies on.
        String type = XG_Constant.TerminalEnum.TERMINAL_BIND.getCode();
        activeFragment = AgentTerminalActiveFragment.getInstance(terminalType,policyName, type);
        activeTab.setTitle("已激活台数");
        activeTab.setFragment(activeFragment);
        activeTab.setCount(String.valueOf(active));
        tabList.add(activeTab);

        TabInfo NotActiveTab = new TabInfo();//未激活
        type = XG_Constant.TerminalEnum.TERMINAL_UNBIND.getCode();
        activeFragment = AgentTerminalActiveFragment.getInstance(terminalType,policyName, type);
        notActiveFragment=activeFragment;
        NotActiveTab.setTitle("未激活台数");
        NotActiveTab.setFragment(activeFragment);
        NotActiveTab.setCount(String.valueOf(notActive));
        tabList.add(NotActiveTab);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        adapter = new TabAdapter(getSupportFragmentManager());
        xg_view_pager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both fragments alive while either one is shown.
        xg_view_pager.setOffscreenPageLimit(1);
        tab_layout.setupWithViewPager(xg_view_pager);
        // setupWithViewPager creates one tab per adapter page, so this loop runs twice and gives
        // each tab the custom title-and-count view.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    // The custom view's parent is the tab's own view. The listener goes there so a
                    // tap anywhere on the tab switches pages, and the tab's index is kept in its
                    // tag.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    final int position = i;
                    tabView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            xg_view_pager.setCurrentItem(position);
                        }
                    });
                }
            }
        }
        // Opens on the activated tab.
        xg_view_pager.setCurrentItem(0);
    }

    /**
     * Codes are compared case-insensitively, and any other code leaves the page unchanged.
     * MAIN_ORDERED delivers on the main thread, so the pager can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(StringPairEvent event) {
        if (XG_Constant.TerminalEnum.TERMINAL_BIND.getCode().equalsIgnoreCase(event.getCode())) {
            xg_view_pager.setCurrentItem(0);
        } else if (XG_Constant.TerminalEnum.TERMINAL_UNBIND.getCode().equalsIgnoreCase(event.getCode())) {
            xg_view_pager.setCurrentItem(1);
        }
    }

    public class TabAdapter extends FragmentPagerAdapter {
        /**
         * Holds only the count view of the most recently inflated tab, because getTabView
         * overwrites it on each call.
         */
        public TextView tv_activeCount;

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return tabList.get(i).getFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getTitle();
        }

        public View getTabView(int position) {
            // Inflated without a parent, because the TabLayout attaches it through setCustomView.
            View v = LayoutInflater.from(AgentTerminalActiveActivity.this).inflate(R.layout.xg_item_agent_active_tab, null);
            TextView textView = v.findViewById(R.id.tv_title);
            textView.setText(tabList.get(position).getTitle());
            tv_activeCount = v.findViewById(R.id.tv_activeCount);
            tv_activeCount.setText(tabList.get(position).getCount());
            return v;
        }
    }

    public class TabInfo {
        private String title;
        /**
         * Kept as display text; for example, String.valueOf(12) gives "12".
         */
        private String count;
        private YTBaseFragment fragment;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public YTBaseFragment getFragment() {
            return fragment;
        }

        public void setFragment(YTBaseFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Expects initView to have set the custom views. getTabAt returns null for an index outside
     * 0..1, and the chained call would then throw.
     */
    public void refreshTitle(int position, String count) {
        View tabView = tab_layout.getTabAt(position).getCustomView();
        TextView tv_activeCount = tabView.findViewById(R.id.tv_activeCount);
        tv_activeCount.setText(count);

    }

}
