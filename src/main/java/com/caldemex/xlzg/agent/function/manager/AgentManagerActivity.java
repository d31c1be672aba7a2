/*
 * Hosts a searchable agent list: setFragment creates the list fragment and keeps it, and
 * refreshData passes each search query to that fragment and then asks it to reload.
 */
package com.caldemex.xlzg.agent.function.manager;

import androidx.fragment.app.Fragment;

import com.caldemex.xlzg.agent.function.XG_AgentBaseSearchActivity;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentManagerFragment;

public class AgentManagerActivity extends XG_AgentBaseSearchActivity {
    public AgentManagerFragment fragment;

    @Override
    public void initView() {
        super.initView();
        xg_navigation_title.setTitle("代理商管理");
    }

    /**
     * Relies on setFragment having run first, because fragment is assigned only there.
     */
    @Override
    public void refreshData(String query) {
        this.fragment.setSearch(query);
        this.fragment.refreshData();
    }

    @Override
    public Fragment setFragment() {
        fragment = new AgentManagerFragment();
        return fragment;
    }

    @Override
    public void onRightTextClick() {

    }
}
