/*
 * Lets the user search the merchants of a bank activity page by page and returns the one tapped.
 * getInstance stores the activity number, and init reads it back. setHeadView adds a search header
 * whose button calls refreshData. refreshData clears itemList and resets the adapter, then
 * setMerchantList requests the adapter's current page filtered by the typed text and appends the
 * rows. A tap stores the merchant and finishes the activity, and onDetach posts it on the
 * debounced event bus if one was chosen.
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PromotionMerchant_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionMerchant_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentPromotionMerchantSelectFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Merchants from every page loaded since the last refresh; the count and bind callbacks both
     * read it.
     */
    public List<XG_A_PromotionMerchant_Model.MerchantBean> itemList = new ArrayList<>();
    public String activityNo;
    /**
     * Header views; they stay null until setHeadView inflates the search header.
     */
    public TextView tv_search;
    public EXEditText et_searchContent;

    public XG_A_PromotionMerchant_Model.MerchantBean selectItem;

    public static AgentPromotionMerchantSelectFragment getInstance(String activityNo) {
        AgentPromotionMerchantSelectFragment fragment = new AgentPromotionMerchantSelectFragment();

        Bundle bundle = new Bundle();
        bundle.putString("intent_extra", activityNo);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init() {
        super.init();
        // Arguments are read without a null check, so the fragment must be created through
        // getInstance, which always sets the bundle.
        activityNo = getArguments().getString("intent_extra");
    }

    @Override
    public void initEvent() {
        super.initEvent();

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search goes through refreshData, so rows from the previous query are cleared
                // and paging starts over.
                refreshData();
            }
        });
    }

    @Override
    public void initView(View mRootView) {
        super.initView(mRootView);

        mTitleTv.setText("选择商户");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
    }

    @Override
    public void refreshData() {
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        // Loading and completion flags are cleared so the adapter accepts new loads after an
        // earlier search reached its last page.
        mMainAdapter.initPage();

        loadItemData();
    }

    @Override
    public void loadItemData() {
        setMerchantList();
    }

    private void setMerchantList() {
        XG_A_PromotionMerchant_Req request = new XG_A_PromotionMerchant_Req();

        request.setPageSize(mMainAdapter.pageSize);
        request.setPageIndex(mMainAdapter.pageIndex);
        request.setBankActivityNo(activityNo);
        // The query key is read from the search box on every page request.
        request.setQueryKey(et_searchContent.getText());

        XG_HttpService.INSTANCE.a_promotionMerchantList(request, this, new NetCallback<XG_A_PromotionMerchant_Model>() {
            @Override
            public void onSuccess(XG_A_PromotionMerchant_Model data) {
                // The page index advances only when this page returned rows. An empty page ends
                // paging.
                if (!data.getData().getList().isEmpty()) {
                    mMainAdapter.pageIndex++;
                } else {
                    mMainAdapter.setLoadCompleted(true);
                }

                itemList.addAll(data.getData().getList());
                // This is checked on the whole list, so a later empty page only ends paging and
                // the rows already shown stay.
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
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        // Rows reuse the policy-select item layout, which holds the same three views this holder
        // binds.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_policy_select_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        int index = indexPath.row;
        // With one section, the row index goes straight into itemList.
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

        public void updateView(int indexPath, XG_A_PromotionMerchant_Model.MerchantBean merchant) {
            tv_content.setText(merchant.getStoreName());
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_status.setSelected(!iv_status.isSelected());
                    selectItem = merchant;
                    // The adapter is refreshed before finishing; the result itself is sent from
                    // onDetach.
                    mMainAdapter.notifyDataSetChanged();
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onDetach() {
        // Only an actual choice is posted; leaving without a tap sends nothing.
        if (selectItem != null){
            ValueEvent event = new ValueEvent();
            event.setValue(selectItem);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.onDetach();
    }

    @Override
    public void setHeadView() {
        // The header is inflated without a parent and then added to ll_headView, the header
        // container from the base class.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.xg_agent_promotion_merchant_select_head, null);
        et_searchContent = headView.findViewById(R.id.et_searchContent);
        // The hint is set on the inner editText field of the custom search box.
        et_searchContent.editText.setHint("请输入名称搜索");
        tv_search = headView.findViewById(R.id.tv_search);

        ll_headView.addView(headView);
    }

    @Override
    public void setBottomView() {
    }
}
