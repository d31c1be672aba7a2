/*
 * Shows one date's team profit-sharing breakdown as a two-section paged list: one header row with
 * date, total, status and a type label, then one row per sub-agent. The profit type in the
 * launching Intent decides, in initView, which CountableItemAdapter handler is created, and the
 * paging callbacks hand loading, counting, view creation and binding for section 1 to that
 * handler. Each handler's refresh sends a paged request with the shared date and the adapter's
 * pageIndex, appends the returned rows to its own list, advances pageIndex, and writes the header
 * totals into the activity's shared fields before notifyDataSetChanged. All rows reuse
 * ItemViewHolder, whose per-type update method fills the row and decides where a tap leads.
 */
package com.caldemex.xlzg.agent.function.data;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.account.XG_A_FeeReturn_Ac;
import com.caldemex.xlzg.agent.function.account.XG_A_ProfitListActivity;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.imp.CountableItemAdapter;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamFeeRebateDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamPullNewList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_NewTeamProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamFeeRebateDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamPullNewList_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队分润
 */

public class XG_A_TeamProfitSharingActivity extends XG_BasePageList_Ac {


    /**
     * Read from the "date" extra; every handler sends it as the query date, the header shows it,
     * and most row taps forward it.
     */
    public String date;//日期
    /**
     * Overwritten by whichever handler response arrives last, so the header and the Hzt/Zgt row
     * taps see the total from the latest page.
     */
    public String amount;//总金额
    /**
     * Written alongside amount by each successful response and shown in the header.
     */
    public String profitStatus;//状态
    /**
     * Holds a ProfitEnum name from the "intent_profit" extra; it is compared case-insensitively to
     * choose the title, handler, header label and row tap targets.
     */
    public String profitType;//分润类型
    /**
     * Assigned each time a view holder is created, before a handler's createViewHolder uses it, so
     * handlers depend on that call order.
     */
    public LayoutInflater layoutInflater;
    /**
     * Holds the single handler picked in initView; every section-1 callback and each load goes
     * through it.
     */
    public CountableItemAdapter dataHandler;
    /**
     * Taken from "intent_extra" and may be null; fee-rebate and pull-new requests send it, and
     * pull-new row taps forward it.
     */
    public String activityNo;
    /**
     * Filled only by the fee-rebate and pull-new responses; fee-rebate row taps pass it on.
     */
    public String activityName;


