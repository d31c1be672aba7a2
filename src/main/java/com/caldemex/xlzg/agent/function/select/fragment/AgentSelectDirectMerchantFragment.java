/*
 * Shows a searchable list of merchants for one activity number and returns the tapped merchant
 * when the screen closes. Each load sends the search text and the activityNo from the fragment
 * arguments. A successful reply appends to itemList, and the single-section paging adapter reads
 * that list through the section and row callbacks. A refresh clears the list, resets the adapter
 * and bumps a generation counter, so replies to earlier requests are dropped. Tapping a row stores
 * it in selectItem and finishes the activity; onDetach then posts the selection as a ValueEvent.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchant_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchant_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentSelectDirectMerchantFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Sent with every request. It stays null when the fragment was created without arguments.
     */
    public String activityNo;
    public EXEditText et_searchContent;
    public TextView tv_search;
    /**
     * The merchant chosen by a tap. It is null until then, and onDetach posts an event only when
     * it is set.
     */
    public XG_A_DirectMerchant_Model.MerchantBean selectItem;
    /**
     * Backing rows for the single section. refreshData empties it, and each reply accepted for the
     * current generation appends to it.
     */
    public List<XG_A_DirectMerchant_Model.MerchantBean> itemList = new ArrayList<>();
    /**
     * Counts refreshes. Each request captures the value current when it is sent, and its reply is
     * ignored if a refresh has happened since.
     */
    private int refreshGeneration = 0;

    public static AgentSelectDirectMerchantFragment getInstance(String activityNo){
        AgentSelectDirectMerchantFragment fragment = new AgentSelectDirectMerchantFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString in initData; this works because
        // the stored object is the String itself.
        bundle.putSerializable("intent_extra", activityNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPagingSectionCount() {
        // Every row lives in one section, so the row index in onBindPagingViewHolder maps directly
        // onto itemList.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initData() {
        if (getArguments() != null){
            // Read before super.initData, so activityNo is already set when the base
            // initialisation runs.
            activityNo = getArguments().getString("intent_extra");
        }
        super.initData();
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        mTitleTv.setText("选择商户");
        xg_navigation_title.menuView.setVisibility(View.GONE);

    }

    @Override
    public void initEvent() {
        super.initEvent();

        // The search runs only on this tap. Typing sends no query; only emptying the field
        // reloads, through the watcher below.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });

        et_searchContent.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 清空搜索内容时重新加载全部列表
                if (et_searchContent.getText().isEmpty()){
                    refreshData();
                }
            }
        });
    }

    @Override
    public void setHeadView() {
        // Inflated without a parent and then added to the header container. initEvent dereferences
        // the two fields found here, so the header must be set before events are wired.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.xg_agent_select_header, null);
        et_searchContent = v.findViewById(R.id.et_searchContent);
        tv_search = v.findViewById(R.id.tv_search);
        ll_headView.addView(v);
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void loadItemData() {
        setAgentList();
    }

    @Override
    public void refreshData() {
        // Bumped before anything else so that any reply still in flight fails its generation
        // check. Example: a search tap makes the counter 1, then clearing the field makes it 2. A
        // late reply that captured 1 is then dropped instead of mixing old rows into the new list.
        refreshGeneration++;
        // The list is cleared here rather than in the callback, so every reply of the current
        // generation appends to the same list.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();

        loadItemData();
    }




    /**
     * ======================================================
     * CLASS - 请求接口
     * ======================================================
     */
    private void setAgentList(){
        XG_A_DirectMerchant_Req req = new XG_A_DirectMerchant_Req();
        // Both filter values are read when the request is sent, so edits made afterwards do not
        // change this request.
        req.setQueryParam(et_searchContent.getText());
        req.setActivityNo(activityNo);
        // Captured once per request and compared in both callbacks below.
        final int generation = refreshGeneration;
        XG_HttpService.INSTANCE.a_directMerchantList(req, this, new NetCallback<XG_A_DirectMerchant_Model>() {
            @Override
            public void onSuccess(XG_A_DirectMerchant_Model model) {
                if (generation != refreshGeneration) {
                    return;
                }
                // Appends rather than replaces; refreshData already emptied the list when the
                // generation changed.
                itemList.addAll(model.getData().getAffiliatedMerchantsList());

                // 列表为空时显示空数据页
                if (itemList.isEmpty()){
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }

                // This also runs when the list is empty. It is the first point after refreshData's
                // clear where the adapter is told the rows changed.
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError e) {
                if (generation != refreshGeneration) {
                    return;
                }
                // Errors from superseded requests are dropped the same way, so only the latest
                // refresh reports an error.
                onNetError(e);
            }
        });
    }

    /**
     * ======================================================
     * CLASS - mMainAdapter 类
     * ======================================================
     */

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_agent_select_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindPagingViewHolder(@NonNull RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        int position = indexPath.row;

        // The row index is used directly because there is only one section.
        XG_A_DirectMerchant_Model.MerchantBean model = itemList.get(position);

        vh.updateView(position, model);
    }


    /**
     * ======================================================
     * CLASS - 子VH
     * ======================================================
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        public ImageView iv_status;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(int position, XG_A_DirectMerchant_Model.MerchantBean merchant){

            // Merchants are compared by merchant number, ignoring case. A row bound to a merchant
            // other than the current selection has its indicator cleared.
            if (selectItem != null && !selectItem.getMerchantNo().equalsIgnoreCase(merchant.getMerchantNo())){
                iv_status.setSelected(false);
            }

            // Row text is the merchant number, a space, then the merchant name.
            tv_content.setText(merchant.getMerchantNo() + " " +merchant.getMerchantName());

            // A new listener is created on every bind and captures that bind's merchant, so a
            // recycled holder reports the merchant it was last bound to.
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean selected = iv_status.isSelected();
                    iv_status.setSelected(!selected);
                    selectItem = merchant;
                    mMainAdapter.notifyDataSetChanged();
                    // Finishing the host activity leads to this fragment being detached, where
                    // onDetach posts selectItem. That is why the selection is stored before this
                    // call.
                    getActivity().finish();
                }
            });

        }

    }

    @Override
    public void onDetach() {
        // 页面关闭时把选中的商户发送出去
        if (selectItem != null) {
            // Posted only when a row was tapped; leaving without a tap sends nothing.
            ValueEvent<XG_A_DirectMerchant_Model.MerchantBean> event = new ValueEvent<>();
            event.setValue(selectItem);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.onDetach();
    }
}
