/*
 * Shows a searchable list of one merchant's terminals by serial number and hands the tapped one to
 * listeners on DebouncedEventBus. getInstance stores the merchant number in the arguments and init
 * reads it back. setHeadView inflates the search box that the request reads. refreshData clears
 * the list and the adapter's paging state, then loadItemData sends the request, and results are
 * appended to itemList, which drives the section count and binding. Tapping a row records it in
 * selectItem and finishes the activity, and onDetach then posts selectItem as a ValueEvent.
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
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerTerminalList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerTerminalList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有终端选择
 */
public class AgentAllTerminalSelectFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * Backing rows for the single section; cleared on each refresh and filled by the terminal
     * request.
     */
    public List<XG_A_MerTerminalList_Model.MerTerminalBean> itemList = new ArrayList<>();
    public int lastPosition = -1;
    /**
     * Merchant whose terminals are listed; starts empty and is replaced in init, where
     * Bundle.getString returns null if the key is absent.
     */
    public String merchantNo = "";
    /**
     * Last tapped terminal; null until a row is tapped.
     */
    public XG_A_MerTerminalList_Model.MerTerminalBean selectItem;
    public EXEditText et_searchContent;
    public TextView tv_search;

    /**
     * Stores the merchant number under the key that init reads, so the value survives fragment
     * recreation through the arguments.
     */
    public static AgentAllTerminalSelectFragment getInstance(String merchantNo) {
        AgentAllTerminalSelectFragment fragment = new AgentAllTerminalSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_merchant", merchantNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        super.init();
        // Without an argument bundle the empty default stays.
        if (getArguments() != null) merchantNo = getArguments().getString("intent_merchant");
    }

    @Override
    public int getPagingSectionCount() {
        // One section holds every terminal row.
        return 1;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTitleTv.setText("选择终端");
        // Hides the base class's top-bar menu view on this picker screen.
        xg_navigation_title.menuView.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // tv_search is assigned in setHeadView, so setHeadView must run before initEvent. The
        // button only reruns the query, and setTerminals reads the search text itself.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void refreshData() {
        // Clearing first makes the next response replace the list rather than append to old rows.
        // Resetting the loading, completed and page state lets the adapter start again from its
        // first page.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setHeadView() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.agent_head_merchant_search, null);
        et_searchContent = headView.findViewById(R.id.et_searchContent);
        tv_search = headView.findViewById(R.id.tv_search);
        ll_headView.addView(headView);
    }

    @Override
    public void setBottomView() {
    }

    @Override
    public void loadItemData() {
        setTerminals();
    }

    /**
     * Queries the terminals of merchantNo, filtered by the current search box text, and appends
     * the returned list.
     */
    private void setTerminals() {
        XG_A_MerTerminalList_Req req = new XG_A_MerTerminalList_Req();


        req.setSelectMerNo(merchantNo);
        // The raw search text is sent as the query parameter, even when it is empty.
        req.setQueryParam(et_searchContent.getText());

        XG_HttpService.INSTANCE.a_merTermList(req, this, new NetCallback<XG_A_MerTerminalList_Model>() {
            @Override
            public void onSuccess(XG_A_MerTerminalList_Model model) {
                // Advances only the adapter's page counter, because the request carries no page
                // index.
                mMainAdapter.pageIndex++;
                itemList.addAll(model.getData().getList());
                // No page is sent, so one response holds the whole list and ends paging.
                mMainAdapter.setLoadCompleted(true);
                // The empty-data state appears only when the list is still empty after the append.
                if (itemList.isEmpty())
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                // Failures go to the base class handler, and the list and page are left as they
                // were.
                onNetError(error);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        // Rows use a shared layout with a status icon, a text and a clickable container.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_item_sync_waybill_search_result, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder h, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder holder = (ItemViewHolder) h;
        // indexPath.row indexes itemList directly because there is only one section.
        holder.updateView(indexPath.row, itemList.get(indexPath.row));
    }

    @Override
    public void onDetach() {
        // The event is posted even when nothing was tapped, in which case its value is null.
        ValueEvent<XG_A_MerTerminalList_Model.MerTerminalBean> event = new ValueEvent<>();
        event.setValue(selectItem);
        DebouncedEventBus.getInstance().postEvent(event);
        super.onDetach();
    }

    /**
     * Row holder; as an inner class it reads and writes the fragment's selectItem and adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status) public ImageView iv_status;
        @BindView(R.id.ll_parent) public LinearLayout ll_parent;
        @BindView(R.id.tv_content) public TextView tv_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching ViewBinding class, which fills the three annotated
            // fields.
            ButterKnife.bind(this, itemView);
        }

        public void updateView(final int position, final XG_A_MerTerminalList_Model.MerTerminalBean bean) {
            // A recycled holder may keep a selected icon from an earlier row, so the icon is
            // cleared when the serial number differs from the selection's. equals is called on the
            // selection's serial number, so that value must not be null here.
            if (selectItem != null && !selectItem.getSnNo().equals(bean.getSnNo())) {
                iv_status.setSelected(false);
            }

            tv_content.setText(bean.getSnNo());
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the icon, copies the new state onto the bean, and then stores the
                    // bean as the selection.
                    iv_status.setSelected(!iv_status.isSelected());
                    lastPosition = position;
                    bean.setSelect(iv_status.isSelected());

                    selectItem = bean;
                    mMainAdapter.notifyDataSetChanged();
                    // Finishing the activity detaches this fragment, and onDetach then posts
                    // selectItem.
                    getActivity().finish();
                }
            });
        }
    }
}
