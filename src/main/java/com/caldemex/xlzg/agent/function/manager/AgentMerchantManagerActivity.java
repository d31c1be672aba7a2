/*
 * Shows a merchant-manager screen: the layout's fragment container is filled with an
 * AgentMerchantManagerFragment, and tapping the search area opens AgentSelectActivity in
 * merchant-manager selection mode.
 */
package com.caldemex.xlzg.agent.function.manager;

import com.caldemex.xlzg.R;
import android.view.View;

import butterknife.BindView;

import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantManagerFragment;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag;

public class AgentMerchantManagerActivity extends XG_AgentBaseActivity {
    /**
     * Filled in by the generated AgentMerchantManagerActivity_ViewBinding, which assigns it
     * directly, so it cannot be private.
     */
    @BindView(R.id.layout_search)
    public View layout_search;

    @Override
    public void init() {
    }

    @Override
    public void initEvent() {
        layout_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SELECT_MERCHANT_MANAGER value tells the selection screen which kind of
                // search to run.
                startActivity(AgentSelectActivity.Companion.createIntent(AgentMerchantManagerActivity.this, AgentBaseSelectFrag.SelectEnum.SELECT_MERCHANT_MANAGER.INSTANCE));
            }
        });
    }

    @Override
    public void initView() {
        AgentMerchantManagerFragment agentMerchantManagerFragment = AgentMerchantManagerFragment.getInstance();
        // The fragment's simple class name serves as its tag.
        showFragment(R.id.layout_fragment, agentMerchantManagerFragment, agentMerchantManagerFragment.getClass().getSimpleName());
    }

    @Override
    public int getLayoutResourceId() {
        // This layout must contain both layout_search and layout_fragment.
        return R.layout.agent_activity_merchant_manager;
    }

    @Override
    public void initData() {

    }
}
