/*
 * Shows a searchable, paged list of direct sub-agents and lets the user pick exactly one.
 * getInstance stores an optional account type, and initView reads it back. setHeadView adds a
 * search field and button. Pressing search, or emptying the field, calls refreshData, which clears
 * the list and reloads from the start. setAgentList sends the search text, the current page and
 * size, and the account type if one is set, then appends the results. Tapping a row records it as
 * selectItem and finishes the activity. onDetach then posts that choice as a ValueEvent.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectAgentList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAgentList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentSelectDirectFragment extends XG_AgentBaseTopMenuFragment {
    public List<XG_A_DirectAgentList_Model.DirectAgentBean> itemList = new ArrayList<>();
    public String accountType;
    public EXEditText et_searchContent;
    public TextView tv_search;
    public int lastPosition = -1;
    /**
     * Holds the agent from the last tap. It stays null until a row is tapped, and onDetach posts
     * only when it is non-null.
     */
    public XG_A_DirectAgentList_Model.DirectAgentBean selectItem;

    /**
     * A null or empty account type means the request is sent without an account-type filter.
     */
    public static AgentSelectDirectFragment getInstance(String accountType) {
        AgentSelectDirectFragment fragment = new AgentSelectDirectFragment();
        Bundle data = new Bundle();
        data.putString("intent_account_type", accountType);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search reloads the list using the current text in the field.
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
                // Clearing the field reloads the unfiltered list at once. Non-empty text waits
                // until the search button is pressed.
                if (et_searchContent.getText().isEmpty()) {
                    refreshData();
                }
            }
        });
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void setHeadView() {
        // Both header fields are assigned here. initEvent and setAgentList use them without null
        // checks, so this must run first.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.xg_head_a_search, null);
        et_searchContent = headView.findViewById(R.id.et_searchContent);
        et_searchContent.setHint("支持输入名称模糊查询");
        tv_search = headView.findViewById(R.id.tv_search);
        ll_headView.addView(headView);
    }

    @Override
    public void initView(View view) {
        // getArguments() is used without a null check, so the fragment has to be created through
        // getInstance.
        accountType = getArguments().getString("intent_account_type");
        super.initView(view);
        mTitleTv.setText("选择代理商");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadItemData() {
        setAgentList();
    }


    private void setAgentList() {
        XG_A_DirectAgentList_Req req = new XG_A_DirectAgentList_Req();
        // The search text is sent with every page request, so later pages stay within the same
        // search.
        req.setQueryParam(et_searchContent.getText());
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        if (!TextUtils.isEmpty(accountType)) {
            req.setAccountType(accountType);
        }

        XG_HttpService.INSTANCE.a_directSubAgentList(req, this, new NetCallback<XG_A_DirectAgentList_Model>() {
            @Override
            public void onSuccess(XG_A_DirectAgentList_Model data) {
                XG_A_DirectAgentList_Model.Data pageData = data.getData();

                itemList.addAll(pageData.getList());
                mMainAdapter.pageIndex++;
                // A short page marks the end of the list. With pageSize 20, a page of 7 stops
                // loading; a final page of exactly 20 triggers one more request, which returns
                // fewer.
                if (pageData.getList().size() < mMainAdapter.pageSize) {
                    mMainAdapter.setLoadCompleted(true);
                }
                mMainAdapter.setLoading(false);
                // The empty state appears only when no page has returned any agents.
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
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        int pos = indexPath.row;
        XG_A_DirectAgentList_Model.DirectAgentBean bean = itemList.get(pos);

        holder.updateView(pos, bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_a_select, parent, false);
        return new ItemViewHolder(contentView);
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void refreshData() {
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        // Items and loading flags are reset and initPage is called before loadItemData, because
        // setAgentList builds its request from mMainAdapter.pageIndex.
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void onDetach() {
        // The choice is delivered once, when the fragment detaches. Nothing is posted if the user
        // leaves without tapping a row.
        if (selectItem != null) {
            ValueEvent<XG_A_DirectAgentList_Model.DirectAgentBean> event = new ValueEvent<>();
            event.setValue(selectItem);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.onDetach();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;
        @BindView(R.id.iv_status)
        public ImageView iv_status;
        @BindView(R.id.tv_content)
        public TextView tv_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(final int pos, final XG_A_DirectAgentList_Model.DirectAgentBean bean) {
            // A recycled view may still look selected from an earlier row, so rows that do not
            // match the chosen agent's number are cleared. The matching row keeps whatever state
            // its view already had.
            if (selectItem != null && !selectItem.getSubAgentNo().equalsIgnoreCase(bean.getSubAgentNo())) {
                iv_status.setSelected(false);
            }
            tv_content.setText(bean.getSubAgentNo() + " " + bean.getSubAgentName());
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean issselect = iv_status.isSelected();
                    iv_status.setSelected(!issselect);
                    lastPosition = pos;
                    // Each tap overwrites the choice, so the row tapped last before detaching is
                    // the one that gets posted.
                    selectItem = bean;
                    mMainAdapter.notifyDataSetChanged();

                    // One tap is a final choice: the activity closes at once, and the result
                    // travels through onDetach.
                    getActivity().finish();
                }
            });
        }
    }


}
