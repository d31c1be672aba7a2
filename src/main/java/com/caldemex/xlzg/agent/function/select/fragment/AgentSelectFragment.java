/*
 * Shows a searchable list of agents and returns the tapped agent when the screen closes. Each load
 * sends the current search text as a sub-policy-agent request and appends the reply's list to
 * itemList. The single-section paging adapter reads that list, and it is marked load-completed
 * after a successful reply. Every request takes a new sequence number, and a success whose number
 * is no longer the latest is ignored. Tapping a row records it in selectItem and lastPosition and
 * finishes the activity, after which onDetach posts the selection as a ValueEvent.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubPolicyAgent_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubPolicyAgent_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentSelectFragment extends XG_AgentBaseTopMenuFragment {

    public EXEditText et_searchContent;
    public TextView tv_search;
    /**
     * The agent chosen by a tap. onDetach posts an event only when this is non-null.
     */
    public XG_A_SubPolicyAgent_Model.PolicyAgentBean selectItem;
    /**
     * Rows of the single section. refreshData clears it and accepted replies append to it.
     */
    public List<XG_A_SubPolicyAgent_Model.PolicyAgentBean> itemList = new ArrayList<>();

    /**
     * Row index of the last tap; -1 means no row has been tapped.
     */
    public int  lastPosition = -1;

    /**
     * Incremented by every request, not only by refreshes. A reply is accepted only if no other
     * request has been sent after it.
     */
    private int requestSeq = 0;

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        mTitleTv.setText("选择代理商");
        xg_navigation_title.menuView.setVisibility(View.GONE);

    }

    @Override
    public void initEvent() {
        super.initEvent();

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query runs only on this tap. Typing alone sends nothing unless the field
                // becomes empty.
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
        // Inflated without a parent and added to the header container. initEvent dereferences
        // these two fields, so this must run before events are wired.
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
        // requestSeq is not touched here; the new request in setAgentList takes a higher number
        // and supersedes older ones.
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
        // Pre-increment, so the first request gets 1. Example: two quick taps send requests 1 and
        // 2. If reply 1 arrives after reply 2, requestSeq is already 2 and reply 1 is discarded.
        final int seq = ++requestSeq;
        XG_A_SubPolicyAgent_Req req = new XG_A_SubPolicyAgent_Req();
        // The query is whatever the field holds at send time.
        req.setQueryParam(et_searchContent.getText());
        XG_HttpService.INSTANCE.a_subPolicyAgent(req, this, new NetCallback<XG_A_SubPolicyAgent_Model>() {
            @Override
            public void onSuccess(XG_A_SubPolicyAgent_Model model) {
                if (seq != requestSeq) {
                    return;
                }
                // Appends to the list that refreshData emptied.
                itemList.addAll(model.getData().getList());

                // 列表为空时显示空数据页
                if (itemList.isEmpty()){
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }

                // Marks the adapter load-completed after an accepted reply. refreshData clears
                // this flag again before the next load.
                mMainAdapter.setLoadCompleted(true);

                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError e) {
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

        // The row index maps directly onto itemList because there is one section.
        XG_A_SubPolicyAgent_Model.PolicyAgentBean model = itemList.get(position);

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

        public void updateView(int position, XG_A_SubPolicyAgent_Model.PolicyAgentBean agent){

            // Agents are compared by agent number, ignoring case. A row bound to an agent other
            // than the current selection has its indicator cleared.
            if (selectItem != null && !selectItem.getAgentNo().equalsIgnoreCase(agent.getAgentNo())){
                iv_status.setSelected(false);
            }

            // Row text is the agent number, a space, then the agent name.
            tv_content.setText(agent.getAgentNo() + " " + agent.getAgentName());

            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean selected = iv_status.isSelected();
                    iv_status.setSelected(!selected);
                    // position is the index captured at bind time, not looked up at click time.
                    lastPosition = position;
                    selectItem = agent;
                    mMainAdapter.notifyDataSetChanged();
                    // Finishing the host activity leads to this fragment being detached, where
                    // onDetach posts selectItem. That is why the selection is set first.
                    getActivity().finish();
                }
            });

        }

    }

    @Override
    public void onDetach() {
        // 页面关闭时把选中的代理商发送出去
        if (selectItem != null) {
            ValueEvent<XG_A_SubPolicyAgent_Model.PolicyAgentBean> event = new ValueEvent<>();
            event.setValue(selectItem);
            // Sent only after a tap; closing the screen without one posts nothing.
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.onDetach();
    }
}
