/*
 * Shows a paged list of terminal serial numbers for one policy, lets the user tick any number of
 * them, and sends the ticked serials back when they confirm. getInstance puts the policy into the
 * arguments, and initData reads it out again. loadItemData calls loadData, which requests the
 * adapter's current page and turns each returned serial into an unselected TerminalBean in
 * itemList. Tapping a row flips that bean's select flag. The confirm button collects the flagged
 * serials into a StringListEvent, posts it on DebouncedEventBus and finishes the host activity.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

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
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.StringListEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PolicyChangeList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PolicyChangeList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalConvertible_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentSelectConvertibleFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * Beans from all loaded pages accumulate here. Its size is the row count, and each bean's
     * select flag is the only record of the selection.
     */
    public List<XG_A_PolicyChangeList_Model.TerminalBean> itemList = new ArrayList<>();
    public List<String> selectList = new ArrayList<>();
    public XG_A_TerminalConvertible_Model.PolicyBean policy;

    /**
     * The policy is stored with putSerializable under "intent_policy", so initData can only
     * recover it from that same key.
     */
    public static AgentSelectConvertibleFragment getInstance(XG_A_TerminalConvertible_Model.PolicyBean policy) {
        AgentSelectConvertibleFragment fragment = new AgentSelectConvertibleFragment();
        Bundle data = new Bundle();
        data.putSerializable("intent_policy", policy);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public void setBottomView() {
        View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.xg_view_button, null);
        bottomView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is rebuilt from scratch on every confirm, so pressing confirm twice
                // does not add duplicate serials.
                selectList.clear();
                for (XG_A_PolicyChangeList_Model.TerminalBean bean : itemList) {
                    if (bean.isSelect()) {
                        selectList.add(bean.getSnNo());
                    }
                }
                StringListEvent event = new StringListEvent();
                event.setItems(selectList);
                // The event is posted before the activity finishes, so subscribers receive the
                // serials as the screen closes.
                DebouncedEventBus.getInstance().postEvent(event);
                getActivity().finish();
            }
        });
        ll_bottomView.addView(bottomView);

    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void initData() {
        // This runs before super.initData so that policy is already set if loading starts from
        // there; loadData does nothing while policy is null.
        if (getArguments() != null) {
            policy = (XG_A_TerminalConvertible_Model.PolicyBean) getArguments().getSerializable("intent_policy");
        }
        super.initData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mTitleTv.setText("选择终端");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadItemData() {
        loadData();
    }


    private void loadData() {
        // With no policy, no request is sent and the list is left unchanged.
        if (policy == null) {
            return;
        }
        XG_A_PolicyChangeList_Req req = new XG_A_PolicyChangeList_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        req.setPolicyId(policy.getPolicyId());
        req.setProductId(policy.getProductId());

        XG_HttpService.INSTANCE.a_terminalChangePolicy(req, this, new NetCallback<XG_A_PolicyChangeList_Model>() {
            @Override
            public void onSuccess(XG_A_PolicyChangeList_Model data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                // Paging ends when the reported current page equals the total. For example, page 3
                // of 3 marks loading as complete, while page 2 of 3 leaves it open for another
                // request.
                if (data.getData().getCurrentPage() == data.getData().getTotalPage()) {
                    mMainAdapter.setLoadCompleted(true);
                    mMainAdapter.setLoading(false);
                }
                // Every serial on the page is appended as an unselected bean. Beans from earlier
                // pages keep their selection.
                for (String snno : data.getData().getResultList()) {
                    XG_A_PolicyChangeList_Model.TerminalBean bean = new XG_A_PolicyChangeList_Model.TerminalBean();
                    bean.setSnNo(snno);
                    bean.setSelect(false);
                    itemList.add(bean);
                }
                // The empty state is based on the whole accumulated list, so an empty later page
                // after non-empty ones does not show it.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                // The page number advances only after a usable response. If page 1 succeeds, the
                // next request asks for page 2; after an error or a null body, the same page is
                // requested again.
                mMainAdapter.pageIndex++;

                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });


    }


    @Override
    public int getPagingItemCountInSection(int section) {
        // There is only one section, so the row count of that section is the whole list.
        return itemList.size();
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        int pos = indexPath.row;
        // indexPath.row is used directly as an index into itemList, which is valid because there
        // is only one section.
        XG_A_PolicyChangeList_Model.TerminalBean bean = itemList.get(pos);
        holder.updateView(pos, bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_a_select, parent, false);
        return new ItemViewHolder(contentView);
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void refreshData() {
        // Clearing the beans also discards every earlier selection before the list reloads.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        loadItemData();
    }

    /**
     * This is an inner class so its click handler can reach mMainAdapter. The fields are public so
     * the binding class can assign them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;
        @BindView(R.id.iv_status)
        public ImageView iv_status;
        @BindView(R.id.tv_content)
        public TextView tv_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(final int pos, final XG_A_PolicyChangeList_Model.TerminalBean bean) {

            tv_content.setText(bean.getSnNo());
            // The view's selected state is copied from the bean on every bind, so a recycled row
            // shows its own bean's state and not the previous occupant's.
            iv_status.setSelected(bean.isSelect());
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iv_status.setSelected(!iv_status.isSelected());
                    // The new state is written back to the bean because the confirm button reads
                    // only the beans, not the views.
                    bean.setSelect(iv_status.isSelected());
                    mMainAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
