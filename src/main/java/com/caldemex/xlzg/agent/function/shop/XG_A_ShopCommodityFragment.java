/*
 * Shows the commodities for one terminal type as a two-column paged grid, built on the shared
 * paging list base class. The terminal type arrives in the fragment arguments and is read in
 * initView. Each load sends it in a commodity query whose results are appended to commodityList,
 * and refreshData clears that list before loading again. The grid has a single section whose item
 * count is the list size, and tapping a card opens the detail screen for that commodity.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.agent.function.XG_AgentBasePageListFragment;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_QueryCommodity_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_QueryCommodity_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.widget.indicator.GridLayoutManagerIndicator;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class XG_A_ShopCommodityFragment extends XG_AgentBasePageListFragment {
    /**
     * Read from the arguments; it stays null if the fragment was created without them and is then
     * sent as is.
     */
    public String terminal;
    /**
     * Backing list for the only section; each successful load appends to it, and only refreshData
     * clears it.
     */
    public final List<XG_S_QueryCommodity_Model.CommodityBean> commodityList = new ArrayList<>();


    /**
     * Use this factory rather than the constructor, because the terminal type reaches the fragment
     * only through the arguments bundle.
     */
    public static XG_A_ShopCommodityFragment getInstance(String terminal) {
        XG_A_ShopCommodityFragment fragment = new XG_A_ShopCommodityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_terminal_type", terminal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_fragment_shop_commodity;
    }

    @Override
    public void init() {
        super.init();
        // 20 dp of horizontal padding on each side; top and bottom stay at 0.
        mRecyclerView.setPadding(DensityUtil.dp2px(getContext(), 20.0F), 0, DensityUtil.dp2px(getContext(), 20.0F), 0);
        // Two columns, so five commodities fill three rows, the last holding one card.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new GridLayoutManagerIndicator());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            terminal = getArguments().getString("intent_terminal_type");
        }
    }

    @Override
    public void loadItemData() {
        addCommodity(terminal);
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        // Item count equals list size, because onBindPagingViewHolder indexes the same list by
        // indexPath.row.
        return commodityList.size();
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // The cast holds because onCreatePagingViewHolderInSection only ever creates
        // ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.updateData(commodityList.get(indexPath.row));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_a_item_shop_commodity, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void refreshData() {
        // Clearing first keeps refreshed results from being appended after the old ones.
        commodityList.clear();
        loadItemData();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;
        @BindView(R.id.iv_commodity)
        public ImageView iv_commodity;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_price)
        public TextView tv_price;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A new click listener is set on every bind, so a recycled card opens the commodity it
         * currently shows, not the first one it showed.
         */
        public void updateData(XG_S_QueryCommodity_Model.CommodityBean bean) {
            ImageLoader.getInstance().loadImage(getContext(), iv_commodity, bean.getGoodsThumbnail());
            tv_name.setText(bean.getGoodsIntroduction());
            tv_price.setText(bean.getUnitPrice());
            ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(XG_A_CommodityDetailActivity.getInstance(getContext(), bean));
                }
            });
        }
    }


    private void addCommodity(String terminalType) {
        XG_S_QueryCommodity_Req req = new XG_S_QueryCommodity_Req();
        req.setTerminalType(terminalType);
        XG_HttpService.INSTANCE.s_queryCommodity(req, this, new NetCallback<XG_S_QueryCommodity_Model>() {
            @Override
            public void onSuccess(XG_S_QueryCommodity_Model model) {
                // A null or empty result adds nothing. The empty state appears only when the whole
                // list is still empty, so an empty later page after earlier results leaves the
                // grid unchanged.
                if (model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                    commodityList.addAll(model.getData().getList());
                }
                if (commodityList.isEmpty()) {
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
}
