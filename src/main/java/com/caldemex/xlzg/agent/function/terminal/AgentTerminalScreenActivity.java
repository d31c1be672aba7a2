/*
 * Shows the terminal-screen filter by hosting AgentTerminalScreenFragment. getInstance packs a
 * terminal type and a policy id into the intent. initView reads them back by the same keys and
 * passes them to the fragment.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.content.Context;
import android.content.Intent;

import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.terminal.fragment.AgentTerminalScreenFragment;

/**
 * 代理商-终端筛选
 */

public class AgentTerminalScreenActivity extends XG_AgentBaseActivity {


    /**
     * Either argument may be null. The fragment then receives null from getStringExtra for that
     * key.
     */
    public static Intent getInstance(Context context, String terminalType, String policyId) {
        Intent intent = new Intent(context, AgentTerminalScreenActivity.class);
        intent.putExtra("intent_terminal_type", terminalType);
        intent.putExtra("intent_policy_id", policyId);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        // Uses a layout field from the base class rather than a screen-specific layout, since the
        // content is a single fragment.
        return mFragmentLayoutResourceId;
    }

    @Override
    public void initView() {
        showFragment(AgentTerminalScreenFragment.getInstance(getIntent().getStringExtra("intent_terminal_type"),
                getIntent().getStringExtra("intent_policy_id")));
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
