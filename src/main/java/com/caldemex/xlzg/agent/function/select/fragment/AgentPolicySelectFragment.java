/*
 * Shows the product policies a terminal can be converted to, in a single section, and returns the
 * policy the user taps. getInstance stores an optional starting policy in the arguments, and
 * initData turns it into policy and terminal-type filters. refreshData clears the list and resets
 * the adapter, then loadData fetches every product at once and flattens their policies into
 * itemList. A tap stores the bean in selectItem and finishes the activity, and onDetach posts
 * selectItem on the debounced event bus as the result.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalConvertible_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalConvertible_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentPolicySelectFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Flattened rows from every product in the last response; cleared on each refresh and read by
     * both the count and bind callbacks.
     */
    public List<XG_A_TerminalConvertible_Model.PolicyBean> itemList = new ArrayList<>();
    public String policy;
    public String terminalType;

    /**
     * Set by a row tap and null until then; onDetach posts it either way.
     */
    public XG_A_TerminalConvertible_Model.PolicyBean selectItem;

    public static AgentPolicySelectFragment getInstance(XG_A_TerminalConvertible_Model.PolicyBean policy) {
        AgentPolicySelectFragment fragment = new AgentPolicySelectFragment();

        // With a null policy no arguments are set, so initData leaves both filters null and the
        // request goes out unfiltered.
        if (policy != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_policy", policy);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void initData() {
        if (getArguments() != null && getArguments().getSerializable("intent_policy") != null) {
            XG_A_TerminalConvertible_Model.PolicyBean policyBean = (XG_A_TerminalConvertible_Model.PolicyBean) getArguments().getSerializable("intent_policy");
            policy = policyBean.getPolicyId();
            terminalType = policyBean.getTerminalType();
        }
        // The filters are filled in before the base class runs its own initData, so anything it
        // does there already sees them.
        super.initData();
    }

    @Override
    public void initView(View mRootView) {
        super.initView(mRootView);

        mTitleTv.setText("选择产品政策");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
    }

    @Override
    public void refreshData() {
        // Clearing first and resetting the adapter's loading, completion and page state lets the
        // new response replace the old rows instead of adding to them.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();

        loadItemData();
    }

    @Override
    public void loadItemData() {
        loadData();
    }

    private void loadData() {

        XG_A_TerminalConvertible_Req request = new XG_A_TerminalConvertible_Req();
        //传入了政策或终端类型时按其筛选
        if (policy != null || terminalType != null) {
            request.setFlag("flag");
            request.setPolicy(policy);
            request.setTerminalType(terminalType);
        }

        XG_HttpService.INSTANCE.a_terminalConvertible(request, this, new NetCallback<XG_A_TerminalConvertible_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalConvertible_Model data) {
                // Each policy gets its parent product's name, id and terminal type so a row can
                // show both together; for example, two products holding three and two policies
                // give five rows.
                for (XG_A_TerminalConvertible_Model.ProductBean listProduct : data.getData().getListProduct()) {
                    List<XG_A_TerminalConvertible_Model.PolicyBean> listPolicy = listProduct.getListPolicy();
                    for (XG_A_TerminalConvertible_Model.PolicyBean policy : listPolicy) {
                        policy.setProductName(listProduct.getProductName());
                        policy.setProductId(listProduct.getProductId());
                        policy.setTerminalType(listProduct.getTerminalType());
                        itemList.add(policy);
                    }
                }
                // The empty state shows only when the whole response yields no policies at all.
                if (itemList.isEmpty()) {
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
    public int getPagingSectionCount() {
        // All policies sit in one section, and its row count comes from itemList.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_policy_select_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        int index = indexPath.row;
        // With a single section, the row index maps straight into itemList.
        itemViewHolder.updateView(index, itemList.get(index));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_status)
        public ImageView iv_status;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(int indexPath, XG_A_TerminalConvertible_Model.PolicyBean policyBean) {
            // The label is the policy name, a space, then the product name copied in during
            // loadData.
            tv_content.setText(policyBean.getPolicyName() + " " + policyBean.getProductName());
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing the activity detaches this fragment, and onDetach is where the
                    // chosen bean is sent.
                    iv_status.setSelected(!iv_status.isSelected());
                    selectItem = policyBean;
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onDetach() {
        ValueEvent event = new ValueEvent();
        event.setValue(selectItem);
        // The event is posted whether or not selectItem was set, so leaving without a tap sends a
        // null value.
        DebouncedEventBus.getInstance().postEvent(event);
        super.onDetach();
    }

    @Override
    public void setHeadView() {
    }

    @Override
    public void setBottomView() {
    }
}
