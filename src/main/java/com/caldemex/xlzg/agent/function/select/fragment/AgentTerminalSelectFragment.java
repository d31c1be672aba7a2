/*
 * Lists terminals page by page, filtered by text typed in a header search field, and reports the
 * tapped terminal when the fragment detaches. setHeadView inflates the header and assigns
 * et_searchContent and tv_search. initEvent uses tv_search, so setHeadView must run before it.
 * setTerminals sends the adapter's page index and size, advances the page on success and marks
 * loading complete when a page comes back short. Tapping a row stores selectItem and finishes the
 * activity. onDetach then posts a ValueEvent with that terminal on DebouncedEventBus.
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
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Transferable_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Transferable_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理商模块终端选择
 */
public class AgentTerminalSelectFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Holds all pages loaded so far; refreshData is the only place that clears it.
     */
    public List<XG_A_Transferable_Model.TerminalBean> itemList = new ArrayList<>();
    /**
     * Assigned in setHeadView from the inflated header; setTerminals reads its text as the query.
     */
    public EXEditText et_searchContent;
    public TextView tv_search;

    public int lastPosition = -1;
    /**
     * The last tapped terminal; updateView matches rows against it by getSnNo. It stays null when
     * no row is tapped.
     */
    public XG_A_Transferable_Model.TerminalBean selectItem;

    /**
     * Stays empty when no arguments are set; otherwise init replaces it with the value stored
     * under "intent_merchant".
     */
    public String merchantNo = "";


    public static AgentTerminalSelectFragment getInstance(String merchantNo) {
        AgentTerminalSelectFragment fragment = new AgentTerminalSelectFragment();
        Bundle args = new Bundle();
        args.putString("intent_merchant", merchantNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // super.init() runs before the arguments are read.
        super.init();
        if (getArguments() != null) {
            merchantNo = getArguments().getString("intent_merchant");
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mTitleTv.setText("选择终端");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

    }

    private void setTerminals() {
        XG_A_Transferable_Req req = new XG_A_Transferable_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        // The query is read from the search field each time a request is built, so a search tap
        // sends whatever text is there at that moment.
        req.setQueryKey(et_searchContent.getText());
        req.setTerminalTotalType("");

        XG_HttpService.INSTANCE.a_transferable(req, this, new NetCallback<XG_A_Transferable_Model>() {
            @Override
            public void onSuccess(XG_A_Transferable_Model result) {
                // pageIndex is advanced on success, so the next loadItemData asks for the
                // following page.
                mMainAdapter.pageIndex++;
                itemList.addAll(result.getData().getResultList());
                // With pageSize 10, a page of 7 items gives 7 < 10 and marks loading complete, so
                // no further pages are requested. A full page of 10 leaves loading open.
                if (result.getData().getResultList().size() < mMainAdapter.pageSize) {
                    mMainAdapter.setLoadCompleted(true);
                }
                // The EMPTY_DATA state depends on the whole list, so an empty later page does not
                // trigger it.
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
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searching restarts from the first page with the current query text.
                refreshData();
            }
        });
    }

    @Override
    public void setHeadView() {
        // The header is inflated without a parent and then added to ll_headView by hand.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.xg_a_transferable_head, null);
        et_searchContent = headView.findViewById(R.id.et_searchContent);
        tv_search = headView.findViewById(R.id.tv_search);
        ll_headView.addView(headView);
    }

    @Override
    public void setBottomView() {

    }


    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_select,
                parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ((ItemViewHolder) holder).updateView(indexPath.row, itemList.get(indexPath.row));
    }

    @Override
    public void loadItemData() {
        setTerminals();
    }

    @Override
    public void onDetach() {
        // The event is posted even when selectItem is null, so listeners receive a null value if
        // the user leaves without tapping a row.
        ValueEvent<XG_A_Transferable_Model.TerminalBean> valueEvent = new ValueEvent<>();
        valueEvent.setValue(selectItem);
        DebouncedEventBus.getInstance().postEvent(valueEvent);
        super.onDetach();
    }

    @Override
    public void refreshData() {
        // The list is cleared and the adapter's flags and page are reset before loading, so the
        // first request uses the reset page index.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        public ImageView iv_status;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;

        public ItemViewHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
        }

        public void updateView(final int position, final XG_A_Transferable_Model.TerminalBean terminal) {
            // The check mark follows a serial-number match with selectItem; when selectItem is
            // null neither branch runs.
            if (selectItem != null && !selectItem.getSnNo().equals(terminal.getSnNo())) {
                iv_status.setSelected(false);
            } else if (selectItem != null && selectItem.getSnNo().equals(terminal.getSnNo())) {
                iv_status.setSelected(true);
            }
            tv_content.setText(terminal.getSnNo());

            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's selected state is toggled first, and that new state is then
                    // copied into the terminal with setSelect. The terminal is stored as
                    // selectItem, and finishing the activity leads onDetach to post it.
                    iv_status.setSelected(!iv_status.isSelected());
                    lastPosition = position;
                    terminal.setSelect(iv_status.isSelected());
                    selectItem = terminal;
                    mMainAdapter.notifyDataSetChanged();
                    getActivity().finish();
                }
            });
        }


    }

}
