/*
 * Shows a paged list of a store's trade reports, one row per date period, and opens an income
 * detail screen when a row is tapped. initView reads the merchant number, date type and store name
 * from the launching intent before the base paging list sets itself up. The section callbacks size
 * a single section from itemList, and loadItemData fetches the next page through the shop report
 * service and appends it to itemList. refreshData empties the list and resets paging before
 * fetching again, and each row holder renders one report bean and wires its taps.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopReport_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopReport_Model;
import com.caldemex.xlzg.pub.utils.MoneyUtils;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;

@Route(
        path = "/m/main/data"
)
public class XG_M_StoreTradeHistory_Ac extends XG_BasePageList_Ac {

    /**
     * Holds the rows fetched so far across pages; it is typed as Object, so updateData skips
     * entries that are not report beans.
     */
    public ArrayList<Object> itemList = new ArrayList<>();

    /**
     * initView replaces this default with the intent's value, which is null when the bundle lacks
     * that key.
     */
    public String dateType = XG_Constant.DateEnum.DAY.name();

    public String merchantNo;

    public String storeName;

    @BindView(R.id.ex_navigation_title)
    public EXNavigationView ex_navigation_title;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_activity_storetradehistory;
    }

    @Override
    public void initView() {
        // Requires the intent to carry a bundle under key "1008"; all three fields are set before
        // super.initView runs.
        dateType = getIntent().getBundleExtra("1008").getString("intent_date");
        merchantNo = getIntent().getBundleExtra("1008").getString("intent_merchant_no");
        storeName = getIntent().getBundleExtra("1008").getString("intent_extra");
        super.initView();
        ex_navigation_title.setTitle(storeName);
    }


    @Override
    public int getPagingSectionCount() {
        //分区数量
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int sectionIndex) {
        //分区中的条目数量
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int sectionIndex) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_m_item_storetradehistory, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holderParam, EXSectionAdapter.IndexPath indexPath) {
        //分区中的条目内容
        if (itemList == null || itemList.size() <= 0 || indexPath.row >= itemList.size()) {
            return;
        }
        ItemViewHolder holder = (ItemViewHolder) holderParam;
        holder.updateData(itemList.get(indexPath.row));

    }

    @Override
    public void loadItemData() {
        //获取item数据
        loadData();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tvNext)
        public TextView tvNext;

        @BindView(R.id.tvAmount)
        public TextView tvAmount;

        @BindView(R.id.tvRefundAmount)
        public TextView tvRefundAmount;

        @BindView(R.id.tvCount)
        public TextView tvCount;

        @BindView(R.id.tvCostFee)
        public TextView tvCostFee;

        @BindView(R.id.tvCustom)
        public TextView tvCustom;

        @BindView(R.id.ll_container)
        public ConstraintLayout ll_container;


        @BindView(R.id.ivQuestion)
        public ImageView ivQuestion;

        @BindView(R.id.tvFeeTips)
        public TextView tvFeeTips;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateData(Object itemData) {
            if (itemData == null) {
                return;
            }
            // Rows are expected to be ReportBean instances; anything else leaves the holder's
            // views unchanged.
            if (!(itemData instanceof XG_M_ShopReport_Model.ReportBean)) {
                return;
            }
            XG_M_ShopReport_Model.ReportBean data = (XG_M_ShopReport_Model.ReportBean) itemData;
            tv_title.setText(data.getDateStr());
            tvAmount.setText(MoneyUtils.formatTenThousand(data.getAmount()));
            tvRefundAmount.setText(MoneyUtils.formatTenThousand(data.getRefundAmount()));
            tvCount.setText(data.getCount());
            tvCostFee.setText(data.getTotalRealFee());
            tvCustom.setText(data.getCustomerCount());
            // Both listeners are set again on every bind and replace the previous ones, so a
            // recycled holder acts on the data it now shows.
            ivQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any state other than VISIBLE, INVISIBLE included, switches the tip to
                    // VISIBLE; a visible tip becomes GONE.
                    if (tvFeeTips.getVisibility() == View.VISIBLE) {
                        tvFeeTips.setVisibility(View.GONE);
                    } else {
                        tvFeeTips.setVisibility(View.VISIBLE);
                    }
                }
            });
            ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the row's date string, together with the activity's merchant number,
                    // store name and date type, to the income screen.
                    startActivity(XG_M_StoreIncome_Ac.Companion.createIntent(XG_M_StoreTradeHistory_Ac.this, merchantNo, storeName, data.getDateStr(), dateType));
                }
            });
        }

    }

    @Override
    public void refreshData() {
        // Clears the rows and notifies the adapter before resetting the page, so the old rows are
        // gone before the first page is fetched again.
        itemList.clear();
        mMainAdapter.notifyDataSetChanged();
        mMainAdapter.initPage();
        loadItemData();
    }

    private void loadData() {
        // Ignores a call while a request is in flight; the flag is set at once, so a second call
        // made before the response arrives sends no request.
        if (mMainAdapter.isLoadingData()) {
            return;
        }
        mMainAdapter.setLoadingData(true);
        XG_M_ShopReport_Req xgMShopReportReq = new XG_M_ShopReport_Req();
        // An empty merchant number leaves the request's merchantNo unset.
        if (!TextUtils.isEmpty(merchantNo)) {
            xgMShopReportReq.setMerchantNo(merchantNo);
        }
        xgMShopReportReq.setPageIndex(mMainAdapter.pageIndex);
        xgMShopReportReq.setPageSize(mMainAdapter.pageSize);
        xgMShopReportReq.setDateType(dateType);
        XG_HttpService.INSTANCE.m_shopReport(xgMShopReportReq, this, new NetCallback<XG_M_ShopReport_Model>() {
            @Override
            public void onSuccess(XG_M_ShopReport_Model data) {
                // A missing body or list ends paging without changing itemList or pageIndex.
                if (data == null || data.getData() == null || data.getData().getList() == null) {
                    mMainAdapter.setLoadCompleted(true);
                } else {
                    mMainAdapter.pageIndex += 1;
                    // A short page marks the end: with pageSize 20, a page of 20 rows keeps
                    // loading open for the next index, while a page of 7 rows ends it.
                    if (data.getData().getList().size() < mMainAdapter.pageSize) {
                        mMainAdapter.setLoadCompleted(true);
                    }
                    if (data.getData().getList().size() > 0) {
                        itemList.addAll(data.getData().getList());
                    }
                }
                // Reports EMPTY_DATA only when no page so far has added any row.
                if (itemList.size() == 0) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
                mMainAdapter.setLoading(false);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }
}
