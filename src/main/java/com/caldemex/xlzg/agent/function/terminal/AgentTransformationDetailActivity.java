/*
 * Shows one terminal transfer batch as a header with the sending agent, receiving agent, date and
 * count, above a paged list of the terminals in it. The launching intent carries the batch model
 * and a flag that picks the transferred or received view. initView reads both, and loadItemData
 * then sends the matching detail request for the batch number and the adapter's current page. Each
 * successful page is appended to itemList, which backs the single-section list, and refreshData
 * clears the list and resets paging before loading again.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalReceivedDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransferDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalReceviedDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransferDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransformation_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TransformationDetail_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentTransformationDetailActivity extends XG_BasePageList_Ac {

    @BindView(R.id.tv_transfer)
    public XG_TitleTextureView tv_transfer;
    @BindView(R.id.tv_received)
    public XG_TitleTextureView tv_received;
    @BindView(R.id.tv_transferDate)
    public XG_TitleTextureView tv_transferDate;
    @BindView(R.id.tv_transferAmount)
    public XG_TitleTextureView tv_transferAmount;

    /**
     * Picks which detail request loadData sends: true sends the transfer query, false sends the
     * received query.
     */
    public boolean isTransfer;
    public XG_A_TerminalTransformation_Model detail;
    /**
     * Rows collected across all loaded pages; only refreshData clears them.
     */
    public List<XG_A_TransformationDetail_Model> itemList = new ArrayList<>();

    /**
     * Builds the launch intent; the extra keys here must match the ones initView reads.
     */
    public static Intent getInstance(Context context, XG_A_TerminalTransformation_Model d, boolean isTransfer) {
        Intent data = new Intent(context, AgentTransformationDetailActivity.class);
        data.putExtra("intent_transfer_detail", d);
        data.putExtra("intent_common_boolean", isTransfer);
        return data;
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults to true, so an intent without the flag shows the transfer view.
        isTransfer = getIntent().getBooleanExtra("intent_common_boolean", true);
        detail = (XG_A_TerminalTransformation_Model) getIntent().getSerializableExtra("intent_transfer_detail");
        if (detail != null) {
            // When the batch has no agent name, the logged-in agent's name from the login cache is
            // shown as the sender.
            tv_transfer.setContent(detail.getAgentName() == null ? XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentName() : detail.getAgentName());
            tv_received.setContent(detail.getReceiveAgentName());
            tv_transferDate.setContent(detail.getTransferDate());
            tv_transferAmount.setContent(detail.getSnSize());
        }
    }

    private void loadData() {
        // Without a batch model there is no batch number to query, so no request is sent and the
        // list stays empty.
        if (detail == null) return;
        if (isTransfer) {
            setTransfer();
        } else {
            setReceived();
        }
    }

    @Override
    public void loadItemData() {
        loadData();
    }

    /**
     * 收到的
     */
    private void setReceived() {
        XG_A_TerminalReceivedDetail_Req req = new XG_A_TerminalReceivedDetail_Req();
        req.setBatchNo(detail.getBatchNo());
        // Page index and size come from the adapter, so the request asks for whatever page the
        // adapter is on; the success handler advances it.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_terminalReceivedDetail(req, this, new NetCallback<XG_A_TerminalReceviedDetail_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalReceviedDetail_Model data) {
                // The index advances only after a successful response, so a failed page is
                // requested again with the same index next time.
                mMainAdapter.pageIndex++;
                itemList.addAll(data.getData().getResultList());
                // The empty state is shown only when no page so far has returned rows; an empty
                // later page leaves the earlier rows in place.
                if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 转出的
     */
    private void setTransfer() {
        XG_A_TerminalTransferDetail_Req req = new XG_A_TerminalTransferDetail_Req();
        req.setBatchNo(detail.getBatchNo());
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_terminalTransferDetail(req, this, new NetCallback<XG_A_TerminalTransferDetail_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalTransferDetail_Model data) {
                mMainAdapter.pageIndex++;
                itemList.addAll(data.getData().getResultList());
                if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_agent_transformation_detail;
    }

    @Override
    public void refreshData() {
        // Order matters: rows are cleared and the adapter's paging is reset before the load, so
        // the first page is fetched again and not appended to old rows.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup itemParent, int section) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_transformation_item, itemParent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder itemHolder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder holder = (ItemViewHolder) itemHolder;
        // With one section, the row index maps straight to the itemList position.
        XG_A_TransformationDetail_Model d = itemList.get(indexPath.row);
        holder.update(d);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_terminalMsg)
        public TextView tv_terminalMsg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(XG_A_TransformationDetail_Model d) {
            // Shows the terminal type and serial number separated by a space, so type "T1" and
            // serial "123" give "T1 123".
            tv_terminalMsg.setText(d.getTerminalType() + " " + d.getSnNo());
        }
    }
}
