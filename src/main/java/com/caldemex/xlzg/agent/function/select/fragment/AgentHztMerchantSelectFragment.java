/*
 * Pages through the merchants returned by a_queryOpenHZTMerchantList, optionally filtered by a
 * search key, and hands the tapped merchant to listeners on DebouncedEventBus. setHeadView
 * inflates the search box and button, and the button triggers refreshData, which resets itemList
 * and the adapter's paging state. setMerchantList then requests the page in the adapter's
 * pageIndex. A response that holds a list appends it to itemList, and the adapter renders one
 * section from itemList. Tapping a row stores selectItem and finishes the activity, and onDetach
 * posts the merchant only if one was chosen.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryOpenHZTMerchant_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTMerchant_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户选择
 */
public class AgentHztMerchantSelectFragment extends XG_AgentBaseTopMenuFragment {
    public EXEditText et_searchContent;
    /**
     * Rows from every page loaded so far; cleared only by refreshData.
     */
    public List<XG_A_QueryOpenHZTMerchant_Model.Merchant> itemList = new ArrayList<>();
    public XG_A_QueryOpenHZTMerchant_Model.Merchant selectItem;
    public TextView tv_search;

    /**
     * Creates the fragment with an empty argument bundle; no parameters are passed.
     */
    public static AgentHztMerchantSelectFragment getInstance() {
        AgentHztMerchantSelectFragment fragment = new AgentHztMerchantSelectFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTitleTv.setText("选择商户");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The button restarts from the first page with the current search text; tv_search comes
        // from setHeadView, which must run first.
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
        // Clears the rows and resets the loading, completed and page state so the next request
        // fetches the first page again.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setBottomView() {
    }

    @Override
    public void loadItemData() {
        setMerchantList();
    }

    private void setMerchantList() {
        XG_A_QueryOpenHZTMerchant_Req req = new XG_A_QueryOpenHZTMerchant_Req();

        // Page fields come from the adapter's counters, which refreshData resets and onSuccess
        // advances.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);

        String queryKey = et_searchContent.getText();
        // An empty or null search text leaves the query key unset on the request.
        if (!TextUtils.isEmpty(queryKey)) req.setQueryKey(queryKey);

        XG_HttpService.INSTANCE.a_queryOpenHZTMerchantList(req, this, new NetCallback<XG_A_QueryOpenHZTMerchant_Model>() {
            @Override
            public void onSuccess(XG_A_QueryOpenHZTMerchant_Model model) {
                // A null model, data or list, or an empty list, marks the adapter as
                // load-completed. A non-empty list advances the page instead.
                if (model != null && model.getData() != null && model.getData().getMerchantList() != null) {
                    // Clears the adapter's loading flag before the new rows are appended.
                    mMainAdapter.setLoading(false);
                    itemList.addAll(model.getData().getMerchantList());
                    // Only an empty page ends paging. Responses of 20, 3 and then 0 rows take
                    // three requests: the third marks completion, and pageIndex has been advanced
                    // twice.
                    if (model.getData().getMerchantList().isEmpty()) mMainAdapter.setLoadCompleted(true);
                    else mMainAdapter.pageIndex++;
                } else {
                    mMainAdapter.setLoadCompleted(true);
                }

                // The empty state shows only when no page so far has returned merchants.
                if (itemList.isEmpty())
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                // Errors go to the base class handler, and paging state and rows are left
                // unchanged.
                onNetError(error);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_item_sync_waybill_search_result, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder h, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder holder = (ItemViewHolder) h;
        // Only the merchant is passed, because the holder needs no position.
        holder.updateView(itemList.get(indexPath.row));
    }

    @Override
    public void onDetach() {
        // Posts only if a row was tapped, so leaving without a choice sends no event.
        if (selectItem != null) {
            ValueEvent<XG_A_QueryOpenHZTMerchant_Model.Merchant> event = new ValueEvent<>();
            event.setValue(selectItem);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.onDetach();
    }

    @Override
    public void setHeadView() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.agent_head_merchant_search, null);
        et_searchContent = headView.findViewById(R.id.et_searchContent);
        // Sets a name-search hint on the inner edit text.
        et_searchContent.editText.setHint("请输入名称搜索");
        tv_search = headView.findViewById(R.id.tv_search);
        ll_headView.addView(headView);
    }

    /**
     * Row holder; as an inner class it writes the fragment's selectItem and refreshes its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status) public ImageView iv_status;
        @BindView(R.id.ll_parent) public LinearLayout ll_parent;
        @BindView(R.id.tv_content) public TextView tv_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(final XG_A_QueryOpenHZTMerchant_Model.Merchant merchant) {
            // Prefers the shop name and falls back to the store name when the shop name is null or
            // empty. Merchant M1 with an empty shop name and store "S" shows "M1-S".
            String wsStoreName = merchant.getShopName();
            if (!TextUtils.isEmpty(wsStoreName)) {
                tv_content.setText(merchant.getMerchantNo() + "-" + wsStoreName);
            } else {
                tv_content.setText(merchant.getMerchantNo() + "-" + merchant.getStoreName());
            }
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the icon, stores the merchant and finishes the activity, which
                    // detaches this fragment so onDetach posts it.
                    iv_status.setSelected(!iv_status.isSelected());
                    selectItem = merchant;
                    mMainAdapter.notifyDataSetChanged();
                    getActivity().finish();
                }
            });
        }
    }
}
