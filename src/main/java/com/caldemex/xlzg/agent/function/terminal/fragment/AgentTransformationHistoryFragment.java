/*
 * Shows a paged list of terminal transfer records, either ones sent or ones received, chosen by a
 * boolean passed through fragment arguments. Each load sends the adapter's current pageIndex and
 * pageSize to the matching endpoint, appends the returned rows to itemList and advances pageIndex.
 * itemList is the only data source for the single section the base class renders. Tapping a row
 * opens a detail screen with that record and the same mode flag.
 */
package com.caldemex.xlzg.agent.function.terminal.fragment;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.terminal.AgentTransformationDetailActivity;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransformationReceived_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransformationRecord_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransformatinReceived_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransformationRecord_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransformation_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 机具转让记录
 */
public class AgentTransformationHistoryFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * true means sent records and false means received ones; it is replaced from the arguments in
     * initData.
     */
    public boolean isTransformation = true;

    /**
     * The flag travels under the "intent_extra" key, the same key initData reads it back from.
     */
    public static AgentTransformationHistoryFragment getInstance(boolean isTransformation) {
        AgentTransformationHistoryFragment fragment = new AgentTransformationHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_extra", isTransformation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // With no arguments, as when the fragment is built directly, the mode stays at its default
        // of true.
        if (getArguments() != null) {
            isTransformation = getArguments().getBoolean("intent_extra", true);
        }
        // The flag is assigned before the base initData runs, so anything that step triggers
        // already sees the chosen mode.
        super.initData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        xg_navigation_title.setVisibility(View.GONE);
    }

    /**
     * Grows by one page per successful load and is emptied only by refreshData.
     */
    public List<XG_A_TerminalTransformation_Model> itemList = new ArrayList<>();

    @Override
    public int getPagingSectionCount() {
        // There is exactly one section, so a row's index maps straight into itemList.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void refreshData() {
        // The order matters: rows are cleared and paging is reset before the request, so the first
        // call asks for the restarted page index.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void loadItemData() {
        if (isTransformation) {
            loadTransferData();
        } else {
            loadReceived();
        }
    }

    private void loadTransferData() {
        XG_A_TerminalTransformationRecord_Req req = new XG_A_TerminalTransformationRecord_Req();
        // pageIndex advances only in onSuccess, so after a failure the next load asks for the same
        // page again.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        //机具转让记录信息：
        XG_HttpService.INSTANCE.a_terminalTransformationRecord(req, this, new NetCallback<XG_A_TerminalTransformationRecord_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalTransformationRecord_Model o) {
                // A null response or null data is ignored, which leaves paging state and the list
                // unchanged.
                if (o != null && o.getData() != null) {
                    mMainAdapter.pageIndex++;

                    itemList.addAll(o.getData().getResultList());


                    // The check runs after the append, so it fires only when no rows exist at all,
                    // for example when the first page comes back empty.
                    if (itemList.isEmpty())
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);

                    // For example, currentPage 3 and totalPage 3 stop loading and mark the list
                    // complete, while currentPage 2 of 3 just refreshes the adapter so that more
                    // pages can be requested.
                    if (o.getData().getCurrentPage() == o.getData().getTotalPage()) {
                        mMainAdapter.setLoading(false);
                        mMainAdapter.setLoadCompleted(true);
                    } else {
                        mMainAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                // Failures go to the base class handler and do not change pageIndex or itemList.
                onNetError(error);
            }
        });
    }


    /**
     * Same paging flow as loadTransferData, but against the received-records endpoint with its own
     * request type.
     */
    private void loadReceived() {
        XG_A_TerminalTransformationReceived_Req req = new XG_A_TerminalTransformationReceived_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);


        //机具转让已接收信息：
        XG_HttpService.INSTANCE.a_terminalTransformationReceived(req, this, new NetCallback<XG_A_TerminalTransformatinReceived_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalTransformatinReceived_Model o) {
                if (o != null && o.getData() != null) {
                    mMainAdapter.pageIndex++;

                    itemList.addAll(o.getData().getResultList());


                    if (itemList.isEmpty())
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);

                    if (o.getData().getCurrentPage() == o.getData().getTotalPage()) {
                        mMainAdapter.setLoading(false);
                        mMainAdapter.setLoadCompleted(true);
                    } else {
                        mMainAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        // The row is inflated without attaching it to the parent, because the RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493059, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Being an inner class, the holder uses the fragment's resources, startActivity and
     * isTransformation flag.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_send)
        public TextView tv_send;
        @BindView(R.id.tv_received)
        public TextView tv_received;
        @BindView(R.id.tv_createDate)
        public TextView tv_createDate;

        @BindView(R.id.tv_detail)
        public TextView tv_detail;
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }


        public void updateView(final XG_A_TerminalTransformation_Model model) {

            // When the record has no sender name, the logged-in agent's own name is shown instead.
            tv_send.setText(model.getAgentName() == null ? XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentName() : model.getAgentName());
            // The format string receives the receiver's name and then the record's serial count,
            // in that order.
            tv_received.setText(String.format(getResources().getString(2131756052), model.getReceiveAgentName(), model.getSnSize()));
            tv_createDate.setText(model.getTransferDate());
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current mode, so the detail screen knows whether the record was
                    // sent or received.
                    startActivity(AgentTransformationDetailActivity.getInstance(getContext(), model, isTransformation));
                }
            });

        }
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Only the row index is used, since the single section covers the whole of itemList.
        XG_A_TerminalTransformation_Model itemData = itemList.get(indexPath.row);

        itemHolder.updateView(itemData);


    }

}
