/*
 * Lists the brand types for one terminal type and lets the user pick one, which is sent out as an
 * event when the fragment detaches. getInstance stores the terminal type in the arguments, and
 * initData reads it back. loadItemData fetches the whole list in one request into itemList.
 * Tapping a row records it in selectItem and finishes the hosting activity; onDetach then posts
 * the chosen BrandBean, carrying brandTypeCount, on DebouncedEventBus.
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
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_BrandList_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_BrandList_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_BrandList_Model.BrandBean;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentSelectBrandFragment extends XG_AgentBaseTopMenuFragment {
    public List<BrandBean> itemList = new ArrayList<>();
    /**
     * Read from the arguments in initData() and sent with the brand-list request. It stays null if
     * no arguments were set.
     */
    public String terminalType;
    /**
     * The last tapped row. When it is non-null, onDetach() posts it.
     */
    public BrandBean selectItem;
    /**
     * Position of the last tapped row, or -1 until a row is tapped.
     */
    public int lastPosition = -1;
    /**
     * Taken from each successful response and written onto selectItem just before it is posted.
     */
    public int brandTypeCount;

    public static AgentSelectBrandFragment getInstance(String terminalType) {
        AgentSelectBrandFragment fragment = new AgentSelectBrandFragment();
        Bundle b = new Bundle();
        // This key must match the one read in initData().
        b.putSerializable("intent_terminal_type", terminalType);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initData() {
        // Read before super.initData() runs, so the base initialization already sees terminalType
        // set.
        if (getArguments() != null)
            terminalType = getArguments().getString("intent_terminal_type");
        super.initData();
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
    public void initView(View view) {
        super.initView(view);
        mTitleTv.setText("选择厂商");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadItemData() {
        setBrandList();
    }

    @Override
    public void setHeadView() {
    }

    @Override
    public void setBottomView() {
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_agent_item_merchant_selsect, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
        ((ItemViewHolder) viewHolder).updateView(indexPath.row, itemList.get(indexPath.row));
    }

    /**
     * 品牌列表项
     */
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


        public void updateView(final int position, final BrandBean item) {
            // Clears the check mark when a different brand type is selected, compared ignoring
            // case. A row whose type matches the selection keeps whatever selected state the
            // reused view had.
            if (selectItem != null && !selectItem.getBrandType().equalsIgnoreCase(item.getBrandType())) {
                iv_status.setSelected(false);
            }
            tv_content.setText(item.getBrandType());
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the check, stores the row as the selection, redraws the list and
                    // closes the activity. The selection is only delivered later, from onDetach().
                    boolean selected = iv_status.isSelected();
                    iv_status.setSelected(!selected);
                    lastPosition = position;
                    selectItem = item;
                    mMainAdapter.notifyDataSetChanged();
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * 获取品牌列表
     */
    private void setBrandList() {
        XG_S_BrandList_Req req = new XG_S_BrandList_Req();
        req.setTerminalType(terminalType);
        XG_HttpService.INSTANCE.s_shopBrandList(req, this, new NetCallback<XG_S_BrandList_Model>() {
            @Override
            public void onSuccess(XG_S_BrandList_Model model) {
                // The request carries no paging fields, so one response holds the whole list, and
                // the adapter is marked as not loading and completed right away.
                brandTypeCount = model.getData().getBrandTypeCount();
                itemList.addAll(model.getData().getPayTerminalTypeVo());
                mMainAdapter.setLoading(false);
                mMainAdapter.setLoadCompleted(true);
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
    public void refreshData() {
        // Clears the rows and resets paging before reloading, so refreshed results replace the old
        // ones instead of following them.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void onDetach() {
        // Nothing is posted if no row was tapped. Otherwise brandTypeCount is copied onto the
        // selected bean before it is wrapped in a ValueEvent.
        if (null != selectItem) {
            ValueEvent<BrandBean> v = new ValueEvent<>();
            selectItem.setBrandTypeCount(brandTypeCount);
            v.setValue(selectItem);
            DebouncedEventBus.getInstance().postEvent(v);
        }
        super.onDetach();

    }
}
