/*
 * Shows a paged list of an agent's terminals filtered by type, product, status and date. The first
 * three filters come from the arguments read in initView, and the date arrives later on the event
 * bus. refreshData clears itemList, resets the adapter's paging and calls loadItemData. That sends
 * one page request and appends the reply to itemList, which supplies the row count and the rows to
 * bind. Each reply also sends the total count to the host activity's title.
 */
package com.caldemex.xlzg.agent.function.terminal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.EXBaseNetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.terminal.AgentTerminalActiveActivity;
import com.caldemex.xlzg.agent.function.terminal.AgentTerminalDetailActivity;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.StringPairEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalList_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的终端列表
 */
public class AgentTerminalActiveFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * These are the request filters: three are replaced from the arguments in initView, while
     * queryDate changes only through a matching bus event.
     */
    public String terminal = "";
    public String terminalStatus = "";
    public String queryDate = "";
    public String productId = "";

    public List<XG_A_TerminalList_Model.TerminalListBean> itemList = new ArrayList<>();

    /**
     * The keys here must match the ones initView reads, or the filters would be read back as null.
     */
    public static AgentTerminalActiveFragment getInstance(String terminal, String productId,String terminalStatus) {
        AgentTerminalActiveFragment fragment = new AgentTerminalActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_terminal_type", terminal);
        bundle.putString("intent_product_id", productId);
        bundle.putString("intent_terminal_status", terminalStatus);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(View parent) {
        super.initView(parent);
        xg_navigation_title.setVisibility(View.GONE);
        if (getArguments() != null) {
            terminal = getArguments().getString("intent_terminal_type");
            terminalStatus = getArguments().getString("intent_terminal_status");
            productId = getArguments().getString("intent_product_id");
        }
    }

    /**
     * 查询代理商终端列表
     */
    private void setTerminalList() {
        // Page index and size come from the adapter; refreshData resets them before the first
        // request.
        XG_A_TerminalList_Req req = new XG_A_TerminalList_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        req.setDaily(queryDate);
        req.setTerminalType(terminal);
        req.setProductId(productId);
        req.setTerminalStatus(terminalStatus);

        XG_HttpService.INSTANCE.a_terminalList(req, this, new EXBaseNetCallback<XG_A_TerminalList_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalList_Model model) {
                // The page index advances only after a successful reply, so a failed page is asked
                // for again on the next load. The empty state shows only when no rows have arrived
                // across all pages, not when a later page comes back empty.
                mMainAdapter.setLoadCompleted(false);
                mMainAdapter.pageIndex++;
                itemList.addAll(model.getData().getResultList());
                if (itemList.size() == 0) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                ((AgentTerminalActiveActivity)(getActivity())).refreshTitle(terminalStatus.equalsIgnoreCase(XG_Constant.TerminalEnum.TERMINAL_BIND.getCode())?0:1, String.valueOf(model.getData().getTotalCount()));
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError pError) {
                onNetError(pError);
            }
        });

    }

    //更新数据事件
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(StringPairEvent event) {
        // An event with an empty code reaches every instance. Otherwise only the list whose status
        // matches the code, ignoring case, takes the event name as its date and reloads from the
        // first page.
        if("".equalsIgnoreCase(event.getCode()) || terminalStatus.equalsIgnoreCase(event.getCode()) ){
            queryDate = event.getName();
            refreshData();
        }
    }


    @Override
    public int getPagingItemCountInSection(int pSection) {
        return itemList.size();
    }

    @Override
    public void init() {
        super.init();
        // This is paired with the unregister call in onDestroy, which ends delivery of
        // StringPairEvent to this fragment.
        DebouncedEventBus.getInstance().register(this);
    }


    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup viewGroup, int pIndex) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.agent_item_terminal, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder pBaseViewHolder, EXSectionAdapter.IndexPath pIndexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) pBaseViewHolder;
        XG_A_TerminalList_Model.TerminalListBean itemModel = itemList.get(pIndexPath.row);
        itemViewHolder.updateView(itemModel);
    }

    @Override
    public void loadItemData() {
        setTerminalList();
    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void setBottomView() {
    }

    @Override
    public void refreshData() {
        // Clearing the list and resetting paging before loading makes the first page replace the
        // old rows instead of being appended to them.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        DebouncedEventBus.getInstance().unregister(this);
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }


    /**
     * This is an inner class, so updateView can use the fragment's getContext and startActivity.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_terminal)
        public ImageView iv_terminal;
        @BindView(R.id.tv_terminalName)
        public TextView tv_terminalName;
        @BindView(R.id.tv_totalAmount)
        public TextView tv_totalAmount;
        @BindView(R.id.cl_parent)
        public ConstraintLayout cl_parent;
        @BindView(R.id.iv_arrow)
        public ImageView iv_arrow;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(XG_A_TerminalList_Model.TerminalListBean itemModel) {

            ImageLoader.getInstance().loadImage(getContext(), iv_terminal, itemModel.getIconUrl());
            tv_terminalName.setText(itemModel.getProductName());
            tv_totalAmount.setText("编号：" + itemModel.getSnNo());
            // The listener is replaced on each bind and captures that bind's item, so a recycled
            // row opens the detail screen for the product and serial number it currently shows.
            cl_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(AgentTerminalDetailActivity.getInstance(getContext(),itemModel.getProductName(),itemModel.getSnNo()));
                }
            });
        }
    }

}
