/*
 * Shows a paged list of withdrawal records for one account type, with a filter panel for date
 * range and status. initView builds the filter popup, the date picker and the status picker, which
 * fill the panel's views; the panel's buttons set startDate, endDate and screenStatus. Confirm or
 * reset calls refreshData, which clears itemList, resets paging and calls setWithdraw to fetch the
 * first page. Each successful response adds its rows to itemList, the single section behind the
 * list. Tapping a row opens either the invoice ticket screen or the detail screen, chosen by the
 * record's message text.
 */
package com.caldemex.xlzg.agent.function.account;

import com.caldemex.xlzg.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.withdraw.XG_A_WithdrawTicket3;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawHistory_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawCommit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawHistory_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述: 提现明细
 */
public class XG_A_WithdrawHistory_Ac extends XG_BasePageList_Ac {

    /**
     * Read from the launch intent in initView; it is sent with every page request and passed on to
     * the detail screen.
     */
    public String accountType;//帐户类型
    public PopupWindow screenDialog;
    /**
     * Holds rows from every page loaded so far; only refreshData clears it.
     */
    public ArrayList<XG_A_WithdrawHistory_Model.WithdrawHistoryBean> itemList = new ArrayList<>();
    public TimeSelectPopupWindow timeSelectPopupWindow;
    public CommonSelectPopUtil<StatusOption> statusDialog;
    /**
     * startDate and endDate stay null until the panel is confirmed; reset is the only way back to
     * null.
     */
    public String startDate;
    public String endDate;
    /**
     * Order status names picked in the status picker; when not empty, setWithdraw sends them in
     * place of its default list.
     */
    public List<String> screenStatus = new ArrayList<>();

    /**
     * One status picker entry; onConfirm maps code 0 to 4 to a set of order status names, and
     * label is the text shown.
     */
    public static class StatusOption {
        public int code;
        public String label;

        public StatusOption(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public static int getCode(StatusOption option) {
            return option.code;
        }

        public static String getLabel(StatusOption option) {
            return option.label;
        }
    }

