/*
 * Hosts the account-amount list as a single fragment. The fragment is created with the title
 * passed in the "intent_title" extra and is shown inside the fragment layout from the base
 * activity. TabAdapter pages over tabDataList, using TabInfo's static getters for each tab's
 * fragment and title. init() turns on setProhibitPublicLoading before the view is set up.
 */
package com.caldemex.xlzg.agent.function.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.xlzg.agent.function.account.frag.AgentMyAccountProfitListFragment;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Frag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;

import java.util.ArrayList;

/**
 * 我的账户 - 金额列表
 */

public class XG_A_MyAccountProfitList_Ac extends XG_Base_Ac {
    public static Intent getInstance(Context context, String title) {
        Intent intent = new Intent(context, XG_A_MyAccountProfitList_Ac.class);
        intent.putExtra("intent_title", title);
        return intent;
    }

    public ArrayList<TabInfo> tabDataList = new ArrayList<>();

    @Override
    public void init() {
        setProhibitPublicLoading(true);
    }

    @Override
    public int getLayoutResourceId() {
        // This is the base activity's fragment-container layout, not a screen-specific layout,
        // because the content comes entirely from the fragment.
        return mFragmentLayoutResourceId;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("intent_title");
        // The title read here must have been set by getInstance() under the same key, or the
        // fragment receives null.
        showFragment(AgentMyAccountProfitListFragment.getInstance(title));
    }

    @Override
    public void initData() {

    }

    @OnClick({})
    @Optional
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void initEvent() {

    }

    /**
     * The count and each page's fragment and title all come from tabDataList, so the list must
     * hold an entry for every position the pager asks for.
     */
    public class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabDataList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment stored in the TabInfo is returned as it is, without creating a new one.
            return TabInfo.getFragment(tabDataList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TabInfo.getTitle(tabDataList.get(position));
        }
    }

    public static class TabInfo {
        public String title;
        public XG_BasePageList_Frag fragment;

        public static XG_BasePageList_Frag getFragment(TabInfo tabInfo) {
            return tabInfo.fragment;
        }

        public static String getTitle(TabInfo tabInfo) {
            return tabInfo.title;
        }
    }
}
