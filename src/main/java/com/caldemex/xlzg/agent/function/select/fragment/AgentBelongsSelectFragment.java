/*
 * Lets the user search sub-agents page by page and hands the tapped agent to listeners on
 * DebouncedEventBus. setHeadView inflates the search box and button. initEvent wires the button
 * and a watcher that reloads when the box becomes empty. refreshData resets itemList and the
 * adapter's paging state before setAgentList requests a page. Each response is appended to
 * itemList and advances pageIndex, and a short page stops further loading. Tapping a row stores
 * selectItem and finishes the activity, and onDetach posts the selection only if one was made.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import com.caldemex.xlzg.R;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubAgent_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubAgent_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 所属选择
 */
public class AgentBelongsSelectFragment extends XG_AgentBaseTopMenuFragment {
    public EXEditText et_searchContent;
    /**
     * Rows from all pages loaded so far; cleared only by refreshData.
     */
    public List<XG_A_SubAgent_Model.SubAgentBean> itemList = new ArrayList<>();
    /**
     * Chosen agent; stays null if the user leaves without tapping, and then onDetach posts
     * nothing.
     */
    public XG_A_SubAgent_Model.SubAgentBean selectItem;
    public TextView tv_search;

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both listeners need setHeadView to have assigned the search views before initEvent runs.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        et_searchContent.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box reloads the unfiltered list; typing text does not search until
                // the button is pressed.
                if (et_searchContent.getText().isEmpty()) {
                    refreshData();
                }
            }
        });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTitleTv.setText("选择代理商");
        xg_navigation_title.menuView.setVisibility(View.GONE);
    }

    @Override
    public void loadItemData() {
        setAgentList();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_item_sync_waybill_search_result, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder h, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder holder = (ItemViewHolder) h;
        // With a single section, the row number indexes itemList directly.
        holder.updateView(indexPath.row, itemList.get(indexPath.row));
    }

    @Override
    public void onDetach() {
        if (selectItem != null) {
            ValueEvent<XG_A_SubAgent_Model.SubAgentBean> event = new ValueEvent<>();
            event.setValue(selectItem);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.onDetach();
    }

    @Override
    public void refreshData() {
        // Drops the loaded pages and resets the adapter to its first page, so a new query starts
        // over.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setBottomView() {
    }

    private void setAgentList() {
        XG_A_SubAgent_Req req = new XG_A_SubAgent_Req();

        // The search text is sent as the query key, even when it is empty.
        req.setQueryKey(et_searchContent.getText());
        // pageIndex is the adapter's counter, advanced in onSuccess, so each call asks for the
        // next page.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);

        XG_HttpService.INSTANCE.a_subAgent(req, this, new NetCallback<XG_A_SubAgent_Model>() {
            @Override
            public void onSuccess(XG_A_SubAgent_Model model) {
                mMainAdapter.pageIndex++;
                List<XG_A_SubAgent_Model.SubAgentBean> resultList = model.getData().getResultList();
                itemList.addAll(resultList);
                // A page shorter than pageSize counts as the last one. If pageSize were 20, a
                // response of 20 rows keeps loading open and one of 7 marks it completed. A total
                // that is an exact multiple of pageSize needs one more, empty request to finish.
                if (resultList.size() < mMainAdapter.pageSize)
                    mMainAdapter.setLoadCompleted(true);
                // The empty state shows only when no page so far has returned any rows.
                if (itemList.isEmpty())
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                // Errors go to the base class handler, and the loaded rows stay as they were.
                onNetError(error);
            }
        });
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

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status) public ImageView iv_status;
        @BindView(R.id.ll_parent) public LinearLayout ll_parent;
        @BindView(R.id.tv_content) public TextView tv_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(final int position, final XG_A_SubAgent_Model.SubAgentBean bean) {
            // Clears the icon on recycled rows whose agent number differs, ignoring case, from the
            // selection's. The matching row's icon is left as it is.
            if (selectItem != null && !selectItem.getAgentNo().equalsIgnoreCase(bean.getAgentNo())) {
                iv_status.setSelected(false);
            }
            // Shows the agent number and name joined by a space; number A01 and name North give
            // "A01 North".
            String str = bean.getAgentNo() + " " + bean.getAgentName();
            tv_content.setText(str);

            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelected = iv_status.isSelected();
                    // The selection is stored whatever the icon's new state is.
                    iv_status.setSelected(!isSelected);
                    selectItem = bean;
                    mMainAdapter.notifyDataSetChanged();
                    // Finishing the activity detaches the fragment, so onDetach then posts
                    // selectItem.
                    getActivity().finish();
                }
            });
        }
    }
}
