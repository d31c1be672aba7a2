/*
 * Shows a searchable list of merchants or stores and hands the tapped entry back to the caller.
 * The store-or-merchant flag travels from getInstance through the arguments to init, and the
 * header from setHeadView supplies the search text. Each search sends one request tagged with a
 * sequence number, so only the newest response fills itemList, and then marks loading complete. A
 * tap stores selectItem and finishes the activity, after which onDetach posts that item on
 * DebouncedEventBus.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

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
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MyMerchantList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyMerchantList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商户
 *
 */
public class AgentMerchantSelectFragment extends XG_AgentBaseTopMenuFragment {

    public EXEditText et_searchContent;
    public TextView tv_search;
    /**
     * Rows of the single section; refilled from one response per search.
     */
    public List<XG_A_MyMerchantList_Model.MyMerchantBean> itemList = new ArrayList<>();
    public int lastPosition = -1;
    public boolean isSelectStore;
    public XG_A_MyMerchantList_Model.MyMerchantBean selectItem;
    /**
     * Counter bumped for every request; a callback compares its captured value with this field to
     * tell whether it is still the newest.
     */
    private int merchantRequestSeq;

    public static AgentMerchantSelectFragment getInstance(boolean isSelectStore){
        AgentMerchantSelectFragment fragment = new AgentMerchantSelectFragment();
        Bundle args = new Bundle();
        args.putBoolean("intent_select_enum", isSelectStore);
        fragment.setArguments(args);
        return fragment;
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
    public void init() {
        super.init();
        //isSelectStore = true 选择门店 反之是选择商户
        isSelectStore = getArguments().getBoolean("intent_select_enum",false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
    }

    @Override
    public void initView(View parent) {
        super.initView(parent);
        mTitleTv.setText("选择商户");
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agent_merchant_select, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder _holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder holder = (ItemViewHolder) _holder;
        holder.updateView(indexPath.row,itemList.get(indexPath.row));
    }



    @Override
    public void loadItemData() {
        setMerchantList();
    }

    private void setMerchantList() {
        XG_A_MyMerchantList_Req req = new XG_A_MyMerchantList_Req();
        // For example, two quick searches take numbers 1 and 2; if response 1 arrives after
        // request 2 was sent, 1 differs from 2 and that response is ignored.
        final int requestSeq = ++merchantRequestSeq;
        req.setQueryParam(et_searchContent.getText());
        // Store mode adds the POS filter; merchant mode leaves it unset.
        if(isSelectStore) {
            req.setPosQuery("POS");
        }
        XG_HttpService.INSTANCE.a_myMerchants(req,this,
                new NetCallback<XG_A_MyMerchantList_Model>() {
                    @Override
                    public void onSuccess(XG_A_MyMerchantList_Model model) {
                        // A response to an earlier request is dropped once a newer one was sent.
                        if (requestSeq != merchantRequestSeq) {
                            return;
                        }
                        // Every accepted response marks loading complete, and the request carries
                        // no page index or size, so the list is filled from a single response per
                        // search.
                        mMainAdapter.setLoadCompleted(true);
                        itemList.addAll(model.getData().getList());

                        // Empty after the append means the search matched nothing, which shows the
                        // empty-data state.
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                        }
                        mMainAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(EXNetError e) {
                        // Qualified with the fragment so its own error handling runs rather than a
                        // same-named member of the callback.
                        AgentMerchantSelectFragment.this.onNetError(e);
                    }
                });

    }

    @Override
    public void refreshData() {
        // Clearing rows and resetting the flags and page before loading keeps old rows out of the
        // new result. The new request's higher sequence number also discards any successful answer
        // still in flight.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setHeadView() {
        // et_searchContent and tv_search are assigned only here, so initEvent and setMerchantList
        // need this header set up first.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.xg_layout_agent_select_head,null);
        et_searchContent = view.findViewById(R.id.et_searchContent);
        et_searchContent.editText.setHint("请输入名称搜索");
        tv_search = view.findViewById(R.id.tv_search);
        ll_headView.addView(view);
    }

    @Override
    public void setBottomView() {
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

        public void updateView(int position,XG_A_MyMerchantList_Model.MyMerchantBean item) {
            // A recycled holder can keep the check from an earlier tap. It is cleared when a
            // selection exists and this row's merchant id differs.
            if(selectItem != null && !selectItem.getMerchantId().equals(item.getMerchantId())){
                iv_status.setSelected(false);
            }
            if(isSelectStore){
                tv_content.setText(item.getStoreName());
            }else {
                // Shop name is preferred and store name fills in when it is empty; for example,
                // number 1001 with an empty shop name and store Main shows 1001-Main.
                String shopName = item.getShopName();
                if(!TextUtils.isEmpty(shopName)){
                    tv_content.setText(item.getMerchantNo() + "-"+shopName);
                }else {
                    tv_content.setText(item.getMerchantNo() + "-"+item.getStoreName());
                }
            }
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing the host activity after the tap leads to this fragment's detach,
                    // where the chosen item is posted.
                    iv_status.setSelected(!iv_status.isSelected());
                    lastPosition = position;
                    selectItem = item;
                    mMainAdapter.notifyDataSetChanged();
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onDetach() {
        // Nothing is posted when the screen closes without a tap, because selectItem is still
        // null.
        if(selectItem != null){
            ValueEvent<XG_A_MyMerchantList_Model.MyMerchantBean> event = new ValueEvent<>();
            event.setValue(selectItem);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.onDetach();
    }
}
