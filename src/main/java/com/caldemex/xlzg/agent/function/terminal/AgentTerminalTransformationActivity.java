/*
 * Shows two pages of terminal-transfer history in a tab-linked ViewPager. init adds two tabs and
 * builds one AgentTransformationHistoryFragment per title, true for the first page and false for
 * the second. It then links the tabs to the pager and sets an adapter that serves pages from the
 * shared fragments and titles lists. After layout, a posted task applies tab spacing.
 */
package com.caldemex.xlzg.agent.function.terminal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.terminal.fragment.AgentTransformationHistoryFragment;
import com.caldemex.xlzg.pub.widget.indicator.TabIndicatorUtil;

import java.util.ArrayList;

/**
 * 代理商-终端划拨
 */

public class AgentTerminalTransformationActivity extends XG_AgentBaseActivity {

    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;

    @BindView(R.id.vp_transformation)
    public ViewPager vp_transformation;

    /**
     * Position i here matches titles[i], so the order of the two add calls decides which history
     * each tab shows.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public String[] titles = {"划拨的机器", "收到的机器"};

    public FmPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_agent_terminal_transformation;
    }

    @Override
    public void init() {
        // setupWithViewPager later follows the pager's adapter, so the tab labels that finally
        // show come from getPageTitle.
        for (int i = 0; i < titles.length; i++) {
            TabLayout tabLayout = tab_layout;
            TabLayout.Tab tab = tabLayout
                    .newTab();
            tabLayout.addTab(tab);

            tab_layout.getTabAt(i).setText(titles[i]);
            tab_layout.getTabAt(i).getCustomView();

        }
        // The flag passed in is what separates the two history pages.
        fragments.add(AgentTransformationHistoryFragment.getInstance(true));
        fragments.add(AgentTransformationHistoryFragment.getInstance(false));

        tab_layout
                .setupWithViewPager(vp_transformation);

        pagerAdapter = new FmPagerAdapter(getSupportFragmentManager());

        vp_transformation.setAdapter(pagerAdapter);

        vp_transformation.setCurrentItem(0);

        // 设置tab item之间的间距
        tab_layout.post(new Runnable() {
            @Override
            public void run() {
                // The task runs only after posting, once the tab views exist, so the spacing can
                // be applied to them.
                TabIndicatorUtil.applyTabSpacing(tab_layout, 30, 30);
            }
        });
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

    /**
     * FragmentPagerAdapter keeps created pages in the fragment manager, so getItem is asked only
     * for a page that manager does not already hold.
     */
    public class FmPagerAdapter extends FragmentPagerAdapter {

        public FmPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the same positions as fragments. Both lists have two entries, so every
            // position getCount allows is valid.
            return titles[position];
        }
    }


}
