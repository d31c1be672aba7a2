/*
 * Shows a paged list of shop orders filtered by one order status and renders each order as a row
 * with thumbnails, a goods summary, date, price and status. getInstance stores the status in the
 * arguments, initView reads it back, and loadItemData sends it with the adapter's page index and
 * page size. Each successful page is appended to itemList, which backs the single section the
 * paging base class asks about. refreshData clears itemList and resets paging before loading
 * again, so the rows and the page index stay in step.
 */
package com.caldemex.xlzg.agent.function.shop.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.ui.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.agent.function.shop.order.XG_A_BaseOrderCodeActivity;
import com.caldemex.xlzg.agent.function.shop.order.XG_A_OrderDetailActivity;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Frag;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_OrderList_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_OrderList_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class XG_A_MineOrderFragment extends XG_BasePageList_Frag {

    /**
     * Collects orders across pages and is emptied only by refreshData; row positions index
     * straight into it.
     */
    public List<XG_S_OrderList_Model.OrderListBean> itemList = new ArrayList<>();
    /**
     * Order status read from the arguments and passed unchanged into every list request.
     */
    public String status;

    /**
     * Number of thumbnails treated as fitting the row without scrolling; the next-arrow scrolls
     * only when a row holds more.
     */
    public final int TOTAL_SIZE = 3;

    /**
     * Keeps the status in the fragment's arguments so it is restored with the fragment; initView
     * reads it under the same key.
     */
    public static XG_A_MineOrderFragment getInstance(String status) {
        XG_A_MineOrderFragment orderFragment = new XG_A_MineOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_order_status", status);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public int getPagingSectionCount() {
        // One section, so every order sits in section 0 and indexPath.row picks it from itemList.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        View header = view.findViewById(R.id.navigation_header_container);
        header.setVisibility(View.GONE);
        // getArguments is non-null here only when the fragment was built through getInstance.
        status = getArguments().getString("intent_order_status");
    }

    @Override
    public void loadItemData() {
        XG_S_OrderList_Req xg_s_orderList_req = new XG_S_OrderList_Req();
        // Page index and size come from the adapter, so the adapter's paging state decides which
        // page is fetched.
        xg_s_orderList_req.setPageIndex(mMainAdapter.pageIndex);
        xg_s_orderList_req.setPageSize(mMainAdapter.pageSize);
        xg_s_orderList_req.setOrderStatus(status);
        XG_HttpService.INSTANCE.s_orderList(xg_s_orderList_req, this, new NetCallback<XG_S_OrderList_Model>() {
            @Override
            public void onSuccess(XG_S_OrderList_Model result) {
                // A response without data or without a list leaves itemList and pageIndex
                // unchanged, so the next load asks for the same page again.
                if (result.getData() != null && result.getData().getResultList() != null) {
                    itemList.addAll(result.getData().getResultList());
                    // Advanced only after a page has been appended, so the following call requests
                    // the next page.
                    mMainAdapter.pageIndex++;
                }

                // Tests the accumulated list rather than this page, so an empty later page after
                // earlier results does not show the empty state.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }

                // Runs on every success, the empty case included, so the adapter redraws from
                // itemList.
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                // Failures go to the base class handler, and itemList and pageIndex keep their
                // values.
                onNetError(error);
            }
        });
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // indexPath.row is the position inside the single section, which matches the order of
        // itemList.
        itemViewHolder.update(itemList.get(indexPath.row));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(@NonNull ViewGroup parent, int section) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493207, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void refreshData() {
        // Clearing before initPage and the load keeps the first page from being appended after
        // stale rows.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131300140)
        public TextView tv_orderNo;
        @BindView(2131300372)
        public TextView tv_status;
        @BindView(2131297796)
        public LinearLayout ll_commodity;
        @BindView(2131299825)
        public TextView tv_commoditySum;
        @BindView(2131300139)
        public TextView tv_orderDate;
        @BindView(2131300176)
        public TextView tv_price;
        @BindView(2131297498)
        public ImageView iv_next;
        @BindView(2131297797)
        public LinearLayout ll_container;
        @BindView(2131300153)
        public TextView tv_payment;

        /**
         * Scroll step for this row's thumbnail strip; it is not reset when the holder is bound to
         * another order.
         */
        public int scrollCount = 1;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(final XG_S_OrderList_Model.OrderListBean order) {
            // getString here belongs to the enclosing fragment, because the holder is an inner
            // class.
            tv_orderNo.setText(String.format(getString(2131755613), order.getOrderNo()));

            // Matches the status string against each enum constant by name, ignoring case. A
            // status with no match leaves the text and colour from this recycled row's previous
            // binding.
            for (XG_Constant.OrderEnum orderEnum : XG_Constant.OrderEnum.values()) {
                if (order.getMallOrderStatus().equalsIgnoreCase(orderEnum.name())) {
                    tv_status.setText(orderEnum.getDesc());
                    // Completed and cancelled orders each get their own colour resource; any other
                    // matched status uses a third.
                    if (XG_Constant.OrderEnum.COMPLETE.name().equalsIgnoreCase(order.getMallOrderStatus())) {
                        tv_status.setTextColor(getResources().getColor(2131100090));
                    } else if (XG_Constant.OrderEnum.CANCELED.name().equalsIgnoreCase(order.getMallOrderStatus())) {
                        tv_status.setTextColor(getResources().getColor(2131100108));
                    } else {
                        tv_status.setTextColor(getResources().getColor(2131100123));
                    }
                }

                // The pay button is shown only for orders in the INIT state and hidden for every
                // other status.
                if (XG_Constant.OrderEnum.INIT.name().equalsIgnoreCase(order.getMallOrderStatus())) {
                    tv_payment.setVisibility(View.VISIBLE);
                } else {
                    tv_payment.setVisibility(View.GONE);
                }
            }

            // Cleared first because the holder is recycled; otherwise thumbnails of earlier orders
            // would pile up in the strip.
            ll_commodity.removeAllViews();
            StringBuilder stringBuilder = new StringBuilder("");
            for (int i = 0; i < order.getTerminalGoodsInfoResponseList().size(); i++) {
                XG_S_OrderList_Model.OrderBean orderBean = order.getTerminalGoodsInfoResponseList().get(i);
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Each thumbnail is 69 by 79 dp with a 15 dp right margin, converted to pixels for
                // the device.
                linearParams.height = DensityUtil.dpToPx(getContext(), 79);
                linearParams.width = DensityUtil.dpToPx(getContext(), 69);
                linearParams.rightMargin = DensityUtil.dpToPx(getContext(), 15);
                ImageLoader.getInstance().loadImage(getContext(), imageView, orderBean.getOrderThumbnail());
                imageView.setLayoutParams(linearParams);
                ll_commodity.addView(imageView);

                // Items at index 0 to 3 add their product name, or the goods name when the product
                // name is null, followed by a space. For example, with 5 items four names are
                // appended, then the marker and the count "5件商品".
                if (i <= 3) {
                    stringBuilder.append(orderBean.getProductName() == null ? orderBean.getGoodsName() : orderBean.getProductName())
                            .append(" ");
                }
            }
            // Only lists with more than three items get the marker before the total count; the
            // count itself is appended for every order.
            if (order.getTerminalGoodsInfoResponseList().size() > 3) {
                stringBuilder.append("等");
            }
            stringBuilder.append(order.getTerminalGoodsInfoResponseList().size()).append("件商品");
            tv_commoditySum.setText(stringBuilder);

            tv_orderDate.setText(order.getCreateDate());
            tv_price.setText(order.getOrderAmount());

            iv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scrolls only when the strip holds more than TOTAL_SIZE thumbnails, to
                    // scrollCount times 84 dp (one 69 dp thumbnail plus its 15 dp margin). With 5
                    // thumbnails, clicks scroll to 84 and then 168 dp. scrollCount then wraps to
                    // 0, so the third click returns to the start and the count rises again.
                    if (ll_commodity.getChildCount() > TOTAL_SIZE) {
                        ll_commodity.scrollTo(DensityUtil.dpToPx(outerFragment().getContext(), scrollCount * 84), 0);
                        if (scrollCount < (ll_commodity.getChildCount() - TOTAL_SIZE)) {
                            scrollCount++;
                        } else {
                            scrollCount = 0;
                        }
                    }
                }
            });

            ll_commodity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The thumbnail strip and the row container both open the detail screen for
                    // the order captured when the row was bound.
                    startActivity(XG_A_OrderDetailActivity.getInstance(getContext(), order));
                }
            });

            ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(XG_A_OrderDetailActivity.getInstance(getContext(), order));
                }
            });

            tv_payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the order amount and the pay code base to the pay-code screen.
                    startActivity(XG_A_BaseOrderCodeActivity.getInstance(getContext(), order.getOrderAmount(), order.getPayCodeBase()));
                }
            });
        }

        /**
         * Gives the listener code explicit access to the enclosing fragment, here for its context.
         */
        final XG_A_MineOrderFragment outerFragment() {
            return XG_A_MineOrderFragment.this;
        }
    }
}
