/*
 * Shows a paged, single-section list of sub-agents in two tabs, certified and uncertified, backed
 * by the shared itemList. Selecting a tab with refresh, or calling refreshData, clears the list
 * and resets the adapter's paging. loadItemData then requests the current tab's page with the
 * search text. Each successful reply appends rows, advances pageIndex and rewrites the header
 * count, so setHeadView must run before any reply arrives. Rows open agent details only on the
 * certified tab.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.account.AgentInvitationActivity;
import com.caldemex.xlzg.agent.function.manager.AgentManagerInfoActivity;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubList_Model;
import com.caldemex.xlzg.pub.utils.MaskUtils;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 管理
 */
public class AgentManagerFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Holds the rows of every page loaded so far and is used for both the item count and binding.
     * Only refreshData empties it.
     */
    public List<XG_A_SubList_Model.SubListBean> itemList = new ArrayList<>();

    public TextView tv_titleMsg;

    public String search = "";

    @Override
    public int getPagingItemCountInSection(int section) {
        // One row per loaded item, so the count is 0 before the first reply.
        return itemList.size();
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        xg_navigation_title.setVisibility(View.GONE);
        ArrayList<MenuItem> menuList = new ArrayList<>();
        // The tab id is the enum constant name. It is sent as the active flag and compared on row
        // clicks, so the two uses must stay in step.
        menuList.add(new MenuItem(XG_Constant.ActiveFlagEnum.ACTIVE.name(), "已认证"));
        menuList.add(new MenuItem(XG_Constant.ActiveFlagEnum.NO.name(), "未认证"));
        setMenuItemList(menuList);
    }

    @Override
    public void loadItemData() {
        setItemList();
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ((ItemViewHolder) holder).updateView(itemList.get(indexPath.item));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agent_manager_store, parent, false);
        return new AgentManagerFragment.ItemViewHolder(itemView);
    }

    @Override
    public void refreshData() {
        // Clearing the list before resetting the paging keeps the two aligned: the next reply is
        // page one and is appended to an empty list.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setBottomView() {
        // The invite button is added only when the logged-in agent's base info allows developing
        // sub-agents. Otherwise the bottom area stays empty.
        if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().isDevelopSubAgentStatus()) {
            View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.view_settings_bottom, null);
            TextView inviteTv = (TextView) bottomView.findViewById(R.id.btn_custom);
            inviteTv.setText("邀请下级");
            inviteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = AgentInvitationActivity.getInstance(getContext());
                    // getInstance may return null, and then the tap does nothing.
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            });
            ll_bottomView.addView(bottomView);
        }
    }

    @Override
    public void setHeadView() {
        View stickerView = LayoutInflater.from(getContext()).inflate(R.layout.view_agent_manager_head, null);
        tv_titleMsg = (TextView) stickerView.findViewById(R.id.tv_titleMsg);
        // The header starts with a count of 0. The fixed span [2,3) colors one character to match
        // the one-character value. Later updates in setItemList locate the count with indexOf
        // instead.
        String title = String.format(getResources().getString(R.string.manager_title_msg), "0");
        SpannableString msp = new SpannableString(title);
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_colorAccent)), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_titleMsg.setText(msp);
        ll_headView.addView(stickerView);
    }

    /**
     * Only stores the text, which takes effect on the next page request. A caller who wants new
     * results must also refresh.
     */
    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);
        // With refresh, the selected tab reloads from the first page.
        if (refresh){
            refreshData();
        }
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_agentName)
        public TextView tv_agentName;//代理商名称

        @BindView(R.id.tv_agentNo)
        public TextView tv_agentNo;//代理商编号

        @BindView(R.id.tv_agentPhone)
        public TextView tv_agentPhone;//联系人手机号

        @BindView(R.id.tv_corporateInformation)
        public TextView tv_corporateInformation;//代理商法人信息

        @BindView(R.id.iv_line)
        public LinearLayout ll_parent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(XG_A_SubList_Model.SubListBean model) {
            tv_agentName.setText(model.getAgentName());
            tv_agentNo.setText(model.getAgentNo());
            tv_agentPhone.setText(MaskUtils.maskPhone(model.getBindMobileTemp()));
            tv_corporateInformation.setText(model.getLegalPerson());

            // Each bind replaces the listener, so a recycled row always opens the agent it
            // currently shows.
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tab is read when the row is tapped, not when it was bound, so taps on
                    // the uncertified tab do nothing.
                    if (XG_Constant.ActiveFlagEnum.ACTIVE.name().equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
                        startActivity(AgentManagerInfoActivity.getInstance(getContext(), model.getAgentNo(),model.getMemberRelation(),model.getAgentName()));
                    }
                }
            });
        }
    }

    private void setItemList() {
        XG_A_SubList_Req model = new XG_A_SubList_Req();
        // Page size and index come from the adapter. pageIndex advances only on success, so a
        // failed request leaves the next attempt on the same page.
        model.setPageSize(mMainAdapter.pageSize);
        model.setPageIndex(mMainAdapter.pageIndex);
        model.setQueryParam(search);
        model.setActiveFlag(menuItemList.get(currentPosition).getId());
        XG_HttpService.INSTANCE.a_subList(model, this, new NetCallback<XG_A_SubList_Model>() {
            @Override
            public void onSuccess(XG_A_SubList_Model data) {
                mMainAdapter.pageIndex++;
                itemList.addAll(data.getData().getList());
                // This check runs after appending, so the empty state shows only when no page so
                // far has returned rows, for example a first page of 0 items.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                //设置头部 数据
                String s = String.format(getResources().getString(R.string.manager_title_msg), data.getData().getTotal());
                SpannableString msp = new SpannableString(s);
                // The colored span starts at the first occurrence of the total in the formatted
                // text and runs for its length. For a total of "12" it covers two characters.
                msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_colorAccent)), s.indexOf(data.getData().getTotal()), s.indexOf(data.getData().getTotal()) + data.getData().getTotal().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_titleMsg.setText(msp);
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                // Errors go to the base class handler, and itemList and pageIndex stay unchanged.
                onNetError(error);
            }
        });
    }

}
