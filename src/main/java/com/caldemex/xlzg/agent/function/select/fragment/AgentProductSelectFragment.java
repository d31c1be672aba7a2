/*
 * Lists the products for a self-fee policy page by page and sends back the one the user taps.
 * getInstance puts the policy id and a growth flag in the arguments, and initView reads them
 * before the base class builds its views. loadData asks for one page using the search key and the
 * adapter's paging state. bindData labels each row with its product name and, on a tap, posts the
 * bean on the debounced event bus and finishes the activity.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfFeePolicyList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfFeePolicyList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

public class AgentProductSelectFragment extends AgentBaseSelectFrag<XG_A_SelfFeePolicyList_Model.selfFeePolicyBean> {
    public static AgentProductSelectFragment getInstance(String policyId, boolean isGrowth) {
        AgentProductSelectFragment frag = new AgentProductSelectFragment();

        Bundle bundle = new Bundle();
        bundle.putString("intent_policy_id", policyId);
        bundle.putBoolean("intent_common_boolean", isGrowth);
        frag.setArguments(bundle);
        return frag;
    }

    public String policyId;
    public boolean isGrowing;

    @Override
    public void initView(View mRootView) {

        if (getArguments() != null) {
            policyId = getArguments().getString("intent_policy_id");
            // A missing flag defaults to true, which picks the growing member cycle.
            isGrowing = getArguments().getBoolean("intent_common_boolean", true);
        }
        super.initView(mRootView);

        mTitleTv.setText("选择产品");

        xg_navigation_title.rightLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        XG_A_SelfFeePolicyList_Req request = new XG_A_SelfFeePolicyList_Req();

        // The flag picks the member-cycle code sent: true gives the growing cycle, false the
        // mature one.
        request.setMemberCycleType((isGrowing ? XG_Constant.MemberCycleEnum.CYCLE_GROWING : XG_Constant.MemberCycleEnum.CYCLE_MATURE).getCode());
        request.setPolicyId(policyId);
        request.setQueryKey(searchParam());
        // Page index and size come from the adapter, so each call fetches whichever page the
        // adapter is on; onSuccess then moves the index on.
        request.setPageIndex(mMainAdapter.pageIndex);
        request.setPageSize(mMainAdapter.pageSize);

        XG_HttpService.INSTANCE.a_querySelfFeePolicyList(request, this, new NetCallback<XG_A_SelfFeePolicyList_Model>() {
            @Override
            public void onSuccess(XG_A_SelfFeePolicyList_Model data) {
                // The page index advances only while the server reports more pages. A final page
                // ends paging.
                if (data.getData().getHasNext()) {
                    mMainAdapter.pageIndex++;
                } else {
                    mMainAdapter.setLoadCompleted(true);
                }

                getItemList().addAll(data.getData().getList());
                // This is checked after appending, so the empty state shows only when no page has
                // returned rows, not when a later page comes back empty.
                if (getItemList().isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public void bindData(TextView view, XG_A_SelfFeePolicyList_Model.selfFeePolicyBean data) {
        view.setText(data.getProductName());
        // The result is posted here before finishing rather than from onDetach, so only a tap
        // sends a value.
        view.setOnClickListener(clickedView -> {
            ValueEvent event = new ValueEvent();
            event.setValue(data);
            DebouncedEventBus.getInstance().postEvent(event);
            getActivity().finish();
        });
    }
}