    /**
     * Builds the full-screen filter panel; the picker callbacks in initView read its content view,
     * so screenDialog must exist before any of them fires.
     */
    private void createScreenDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.xg_a_window_order_screen, null);
        // Reset clears the stored dates and status filter, closes the panel and reloads.
        view.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            startDate = null;
            endDate = null;
            screenStatus.clear();
            ((TextView) view.findViewById(R.id.tv_start_date)).setText("");
            ((TextView) view.findViewById(R.id.tv_end_date)).setText("");
            ((TextView) view.findViewById(R.id.tv_status)).setText("");
            screenDialog.dismiss();
            refreshData();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Confirm copies whatever the two date views show, so a date never picked is sent as
            // an empty string, not null.
            startDate = ((TextView) view.findViewById(R.id.tv_start_date)).getText().toString();
            endDate = ((TextView) view.findViewById(R.id.tv_end_date)).getText().toString();
            screenDialog.dismiss();
            refreshData();
        });

        // The start and end views both open the same picker, which sets both dates at once in
        // onTimeSelected.
        view.findViewById(R.id.tv_start_date).setOnClickListener(v -> {
            // timeSelectPopupWindow is assigned in initView only after this method has run.
            if (timeSelectPopupWindow != null)
                timeSelectPopupWindow.show(getWindow().getDecorView());
        });

        view.findViewById(R.id.tv_end_date).setOnClickListener(v -> {
            if (timeSelectPopupWindow != null)
                timeSelectPopupWindow.show(getWindow().getDecorView());
        });

        view.findViewById(R.id.tv_status).setOnClickListener(v -> {
            // statusDialog has no null check; it is assigned near the end of initView, so this tap
            // must come after initView has finished.
            statusDialog.show(getWindow().getDecorView());
        });

        screenDialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds the launch intent; initView reads accountType back under the same key, and
     * setWithdraw reads displayAll.
     */
    public static Intent getInstance(Context context, String accountType, boolean displayAll) {
        Intent intent = new Intent(context, XG_A_WithdrawHistory_Ac.class);
        intent.putExtra("intent_account_type", accountType);
        intent.putExtra("intent_common_boolean", displayAll);
        return intent;
    }

    @Override
    public void initView() {
        accountType = getIntent().getStringExtra("intent_account_type");
        super.initView();
        createScreenDialog();

        mTitleTv.setText(getString(R.string.xg_a_withdraw_record));
        timeSelectPopupWindow = new TimeSelectPopupWindow(this);
        // Both callbacks only write the panel's date views and show the panel again; startDate and
        // endDate change only when confirm is pressed.
        timeSelectPopupWindow.setCallback(new TimeSelectPopupWindow.TimeSelectCallback() {
            @Override
            public void onTimeSelected(Date start, Date end) {
                ((TextView) screenDialog.getContentView().findViewById(R.id.tv_start_date)).setText(DateUtils.formatDateTime(start));
                ((TextView) screenDialog.getContentView().findViewById(R.id.tv_end_date)).setText(DateUtils.formatDateTime(end));
                screenDialog.showAsDropDown(getWindow().getDecorView());
            }

            @Override
            public void onReset() {
                ((TextView) screenDialog.getContentView().findViewById(R.id.tv_start_date)).setText("");
                ((TextView) screenDialog.getContentView().findViewById(R.id.tv_end_date)).setText("");
                screenDialog.showAsDropDown(getWindow().getDecorView());
            }
        });
        // The header's right text opens the filter panel.
        ex_head_right_tv.setVisibility(View.VISIBLE);
        ex_head_right_tv.setText("时间筛选");
        ex_head_right_tv.setOnClickListener(v -> {
            if (screenDialog != null)
                screenDialog.showAsDropDown(getWindow().getDecorView());
        });

        // Codes 0 to 4 match the branches in onConfirm below; code 0 leaves screenStatus empty, so
        // no status filter comes from the picker.
        List<StatusOption> statusList = new ArrayList<>();
        statusList.add(new StatusOption(0, "全部"));
        statusList.add(new StatusOption(1, "申请中"));
        statusList.add(new StatusOption(2, "审核中"));
        statusList.add(new StatusOption(3, "提现成功"));
        statusList.add(new StatusOption(4, "提现失败"));

        statusDialog = new CommonSelectPopUtil<StatusOption>(this, "提现状态", statusList, new CommonSelectPopUtil.SelectListener<StatusOption>() {
            @Override
            public void onConfirm(StatusOption select) {
                // Clearing first makes each pick replace the last one. For example, picking 审核中
                // leaves exactly four names: DEBITCOMPLETE, REVIEW_DEAL, REVIEW_COMPLETE and
                // DOING. Any code other than 0 to 3 falls into the failed branch.
                screenStatus.clear();
                if (StatusOption.getCode(select) == 0) {
                    //全部：不按状态筛选
                } else if (StatusOption.getCode(select) == 1) {
                    //申请中
                    screenStatus.add(XG_Constant.TicketWithdrawEnum.INIT.name());
                    screenStatus.add(XG_Constant.TicketWithdrawEnum.REVIEW_INIT.name());
                } else if (StatusOption.getCode(select) == 2) {
                    //审核中
                    screenStatus.add(XG_Constant.TicketWithdrawEnum.DEBITCOMPLETE.name());
                    screenStatus.add(XG_Constant.TicketWithdrawEnum.REVIEW_DEAL.name());
                    screenStatus.add(XG_Constant.TicketWithdrawEnum.REVIEW_COMPLETE.name());
                    screenStatus.add(XG_Constant.TicketWithdrawEnum.DOING.name());
                } else if (StatusOption.getCode(select) == 3) {
                    //提现成功
                    screenStatus.add(XG_Constant.TicketWithdrawEnum.SUCCESS.name());
                } else {
                    //提现失败
                    screenStatus.add(XG_Constant.TicketWithdrawEnum.FAILED.name());
                    screenStatus.add(XG_Constant.TicketWithdrawEnum.REFUNDED.name());
                }
                ((TextView) screenDialog.getContentView().findViewById(R.id.tv_status)).setText(StatusOption.getLabel(select));
                // The label is shown and the panel reopened; setWithdraw reads screenStatus
                // directly, so the new filter takes effect on the next request.
                screenDialog.showAsDropDown(getWindow().getDecorView());
            }

            @Override
            public void bind(TextView textView, StatusOption statusOption) {
                textView.setText(StatusOption.getLabel(statusOption));
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open date picker first and leaves the screen only when the picker is not
        // showing.
        if (timeSelectPopupWindow != null && timeSelectPopupWindow.isShowing()) {
            timeSelectPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getPagingSectionCount() {
        // One section; its count is itemList.size().
        return 1;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder pagingViewHolder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) pagingViewHolder;
        // Positions at or past itemList.size() are left unbound.
        if (indexPath.item < itemList.size()) {
            itemViewHolder.updateData(itemList.get(indexPath.item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int indexPath) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_a_adapter_withdraw, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void loadItemData() {
        setWithdraw();
    }

    /**
     * The order matters: itemList is cleared and the adapter's paging reset before loading, so the
     * first page does not append to old rows.
     */
    @Override
    public void refreshData() {
        itemList.clear();
        this.mMainAdapter.initPage();
        loadItemData();
    }

    /**
     * 历史提现
     */
    private void setWithdraw() {
        // Returns while a request is in flight, so overlapping requests for the same page are not
        // sent.
        if (mMainAdapter.isLoadingData()) {
            return;
        }

        mMainAdapter.setLoadingData(true);
        XG_A_WithdrawHistory_Req params = new XG_A_WithdrawHistory_Req();
        params.setAccountType(accountType);
        params.setPageIndex(this.mMainAdapter.pageIndex);
        params.setPageSize(this.mMainAdapter.pageSize);
        params.setStartDate(startDate);
        params.setEndDate(endDate);

        // With the displayAll extra true, five in-progress statuses are the default. A non-empty
        // screenStatus replaces them, and an empty list sends no status filter at all. For
        // example, displayAll true and a pick of 提现成功 sends just SUCCESS.
        List<String> list = new ArrayList<>();
        if (getIntent().getBooleanExtra("intent_common_boolean", false)) {
            list.add(XG_Constant.TicketWithdrawEnum.INIT.name());
            list.add(XG_Constant.TicketWithdrawEnum.DEBITCOMPLETE.name());
            list.add(XG_Constant.TicketWithdrawEnum.REVIEW_INIT.name());
            list.add(XG_Constant.TicketWithdrawEnum.REVIEW_DEAL.name());
            list.add(XG_Constant.TicketWithdrawEnum.DOING.name());
        }
        if (!screenStatus.isEmpty()) {
            list.clear();
            list.addAll(screenStatus);
        }
        if (!list.isEmpty()) {
            params.setOrderStatusList(list);
        }
        XG_HttpService.INSTANCE.a_withdrawHistory(params, this, new NetCallback<XG_A_WithdrawHistory_Model>() {
            @Override
            public void onSuccess(XG_A_WithdrawHistory_Model model) {
                // A null model, data or list marks loading complete without moving the page on.
                // Otherwise pageIndex goes up by one and the rows are appended, even when the list
                // is empty.
                if (model == null || model.getData() == null || model.getData().getList() == null) {
                    mMainAdapter.setLoadCompleted(true);
                } else {
                    mMainAdapter.pageIndex += 1;
                    itemList.addAll(model.getData().getList());
                }
                // Checked after either branch, so the empty state shows whenever no rows have been
                // loaded at all.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
                mMainAdapter.setLoading(false);
            }

            @Override
            public void onError(EXNetError error) {
                // Errors are handed to the base class's onNetError.
                onNetError(error);
            }
        });
    }

    /**
     * Its four view fields are filled by ButterKnife.bind in the constructor through the matching
     * ViewBinding class.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_container)
        public LinearLayout ll_container;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_amount)
        public TextView tv_amount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The amount gets the 元 suffix, and the description is the message followed by the display
         * status in full-width brackets, so message M and status S show as M（S）.
         */
        public void updateData(XG_A_WithdrawHistory_Model.WithdrawHistoryBean bean) {
            tv_date.setText(bean.getCreateDateStr());
            tv_amount.setText(bean.getOrderAmountStr() + "元");
            tv_desc.setText(bean.getMsg() + "（" + bean.getDisplayOrderStatus() + "）");
            // The listener is set again on each bind so it uses this row's bean, not one left from
            // a recycled row.
            ll_container.setOnClickListener(v -> {
                String orderStatus = bean.getOrderStatus();
                // A record is finished when its status is SUCCESS, FAILED or REFUNDED, compared
                // ignoring case.
                boolean finish = XG_Constant.TicketWithdrawEnum.SUCCESS.name().equalsIgnoreCase(orderStatus)
                        || XG_Constant.TicketWithdrawEnum.FAILED.name().equalsIgnoreCase(orderStatus)
                        || XG_Constant.TicketWithdrawEnum.REFUNDED.name().equalsIgnoreCase(orderStatus);
                //TAX 方式的提现未结束时不可点击
                if (XG_Constant.WithdrawalMethodTypeEnum.TAX.name().equalsIgnoreCase(bean.getWithdrawalMethodType()) && !finish) {
                    return;
                }
                // A message containing 开票 opens the ticket screen; any other message opens the
                // detail screen by account type and order number.
                if (bean.getMsg().contains("开票")) {
                    // The fields are copied one by one into a WithdrawOrderBean, the type that the
                    // ticket screen's createIntent takes.
                    XG_A_WithdrawCommit_Model.WithdrawOrderBean order = new XG_A_WithdrawCommit_Model.WithdrawOrderBean();
                    order.setDisplayOrderStatus(bean.getDisplayOrderStatus());
                    order.setOrderNo(bean.getOrderNo());
                    order.setRealIncomeStr(bean.getRealIncomeStr());
                    order.setTempAccountNo(bean.getTempAccountNo());
                    order.setCreateDateStr(bean.getCreateDateStr());
                    order.setOrderStatus(orderStatus);
                    order.setBankName(bean.getBankName());
                    order.setOrderAmountStr(bean.getOrderAmountStr());
                    order.setOrderTradeFeeStr(bean.getOrderTradeFeeStr());
                    order.setReviewMsg(bean.getReviewMsg());
                    Activity activity = XG_A_WithdrawHistory_Ac.this;
                    activity.startActivity(XG_A_WithdrawTicket3.Companion.createIntent(activity, order));
                } else {
                    startActivity(XG_A_WithdrawDetail_Ac.getInstance(XG_A_WithdrawHistory_Ac.this, accountType, bean.getOrderNo()));
                }
            });
        }
    }
}