    /**
     * Stores the enum by name() so initView can match it against ProfitEnum names; activityNo goes
     * under "intent_extra" even when null.
     */
    public static Intent getInstance(Context context, String date, XG_Constant.ProfitEnum profitEnum, @Nullable String activityNo) {
        Intent intent = new Intent(context, XG_A_TeamProfitSharingActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("intent_profit", profitEnum.name());
        intent.putExtra("intent_extra", activityNo);
        return intent;
    }

    @Override
    public int getPagingSectionCount() {
        // Section 0 is the header and section 1 the sub-agent rows.
        return 2;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        // The header takes one row no matter how much data has loaded, so with 12 loaded items the
        // list shows 13 rows.
        if (section == 0) {
            return 1;
        }
        return dataHandler.getItemCount();
    }

    @Override
    public void initView() {
        // The default title is set first so the two type-specific titles below can replace it.
        mTitleTv.setText(getString(2131756028));
        date = getIntent().getStringExtra("date");
        profitType = getIntent().getStringExtra("intent_profit");
        if (XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name().equalsIgnoreCase(profitType)) {
            mTitleTv.setText("会账通分润");
        }
        if (XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name().equalsIgnoreCase(profitType)) {
            mTitleTv.setText("小利掌管通分润");
        }
        activityNo = getIntent().getStringExtra("intent_extra");
        // TRADE_PROFIT and D0_TRADE_PROFIT share TradeDataHandler; its request picks a different
        // reward type for each.
        if (XG_Constant.ProfitEnum.TRADE_PROFIT.name().equalsIgnoreCase(profitType)) {
            dataHandler = new TradeDataHandler();
        } else if (XG_Constant.ProfitEnum.PROCEDURE_FEE_REBATE.name().equalsIgnoreCase(profitType)) {
            dataHandler = new FeeRebateDataHandler();
        }
        else if (XG_Constant.ProfitEnum.PULL_NEW_REWARDS.name().equalsIgnoreCase(profitType)) {
            dataHandler = new PullNewDataHandler(); //拉新
        } else if (XG_Constant.ProfitEnum.D0_TRADE_PROFIT.name().equalsIgnoreCase(profitType)) {
            dataHandler = new TradeDataHandler();
        } else if (XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name().equalsIgnoreCase(profitType)) {//会账通
            dataHandler = new HztDataHandler();
        } else if (XG_Constant.ProfitEnum.INSTALLMENT_PROFIT.name().equalsIgnoreCase(profitType)) {
            dataHandler = new InstallmentDataHandler();
        } else if (XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name().equalsIgnoreCase(profitType)) {//小利掌管
            dataHandler = new ZgtDataHandler();
        }
        // The handler is chosen before the base initialisation, because loading, counting and
        // binding all dereference dataHandler.
        super.initView();
    }

    @Override
    public void loadItemData() {
        // Each call asks for the page at the adapter's current pageIndex and appends the result to
        // the handler's list.
        dataHandler.refresh();
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // Row numbers in section 1 count from zero, so indexPath.row indexes the handler's items
        // list directly.
        int section = indexPath.section;
        if (section == 0) {
            ((HeadViewHolder) holder).update();
        } else if (section == 1) {
            dataHandler.bindViewHolder(holder, indexPath.row);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        // Captured here because each handler's createViewHolder inflates with this field instead
        // of taking an inflater of its own.
        layoutInflater = LayoutInflater.from(parent.getContext());
        if (section == 0) {
            View view = layoutInflater.inflate(2131493319, parent, false);
            return new HeadViewHolder(view);
        } else {
            return dataHandler.createViewHolder(parent);
        }
    }

    @Override
    public void refreshData() {
        // Paging state is reset before clearing and reloading; without the clear, refresh would
        // append a second copy of the rows already shown.
        mMainAdapter.initPage();
        // Every handler ignores the position and empties its whole list.
        dataHandler.onItemRemoved(0);
        loadItemData();
    }

    /**
     * 获取交易数据
     */
    public class TradeDataHandler implements CountableItemAdapter {
        /**
         * Grows by one page per successful load and is emptied only through onItemRemoved.
         */
        public final List<XG_A_NewTeamProfitDetail_Model.TeamProfitBean> items = new ArrayList<>();

        @Override
        public void refresh() {
            XG_A_TeamProfitDetail_Req loadF_Request = new XG_A_TeamProfitDetail_Req();
            loadF_Request.setQueryDate(date);
            loadF_Request.setPageIndex(mMainAdapter.pageIndex);
            loadF_Request.setPageSize(mMainAdapter.pageSize);
            // Any type other than TRADE_PROFIT that reaches this handler, in practice
            // D0_TRADE_PROFIT, asks for D0_TRX rewards.
            if (XG_Constant.ProfitEnum.TRADE_PROFIT.name().equalsIgnoreCase(profitType)) {
                loadF_Request.setAgentRewardType(XG_Constant.ProfitRewardTypeEnum.STAND_TRX.name());
            } else {
                loadF_Request.setAgentRewardType(XG_Constant.ProfitRewardTypeEnum.D0_TRX.name());
            }
            XG_HttpService.INSTANCE.a_teamProfitDetail(loadF_Request, XG_A_TeamProfitSharingActivity.this, new NetCallback<XG_A_NewTeamProfitDetail_Model>() {
                @Override
                public void onSuccess(XG_A_NewTeamProfitDetail_Model model) {
                    // The totals come from every page's response, so a later page replaces the
                    // header values set by an earlier one.
                    amount = model.getData().getProfitTotalAmount();
                    profitStatus = model.getData().getProfitStatus();
                    // pageIndex moves on only when rows arrive, so after an empty page the next
                    // load asks for the same page again.
                    if (model.getData().getSubAgentList() != null && !model.getData().getSubAgentList().isEmpty()) {
                        items.addAll(model.getData().getSubAgentList());
                        mMainAdapter.pageIndex++;
                    }
                    // The empty state is raised only when nothing has loaded at all: page 1 with
                    // 20 rows followed by an empty page 2 leaves 20 items and no empty state.
                    if (items.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                    // A full rebind also refreshes the header, which reads the amount and status
                    // just stored.
                    mMainAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(EXNetError error) {
                    // Errors go to the activity's shared handling; items and pageIndex stay as
                    // they were.
                    onNetError(error);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            // Every handler inflates the same row layout into ItemViewHolder; only the update
            // method called when binding differs.
            View view = layoutInflater.inflate(2131493054, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * The position is a row index within section 1, so it matches this handler's items list.
         */
        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).update(items.get(position));
        }

        @Override
        public void onItemRemoved(int position) {
            // The position is ignored and the whole list is cleared, which is what refreshData
            // relies on.
            items.clear();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    /**
     * 会账通
     */
    public class HztDataHandler implements CountableItemAdapter {
        /**
         * Rows come from the Hzt profit model, which the installment and Zgt handlers also use.
         */
        public final List<XG_A_TeamProfitHzt_Model.ProfitList> items = new ArrayList<>();

        @Override
        public void refresh() {
            XG_A_HztProfit_Req loadF_Request = new XG_A_HztProfit_Req();
            loadF_Request.setQueryDate(date);
            loadF_Request.setPageIndex(mMainAdapter.pageIndex);
            loadF_Request.setPageSize(mMainAdapter.pageSize);
            XG_HttpService.INSTANCE.a_hztTeamProfit(loadF_Request, XG_A_TeamProfitSharingActivity.this, new NetCallback<XG_A_TeamProfitHzt_Model>() {
                @Override
                public void onSuccess(XG_A_TeamProfitHzt_Model model) {
                    // Unlike the trade handler, the totals are read only when a response body is
                    // present.
                    if (model != null && model.getData() != null) {
                        amount = model.getData().getProfitTotalAmount();
                        profitStatus = model.getData().getProfitStatus();
                    }
                    // A missing body, a missing list or an empty list all mark loading as
                    // complete, so no further pages are requested; otherwise the page is appended
                    // and pageIndex advances.
                    if (model == null || model.getData() == null || model.getData().getProfitList() == null || model.getData().getProfitList().size() == 0) {
                        mMainAdapter.setLoadCompleted(true);
                    } else {
                        items.addAll(model.getData().getProfitList());
                        mMainAdapter.pageIndex++;
                    }
                    // Checked after the append, so the empty state appears only when no earlier
                    // page added rows.
                    if (items.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                    mMainAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(EXNetError error) {
                    // Failures leave the list and pageIndex unchanged, so a later load asks for
                    // the same page.
                    onNetError(error);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            View view = layoutInflater.inflate(2131493054, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).updateHzt(items.get(position));
        }

        @Override
        public void onItemRemoved(int position) {
            items.clear();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }


    /**
     * One holder type serves every handler; the handler's bindViewHolder picks which update method
     * fills the row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_team)
        public XG_TitleTextureView tv_team;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only TRADE_PROFIT rows open the per-agent profit list; D0 trade rows, the other type
         * bound here, open the sharing detail screen.
         */
        public void update(final XG_A_NewTeamProfitDetail_Model.TeamProfitBean profit) {
            tv_team.setLeftTitle(profit.getSubAgentName());
            tv_team.setContent(profit.getProfitAmount());
            tv_team.setOnClickListener(view -> {
                if (XG_Constant.ProfitEnum.TRADE_PROFIT.name().equalsIgnoreCase(profitType)) {
                    startActivity(XG_A_ProfitListActivity.getTeamInstance(XG_A_TeamProfitSharingActivity.this, date, profitType, profit.getSubAgentNo()));
                } else {
                    // The two empty strings go in the detail Intent's unused slots for this team
                    // entry point.
                    startActivity(XG_A_ProfitSharingDetailActivity.getTeamProfitInstance(XG_A_TeamProfitSharingActivity.this, date, profit.getSubAgentNo(), "", profitType, ""));
                }
            });
        }

        /**
         * activityName comes from the latest fee-rebate response, so a tap before any response
         * passes null.
         */
        public void updateFeeRebate(final XG_A_TeamFeeRebateDetail_Model.ParamBean profit) {
            tv_team.setLeftTitle(profit.getSubAgentName());
            tv_team.setContent(profit.getCommissionRebateAmount());
            tv_team.setOnClickListener(view -> {
                // The whole row bean goes to the fee-return screen along with the activity name.
                startActivity(XG_A_FeeReturn_Ac.Companion.newTeamIntent(XG_A_TeamProfitSharingActivity.this, activityName, profit));
            });
        }

        /**
         * The tap passes false, the sub-agent number, the activityNo from the launching Intent and
         * the screen's date.
         */
        public void updatePullNew(final XG_A_TeamPullNewList_Model.SubAgentBean profit) {
            tv_team.setLeftTitle(profit.getSubAgentName());
            tv_team.setContent(profit.getShareProfitAmount());
            tv_team.setOnClickListener(view -> {
                startActivity(XG_A_PullNewRewardList_Ac.getInstance(XG_A_TeamProfitSharingActivity.this, false, profit.getSubAgentNo(), activityNo, date));
            });
        }


        /**
         * Installment rows pass the row's own profit date instead of the screen's date, and name
         * INSTALLMENT_PROFIT and TEAM_TRADE explicitly.
         */
        public void updateVisa(final XG_A_TeamProfitHzt_Model.ProfitList profit) {
            tv_team.setLeftTitle(profit.getSubAgentName());
            tv_team.setContent(profit.getProfitAmount());
            // Installment, Zgt and Hzt rows show the same head image; trade, fee-rebate and
            // pull-new rows do not set one.
            tv_team.setHeadImg(2131231618);
            tv_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(XG_A_ProfitListActivity.getVisaInstance(mActivity, profit.getProfitDate(), XG_Constant.TradeDateEnum.TEAM_TRADE.name(),
                            XG_Constant.ProfitEnum.INSTALLMENT_PROFIT.name(), profit.getSubAgentName(), profit.getSubAgentNo()));
                }
            });
        }

        /**
         * Zgt rows fill and navigate exactly like Hzt rows; the forwarded profitType tells the
         * detail screen which kind it is.
         */
        public void updateZgt(final XG_A_TeamProfitHzt_Model.ProfitList profit) {
            tv_team.setLeftTitle(profit.getSubAgentName());
            tv_team.setContent(profit.getProfitAmount());
            tv_team.setHeadImg(2131231618);
            tv_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // amount here is the screen's header total from the latest response, not this
                    // row's amount.
                    startActivity(XG_A_TeamProfitHztDetailActivity.Companion.newIntent(XG_A_TeamProfitSharingActivity.this, date, amount, profit.getSubAgentNo(), XG_Constant.TradeDateEnum.TEAM_TRADE.name(), profitType));
                }
            });
        }

        public void updateHzt(final XG_A_TeamProfitHzt_Model.ProfitList profit) {
            tv_team.setLeftTitle(profit.getSubAgentName());
            tv_team.setContent(profit.getProfitAmount());
            tv_team.setHeadImg(2131231618);
            tv_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen gets the screen date and total, this sub-agent's number
                    // and the TEAM_TRADE scope.
                    startActivity(XG_A_TeamProfitHztDetailActivity.Companion.newIntent(XG_A_TeamProfitSharingActivity.this, date, amount, profit.getSubAgentNo(), XG_Constant.TradeDateEnum.TEAM_TRADE.name(), profitType));
                }
            });
        }
    }

    /**
     * Holds no data of its own: update reads the activity's shared fields at bind time, so it
     * shows whatever the last response stored.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_amount)
        public TextView tv_amount;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.tv_profitMsg)
        public TextView tv_profitMsg;

        public HeadViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update() {
            // Before the first response arrives, amount and profitStatus still hold their initial
            // values.
            tv_date.setText(date);
            tv_amount.setText(amount);
            tv_status.setText(profitStatus);
            if (XG_Constant.ProfitEnum.TRADE_PROFIT.name().equalsIgnoreCase(profitType)) {
                tv_profitMsg.setText("团队分润-交易分润");
            } else if (XG_Constant.ProfitEnum.PROCEDURE_FEE_REBATE.name().equalsIgnoreCase(profitType)) {
                tv_profitMsg.setText("团队分润-手续费返佣");
            } else if (XG_Constant.ProfitEnum.PULL_NEW_REWARDS.name().equalsIgnoreCase(profitType)) {
                tv_profitMsg.setText("团队分润-拉新奖励");
            } else if (XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name().equalsIgnoreCase(profitType)) {
                tv_profitMsg.setText("团队分润-会账通分润");
            } else if (XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name().equalsIgnoreCase(profitType)) {
                tv_profitMsg.setText("团队分润-小利掌管通分润");
            } else if (XG_Constant.ProfitEnum.INSTALLMENT_PROFIT.name().equalsIgnoreCase(profitType)) {
                tv_profitMsg.setText("团队分润-聚合分期分润");
            } else {
                // This fallback covers D0_TRADE_PROFIT and any type not matched above.
                tv_profitMsg.setText("团队分润-D0分润");
            }
        }
    }


    //团队分润-手续费用返佣
    public class FeeRebateDataHandler implements CountableItemAdapter {
        /**
         * Fee-rebate rows accumulate across pages in the same way as the trade handler's list.
         */
        public final List<XG_A_TeamFeeRebateDetail_Model.ParamBean> items = new ArrayList<>();

        @Override
        public void refresh() {
            XG_A_TeamFeeRebateDetail_Req loadF_Request = new XG_A_TeamFeeRebateDetail_Req();
            loadF_Request.setQueryDate(date);
            // Fee-rebate totals are scoped to the activity number from the launching Intent.
            loadF_Request.setActivityNo(activityNo);
            loadF_Request.setPageIndex(mMainAdapter.pageIndex);
            loadF_Request.setPageSize(mMainAdapter.pageSize);
            XG_HttpService.INSTANCE.a_teamFeeRebateDetail(loadF_Request, XG_A_TeamProfitSharingActivity.this, new NetCallback<XG_A_TeamFeeRebateDetail_Model>() {
                @Override
                public void onSuccess(XG_A_TeamFeeRebateDetail_Model model) {
                    amount = model.getData().getProfitTotalAmount();
                    profitStatus = model.getData().getProfitStatus();
                    // Stored for updateFeeRebate, which passes it on when a row is tapped.
                    activityName = model.getData().getActivityName();
                    if (model.getData().getParamList() != null && !model.getData().getParamList().isEmpty()) {
                        items.addAll(model.getData().getParamList());
                        // As with trade rows, an empty page leaves pageIndex unchanged and does
                        // not mark loading complete.
                        mMainAdapter.pageIndex++;
                    }
                    if (items.isEmpty()) {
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
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            View view = layoutInflater.inflate(2131493054, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).updateFeeRebate(items.get(position));
        }

        @Override
        public void onItemRemoved(int position) {
            items.clear();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    //团队-拉新奖励
    public class PullNewDataHandler implements CountableItemAdapter {
        /**
         * Pull-new reward rows, one per sub-agent, filled from the pull-new list model.
         */
        public final List<XG_A_TeamPullNewList_Model.SubAgentBean> items = new ArrayList<>();

        @Override
        public void refresh() {
            XG_A_TeamPullNewList_Req loadF_Request = new XG_A_TeamPullNewList_Req();
            loadF_Request.setQueryDate(date);
            // Like the fee-rebate request, this one is scoped to activityNo.
            loadF_Request.setActivityNo(activityNo);
            loadF_Request.setPageIndex(mMainAdapter.pageIndex);
            loadF_Request.setPageSize(mMainAdapter.pageSize);
            XG_HttpService.INSTANCE.a_teamPullNewList(loadF_Request, XG_A_TeamProfitSharingActivity.this, new NetCallback<XG_A_TeamPullNewList_Model>() {
                @Override
                public void onSuccess(XG_A_TeamPullNewList_Model model) {
                    // The header total comes from the share-profit amount field of this model.
                    amount = model.getData().getShareProfitAmount();
                    profitStatus = model.getData().getProfitStatus();
                    activityName = model.getData().getActivityName();
                    if (model.getData().getSubAgentList() != null && !model.getData().getSubAgentList().isEmpty()) {
                        items.addAll(model.getData().getSubAgentList());
                        mMainAdapter.pageIndex++;
                    }
                    if (items.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                    mMainAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(EXNetError error) {
                    // Network errors go to the activity's shared handling without touching the
                    // list.
                    onNetError(error);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            View view = layoutInflater.inflate(2131493054, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).updatePullNew(items.get(position));
        }

        @Override
        public void onItemRemoved(int position) {
            items.clear();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }


    /**
     * 分期分润
     */

    public class InstallmentDataHandler implements CountableItemAdapter {
        /**
         * Uses the same request and response types as the Hzt handler but a separate installment
         * endpoint.
         */
        public final List<XG_A_TeamProfitHzt_Model.ProfitList> items = new ArrayList<>();

        @Override
        public void refresh() {
            XG_A_HztProfit_Req loadF_Request = new XG_A_HztProfit_Req();
            loadF_Request.setQueryDate(date);
            loadF_Request.setPageIndex(mMainAdapter.pageIndex);
            loadF_Request.setPageSize(mMainAdapter.pageSize);
            XG_HttpService.INSTANCE.a_installmentTeamProfitAgent(loadF_Request, XG_A_TeamProfitSharingActivity.this, new NetCallback<XG_A_TeamProfitHzt_Model>() {
                @Override
                public void onSuccess(XG_A_TeamProfitHzt_Model model) {
                    if (model != null && model.getData() != null) {
                        amount = model.getData().getProfitTotalAmount();
                        profitStatus = model.getData().getProfitStatus();
                    }
                    // The same end-of-data rule as Hzt applies: a missing or empty list marks
                    // loading complete.
                    if (model == null || model.getData() == null || model.getData().getProfitList() == null || model.getData().getProfitList().size() == 0) {
                        mMainAdapter.setLoadCompleted(true);
                    } else {
                        items.addAll(model.getData().getProfitList());
                        mMainAdapter.pageIndex++;
                    }
                    if (items.isEmpty()) {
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
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            View view = layoutInflater.inflate(2131493054, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * Binds through updateVisa, so taps open the profit list for the row's own date.
         */
        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).updateVisa(items.get(position));
        }

        @Override
        public void onItemRemoved(int position) {
            items.clear();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }


    /**
     * 小利掌管通分润
     */

    public class ZgtDataHandler implements CountableItemAdapter {
        /**
         * Same request and response types and the same paging rules as the Hzt handler, sent to
         * the Zgt endpoint.
         */
        public final List<XG_A_TeamProfitHzt_Model.ProfitList> items = new ArrayList<>();

        @Override
        public void refresh() {
            XG_A_HztProfit_Req loadF_Request = new XG_A_HztProfit_Req();
            loadF_Request.setQueryDate(date);
            loadF_Request.setPageIndex(mMainAdapter.pageIndex);
            loadF_Request.setPageSize(mMainAdapter.pageSize);
            // The response sets the header totals that Zgt row taps later forward.
            XG_HttpService.INSTANCE.a_zgtTeamProfit(loadF_Request, XG_A_TeamProfitSharingActivity.this, new NetCallback<XG_A_TeamProfitHzt_Model>() {
                @Override
                public void onSuccess(XG_A_TeamProfitHzt_Model model) {
                    if (model != null && model.getData() != null) {
                        amount = model.getData().getProfitTotalAmount();
                        profitStatus = model.getData().getProfitStatus();
                    }
                    if (model == null || model.getData() == null || model.getData().getProfitList() == null || model.getData().getProfitList().size() == 0) {
                        mMainAdapter.setLoadCompleted(true);
                    } else {
                        items.addAll(model.getData().getProfitList());
                        mMainAdapter.pageIndex++;
                    }
                    if (items.isEmpty()) {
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
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            View view = layoutInflater.inflate(2131493054, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * Binds through updateZgt, which forwards the header total and profitType on tap.
         */
        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).updateZgt(items.get(position));
        }

        @Override
        public void onItemRemoved(int position) {
            // Clears every row so refreshData can reload from an empty list.
            items.clear();
        }

        @Override
        public int getItemCount() {
            // This count is section 1's row count; the header row is counted separately.
            return items.size();
        }

    }
}
