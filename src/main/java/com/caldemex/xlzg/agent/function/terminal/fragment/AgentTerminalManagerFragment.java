/*
 * Shows a paged list of product counts for one terminal type passed in as an argument, with one
 * tab per policy of that type. initView builds the tabs from the argument before the base view
 * setup runs. Selecting a tab with refresh set, or receiving an EndEvent, calls refreshData, which
 * resets paging and requests the first page for the selected tab's policy. Replies are appended to
 * itemList, which supplies the item count and each row. When no policy tabs exist, loading and
 * refreshing do nothing.
 */
package com.caldemex.xlzg.agent.function.terminal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.EXBaseNetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.terminal.AgentTerminalActiveActivity;
import com.caldemex.xlzg.agent.function.terminal.AgentTerminalOutputActivity;
import com.caldemex.xlzg.agent.function.terminal.AgentTerminalTransferBackActivity;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.envbus.event.EndEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTypeList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTypeList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalType_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 激活管理
 */
public class AgentTerminalManagerFragment extends XG_AgentBaseTopMenuFragment {
    public List<XG_A_TerminalTypeList_Model.TerminalTypeBean> itemList = new ArrayList<>();
    /**
     * This is the terminal type from the arguments. Its code goes into each list request, its icon
     * onto every row, and its name and code into the output and activation screens.
     */
    public XG_A_TerminalType_Model.TerminalTypeBean terminalTypeBean;

    public static AgentTerminalManagerFragment getInstance(XG_A_TerminalType_Model.TerminalTypeBean terminalTypeBean) {
        AgentTerminalManagerFragment fragment = new AgentTerminalManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_terminal", terminalTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initTab() {
        // Requires arguments created by getInstance; without them getArguments returns null and
        // this throws. Tabs follow the policy list order, each holding the policy id and name, so
        // a type with two policies gets two tabs.
        terminalTypeBean = (XG_A_TerminalType_Model.TerminalTypeBean) getArguments().getSerializable("intent_terminal");
        ArrayList<MenuItem> tabItems = new ArrayList<>();
        for (XG_A_TerminalType_Model.PolicyBean item : terminalTypeBean.getPolicyList()) {
            tabItems.add(new MenuItem(item.getPolicyId(), item.getPolicyName()));
        }
        setMenuItemList(tabItems);
    }

    @Override
    public void initView(View parent) {
        // initTab runs before super.initView, so the menu item list and terminalTypeBean are
        // already set when the base class's view setup runs.
        initTab();
        super.initView(parent);
        xg_navigation_title.setVisibility(View.GONE);
    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void EventBus(Object event) {
        super.EventBus(event);
        // Other event types are handled only by the base class; an EndEvent also reloads the
        // current tab from its first page.
        if(event instanceof EndEvent){
            refreshData();
        }
    }

    @Override
    public void setBottomView() {
        // When the logged-in agent's hide flag is set, no buttons are added and the bottom view is
        // left as it was.
        if (XG_Login_Cache.INSTANCE.getLoginAgentInfo().isHideProfitFlag()) {
            return;
        }
        // Existing children are removed first, so repeated calls do not stack a second button bar.
        ll_bottomView.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.agent_button_two, null);
        ((TextView) view.findViewById(R.id.tv_left)).setText(getString(R.string.terminal_active));
        ((TextView) view.findViewById(R.id.tv_right)).setText(getString(R.string.terminal_transfer));
        ((TextView) view.findViewById(R.id.tv_left)).setBackground(getResources().getDrawable(R.drawable.xg_button_green));
        ((TextView) view.findViewById(R.id.tv_left)).setTextColor(getResources().getColor(R.color.white_FF));
        ((TextView) view.findViewById(R.id.tv_left)).setOnClickListener(view1 -> {
            // Both buttons read currentPosition when tapped, so they act on the tab selected at
            // that moment, not the one selected when the bar was built.
            startActivity(AgentTerminalOutputActivity.getInstance(getContext(), terminalTypeBean.getTerminalType(), terminalTypeBean.getName(), menuItemList.get(currentPosition)));
        });
        ((TextView) view.findViewById(R.id.tv_right)).setOnClickListener(view1 -> {
            startActivity(AgentTerminalTransferBackActivity.getInstance(getContext(), menuItemList.get(currentPosition).getName(), menuItemList.get(currentPosition).getId()));
        });
        ll_bottomView.addView(view);
    }

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);
        if (refresh) {
            refreshData();
        }
    }

    @Override
    public int getPagingItemCountInSection(int pSection) {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup viewGroup, int pIndex) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.agent_item_terminal, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder pBaseViewHolder, EXSectionAdapter.IndexPath pIndexPath) {
        if (itemList.isEmpty()) {
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) pBaseViewHolder;
        XG_A_TerminalTypeList_Model.TerminalTypeBean itemModel = itemList.get(pIndexPath.row);
        itemViewHolder.updateView(itemModel);
    }


    @Override
    public void loadItemData() {
        // Without tabs there is no policy id for setTerminalList to read from menuItemList, so no
        // request is sent.
        if (menuItemList.isEmpty()) {
            return;
        }
        setTerminalList();
    }

    @Override
    public void refreshData() {
        // This returns before clearing, so with no tabs the list is neither emptied nor reloaded.
        if (menuItemList.isEmpty()) {
            return;
        }
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_terminal)
        public ImageView iv_terminal;
        @BindView(R.id.tv_terminalName)
        public TextView tv_terminalName;
        @BindView(R.id.tv_totalAmount)
        public TextView tv_totalAmount;
        @BindView(R.id.cl_parent)
        public ConstraintLayout cl_parent;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(XG_A_TerminalTypeList_Model.TerminalTypeBean itemModel) {

            // The icon comes from the fragment's terminal type, not the row, so all rows show the
            // same image. The count text is the terminal_num string followed by the row's number.
            ImageLoader.getInstance().loadImage(getContext(), iv_terminal, terminalTypeBean.getIconUrl());
            tv_terminalName.setText(itemModel.getProductName());
            tv_totalAmount.setText(getString(R.string.terminal_num) + itemModel.getNum());
            cl_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(AgentTerminalActiveActivity.getInstance(getContext(), terminalTypeBean.getName(), terminalTypeBean.getTerminalType(), itemModel.getProductId(), 0, 0));
                }
            });
        }
    }

    /**
     * 查询代理商机具类型列表
     */
    private void setTerminalList() {
        XG_A_TerminalTypeList_Req req = new XG_A_TerminalTypeList_Req();
        // The page position comes from the adapter, and the policy from the tab selected at call
        // time. The page index advances only on a successful reply, so a failed page is requested
        // again on the next load.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        req.setTerminalType(terminalTypeBean.getTerminalType());
        req.setPolicyId(menuItemList.get(currentPosition).getId());

        XG_HttpService.INSTANCE.a_terminalTypeList(req, this, new EXBaseNetCallback<XG_A_TerminalTypeList_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalTypeList_Model model) {
                mMainAdapter.pageIndex++;
                itemList.addAll(model.getData().getList());
                // The empty state appears only when no rows have been collected across all pages
                // of this tab.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError pError) {
                onNetError(pError);
            }
        });

    }
}
