/*
 * Shows the agent's orders as swipeable tabs. The first tab is "全部" (all orders), followed by one
 * tab per XG_Constant.OrderEnum value except PORTIONDELIVERY. Each tab's list comes from
 * XG_A_MineOrderFragment.getInstance, which is given the type's name, or an empty string for all
 * orders. The titles and fragments lists grow together in initView, and TabAdapter reads them by
 * position. The adapter is attached first and notified only after both lists are filled.
 */
package com.caldemex.xlzg.agent.function.shop.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.shop.order.fragment.XG_A_MineOrderFragment;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;

import java.util.ArrayList;
import java.util.List;

public class XG_A_MineOrderActivity extends XG_Base_Ac {

    /**
     * Must stay the same length and order as titles, since the adapter uses one position to index
     * both.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();


    @BindView(R.id.vp_order)
    public ViewPager vp_order;

    @BindView(R.id.tab_layout)
    public XTabLayout tab_layout;



    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    public TabAdapter adapter;

    @Override
    public void initView() {
        adapter = new TabAdapter(getSupportFragmentManager());
        vp_order.setAdapter(adapter);
        tab_layout.setupWithViewPager(vp_order);


        //初始化全部
        titles.add("全部");
        // An empty type string stands for the unfiltered list.
        fragments.add(XG_A_MineOrderFragment.getInstance(""));


        //初始化其他类型
        for(XG_Constant.OrderEnum os:XG_Constant.OrderEnum.values()){
            // Matches on names ignoring case. The matching type gets neither a title nor a
            // fragment, which keeps the two lists aligned.
            if(XG_Constant.OrderEnum.PORTIONDELIVERY.name().equalsIgnoreCase(os.name())){
                continue;
            }
            titles.add(os.getDesc());
            fragments.add(XG_A_MineOrderFragment.getInstance(os.name()));
            XTabLayout.Tab tab = tab_layout.newTab();
            tab_layout.addTab(tab);
        }

        // Makes the pager re-read getCount and the tab layout re-read the page titles now that
        // both lists are full.
        adapter.notifyDataSetChanged();


    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_activity_mine_order;
    }

    /**
     * Inner class reading the activity's lists directly. getItem and getPageTitle assume both
     * lists have an entry at every position below fragments.size().
     */
    public class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
