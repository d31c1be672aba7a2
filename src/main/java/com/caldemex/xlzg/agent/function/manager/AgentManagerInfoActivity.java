/*
 * Opens a single-fragment screen for one agent. getInstance packs the agent number, an extra
 * string and the agent name into an Intent, and initView reads them back under the same keys and
 * hands them to AgentManagerInfoFragment, which does the work.
 */
package com.caldemex.xlzg.agent.function.manager;

import android.content.Context;
import android.content.Intent;

import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentManagerInfoFragment;

/**
 * 代理商管理
 */
public class AgentManagerInfoActivity extends XG_AgentBaseActivity {

    /**
     * The keys here must match the ones read in initView; a value that is never put arrives there
     * as null.
     */
    public static Intent getInstance(Context context, String agentNo, String extra, String agentName) {
        Intent intent = new Intent(context, AgentManagerInfoActivity.class);
        intent.putExtra("intent_agent_no", agentNo);
        intent.putExtra("intent_extra", extra);
        intent.putExtra("intent_agent_name", agentName);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        // Uses the base class's fragment container layout, which showFragment fills.
        return mFragmentLayoutResourceId;
    }

    @Override
    public void initView() {
        showFragment(AgentManagerInfoFragment.getInstance(getIntent().getStringExtra("intent_agent_no"),getIntent().getStringExtra("intent_extra"),getIntent().getStringExtra("intent_agent_name")));
    }

    @Override
    public void init() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

}
