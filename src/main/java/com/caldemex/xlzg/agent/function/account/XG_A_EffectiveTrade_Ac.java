/*
 * Shows a paged list of effective trades, one row per merchant, for the date, policy, member cycle
 * and trade type passed in through the Intent. getInstance() writes those four filters as extras,
 * and initView() reads them back into fields before the base page-list setup runs. loadItemData()
 * sends the filters together with the adapter's current page index and size. Its callback
 * refreshes the header views, appends the merchant rows to itemList and advances the page. The
 * paging adapter callbacks below read itemList to draw one section of rows, and tapping a row
 * opens the trade detail screen for that merchant.
 */
package com.caldemex.xlzg.agent.function.account;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_EffectiveTradeDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_EffectiveTradeDetail_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益-有效交易cell列表
 */

public class XG_A_EffectiveTrade_Ac extends XG_BasePageList_Ac {

    @Override
    public int getPagingItemCountInSection(int section) {
        // The section argument is ignored because getPagingSectionCount() always reports one
        // section, so every row comes from itemList.
        return itemList.size();
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        // indexPath.row is a direct index into itemList, which holds every page loaded so far in
        // arrival order.
        XG_A_EffectiveTradeDetail_Model.TradeBean model = itemList.get(indexPath.row);
        itemViewHolder.updata(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.xg_effective_trade_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    /**
     * The holder is an inner class, not a static one, so its click handler can read the activity's
     * filter fields and call startActivity.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tradeCategory)
        public ImageView iv_tradeCategory;
        @BindView(R.id.tv_profitCategory)
        public TextView tv_profitCategory;
        @BindView(R.id.tv_profitDate)
        public TextView tv_profitDate;
        @BindView(R.id.tv_amount)
        public TextView tv_amount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updata(XG_A_EffectiveTradeDetail_Model.TradeBean model) {
            // Every row gets the same fixed icon, whatever the trade's category is.
            iv_tradeCategory.setImageResource(R.drawable.xg_bottom_platform);
            tv_profitCategory.setText(model.getStoreName());
            tv_profitDate.setText(model.getProfitDate());
            tv_amount.setText(model.getValidTradeAmount());

            // The listener is replaced each time the row is rebound, so a recycled row always
            // opens the detail for the merchant it currently shows.
            itemView.setOnClickListener((view) -> {
                startActivity(XG_A_EffectiveTradeDetail_Ac.Companion.newIntent(
                        XG_A_EffectiveTrade_Ac.this, date,
                        policyId, memberCycle,
                        posTradeType, model.getMerchantNo()));
            });
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_effective_trade_ac;
    }

    /**
     * These share ids with the row holder's fields, such as iv_tradeCategory and tv_amount, but
     * they are bound in the activity layout's header and not in the row layout.
     */
    @BindView(R.id.iv_tradeCategory)
    public ImageView iv_tradeCategory;
    @BindView(R.id.tv_tradeCategory)
    public TextView tv_tradeCategory;
    @BindView(R.id.iv_period)
    public ImageView iv_period;
    @BindView(R.id.tv_amount)
    public TextView tv_amount;

    /**
     * This list grows across pages and is emptied only by refreshData(), so onBind and the count
     * both see all rows loaded so far.
     */
    public List<XG_A_EffectiveTradeDetail_Model.TradeBean> itemList = new ArrayList<>();
    public String date;
    public String policyId;
    public String memberCycle;
    public String posTradeType;

    /**
     * The extra keys must match the ones initView() reads, for example "intent_policy_id" for
     * policyId.
     */
    public static Intent getInstance(Context context, String date, String policyId, String memberCycle, String posTradeType) {
        Intent intent = new Intent(context, XG_A_EffectiveTrade_Ac.class);
        intent.putExtra("date", date);
        intent.putExtra("intent_policy_id", policyId);
        intent.putExtra("membercycle", memberCycle);
        intent.putExtra("intent_trade_type", posTradeType);
        return intent;
    }

    @Override
    public void initView() {
        date = getIntent().getStringExtra("date");
        policyId = getIntent().getStringExtra("intent_policy_id");
        memberCycle = getIntent().getStringExtra("membercycle");
        posTradeType = getIntent().getStringExtra("intent_trade_type");
        // The fields are filled before delegating to super.initView(), so anything the base setup
        // goes on to call already sees the filters.
        super.initView();
    }

    @Override
    public void loadItemData() {
        XG_A_EffectiveTradeDetail_Req req = new XG_A_EffectiveTradeDetail_Req();
        req.setQueryDate(date);
        req.setPolicyId(policyId);
        req.setMemberCycleType(memberCycle);
        req.setPosTradeType(posTradeType);
        // The page index is sent as it stands and is only advanced in onSuccess, so a failed
        // request asks for the same page again.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);

        XG_HttpService.INSTANCE.a_effectiveTradeDetail(req, this, new NetCallback<XG_A_EffectiveTradeDetail_Model>() {
            @Override
            public void onSuccess(XG_A_EffectiveTradeDetail_Model model) {
                // The icon is set for whichever enum code matches, ignoring case. If no code
                // matches, the header icon keeps its previous image.
                for (XG_Constant.ProfitTradeEnum profitTradeEnum : XG_Constant.ProfitTradeEnum.values()) {
                    if (profitTradeEnum.getCode().equalsIgnoreCase(model.getData().getPosTradeTypeEnum())) {
                        iv_tradeCategory.setImageResource(profitTradeEnum.getResId());
                    }
                }

                tv_tradeCategory.setText(model.getData().getPosTradeType());
                // Only the growing-cycle code picks the first drawable. Any other value, including
                // null, picks the second.
                iv_period.setImageResource(XG_Constant.MemberCycleEnum.CYCLE_GROWING.getCode().equalsIgnoreCase(model.getData().getMemberCycleTypeEnum()) ? R.drawable.xg_b_jfq : R.drawable.xg_change_pace);
                tv_amount.setText(model.getData().getValidTotalTradeAmount());
                itemList.addAll(model.getData().getMerchantOrderList());
                // The page advances only when this page returned rows. Example: pageIndex 1 with
                // 20 rows becomes 2, and an empty reply leaves it at 1.
                if (!model.getData().getMerchantOrderList().isEmpty()) {
                    mMainAdapter.pageIndex = mMainAdapter.pageIndex + 1;
                }
                // The empty state is checked against the accumulated list, so an empty later page
                // after earlier rows does not show it.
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
        // The list is cleared and the adapter paging is reset before loading, so the new first
        // page is not appended to old rows.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }
}
