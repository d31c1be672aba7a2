/*
 * Shows a merchant sales report in a fragment with a top menu of stores, a header of
 * day/week/month buttons, and a list of two one-item sections: a comparison table and a combined
 * bar/line chart. initView builds the store menu through setBranchAbout, which may fetch branch
 * stores over the network. refreshData calls loadItemData, which requests figures for the chosen
 * period (queryData) and the chosen menu entry (currentPosition). The response is stored in data,
 * and the adapter is notified so both holders redraw from it. queryData, menuItemList and data are
 * the state shared by the fragment and its holders.
 */
package com.caldemex.xlzg.merchant.func.main.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.merchant.func.store.XG_M_StoreTradeHistory_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.TickEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AllStoreTable_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllStoreTable_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.widget.CombineMarkView;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XG_M_BaseData_Frag extends XG_AgentBaseTopMenuFragment {
    public String shopId = "";
    /**
     * Holds a DateEnum name, starting at DAY; the header buttons change it, and the request, table
     * titles and chart labels all branch on it.
     */
    public String queryData = XG_Constant.DateEnum.DAY.name();

    /**
     * Menu entries indexed by currentPosition; an entry's id is a merchant number, or empty for
     * the all-stores entry, which means no merchant filter.
     */
    public ArrayList<MenuItem> menuItemList = new ArrayList<>();
    public PopupWindow popExplain;
    /**
     * Last report payload; stays null until the first successful response, and both holders skip
     * drawing until it is set.
     */
    public XG_M_AllStoreTable_Model.Data data;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        xg_navigation_title.setTitle("报表");

        xg_navigation_title.setRightText("环比说明");

        // The right-side area is hidden here, so the explanation listener below only takes effect
        // once that area is shown.
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        xg_navigation_title.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createExplainDialog();
            }
        });

        // Marks the day button selected so the header matches the DAY default held in queryData.
        ll_headView.findViewById(R.id.tv_menu1).setSelected(true);

        setBranchAbout();
    }

    /**
     * The local popExplain declared below is the popup's row container and shadows the field. The
     * three formula rows therefore go into the layout, while the close handler and the show steps
     * use this.popExplain, the window itself. Any earlier window is dismissed first, so at most
     * one explanation is kept.
     */
    private void createExplainDialog() {
        if (popExplain != null) {
            popExplain.dismiss();
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_explain, null);

        LinearLayout popExplain = contentView.findViewById(R.id.ll_popup);
        popExplain.removeAllViews();

        View chain1 = LayoutInflater.from(getContext()).inflate(R.layout.item_chin, popExplain, false);
        TextView tv_chainText1 = chain1.findViewById(R.id.tv_chainText);
        tv_chainText1.setText("环比昨日=（今日 - 昨日）/昨日");
        popExplain.addView(chain1);

        View chain2 = LayoutInflater.from(getContext()).inflate(R.layout.item_chin, popExplain, false);
        TextView tv_chainText2 = chain2.findViewById(R.id.tv_chainText);
        tv_chainText2.setText("环比上周=（本周 - 上周）/上周");
        popExplain.addView(chain2);

        View chain3 = LayoutInflater.from(getContext()).inflate(R.layout.item_chin, popExplain, false);
        TextView tv_chainText3 = chain3.findViewById(R.id.tv_chainText);
        tv_chainText3.setText("环比上月=（本月 - 上月）/上月");
        popExplain.addView(chain3);

        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XG_M_BaseData_Frag.this.popExplain.dismiss();
            }
        });

        //创建并显示popWindow
        this.popExplain = new PopupWindow(contentView, -1, -1, true);
        this.popExplain.setAnimationStyle(R.style.PopWindow);
        this.popExplain.showAsDropDown(getActivity().getWindow().getDecorView());
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void setHeadView() {
        // attachToRoot is true, so the buttons land inside ll_headView and the findViewById calls
        // below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.fan_base_data_head, ll_headView, true);

        // Each button sets queryData before calling refreshData because loadItemData reads it when
        // building the request; the order of these steps matters. The chosen button gets
        // color_5979E5 and the selected state, and the other two get color_63667F.
        ll_headView.findViewById(R.id.tv_menu1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryData = XG_Constant.DateEnum.DAY.name();
                ((TextView) ll_headView.findViewById(R.id.tv_menu1)).setTextColor(getResources().getColor(R.color.color_5979E5));
                ((TextView) ll_headView.findViewById(R.id.tv_menu2)).setTextColor(getResources().getColor(R.color.color_63667F));
                ((TextView) ll_headView.findViewById(R.id.tv_menu3)).setTextColor(getResources().getColor(R.color.color_63667F));

                ll_headView.findViewById(R.id.tv_menu1).setSelected(true);
                ll_headView.findViewById(R.id.tv_menu2).setSelected(false);
                ll_headView.findViewById(R.id.tv_menu3).setSelected(false);

                refreshData();
            }
        });
        ll_headView.findViewById(R.id.tv_menu2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryData = XG_Constant.DateEnum.WEEK.name();
                ((TextView) ll_headView.findViewById(R.id.tv_menu1)).setTextColor(getResources().getColor(R.color.color_63667F));
                ((TextView) ll_headView.findViewById(R.id.tv_menu2)).setTextColor(getResources().getColor(R.color.color_5979E5));
                ((TextView) ll_headView.findViewById(R.id.tv_menu3)).setTextColor(getResources().getColor(R.color.color_63667F));

                ll_headView.findViewById(R.id.tv_menu1).setSelected(false);
                ll_headView.findViewById(R.id.tv_menu2).setSelected(true);
                ll_headView.findViewById(R.id.tv_menu3).setSelected(false);

                refreshData();
            }
        });
        ll_headView.findViewById(R.id.tv_menu3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryData = XG_Constant.DateEnum.MONTH.name();
                ((TextView) ll_headView.findViewById(R.id.tv_menu1)).setTextColor(getResources().getColor(R.color.color_63667F));
                ((TextView) ll_headView.findViewById(R.id.tv_menu2)).setTextColor(getResources().getColor(R.color.color_63667F));
                ((TextView) ll_headView.findViewById(R.id.tv_menu3)).setTextColor(getResources().getColor(R.color.color_5979E5));

                ll_headView.findViewById(R.id.tv_menu1).setSelected(false);
                ll_headView.findViewById(R.id.tv_menu2).setSelected(false);
                ll_headView.findViewById(R.id.tv_menu3).setSelected(true);

                refreshData();
            }
        });
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void refreshData() {
        loadItemData();
    }

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);
        // Reloads only when refresh is true; otherwise only the selection moves.
        if (refresh) {
            refreshData();
        }
    }

    /**
     * Asks for the first page of at most 100 branch stores and appends them after the entries that
     * setBranchAbout has already put in the list. The list is not cleared here, so it relies on
     * setBranchAbout having cleared it just before.
     */
    private void requestBranchStore() {
        XG_M_BranchStoreList_Req request = new XG_M_BranchStoreList_Req();
        request.setPageIndex(0);
        request.setPageSize(100);

        XG_HttpService.INSTANCE.m_branchStoreList(request, this, new NetCallback<XG_M_BranchStoreList_Model>() {
            @Override
            public void onSuccess(XG_M_BranchStoreList_Model result) {
                // With no branches the strip is hidden and setMenuItemList is not called from this
                // callback.
                if (result.getData().getResultList().isEmpty()) {
                    xg_horizontalscrollview.setVisibility(View.GONE);
                } else {
                    xg_horizontalscrollview.setVisibility(View.VISIBLE);
                    for (XG_M_BranchStoreList_Model.StoreBean item : result.getData().getResultList()) {
                        menuItemList.add(new MenuItem(item.getBranchMerchantNo(), item.getBranchMerchantShopName()));
                    }
                    setMenuItemList(menuItemList);
                    // setMenuItemList shows the strip, so it is hidden again for clerks and shop
                    // managers afterwards.
                    String baseUserType = XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType();
                    if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(baseUserType)
                            || XG_Constant.BaseUserTypeEnum.SHOP_MANAGER.name().equalsIgnoreCase(baseUserType)) {
                        xg_horizontalscrollview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                XG_M_BaseData_Frag.this.onNetError(error);
            }
        });
    }

    /**
     * Rebuilds the menu from the cached login. A split receiver gets one all-stores entry carrying
     * its recipient merchant number. A branch merchant gets one such entry with its own merchant
     * number. In both cases the strip is hidden. Any other user gets an all-stores entry with an
     * empty id, a main-store entry, and then the branches fetched asynchronously. The list is
     * cleared first so repeated calls do not stack entries.
     */
    private void setBranchAbout() {
        menuItemList.clear();
        if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
            menuItemList.add(new MenuItem(XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getMerchantNo(), "全部"));
            setMenuItemList(menuItemList);
            xg_horizontalscrollview.setVisibility(View.GONE);
        } else if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBusinessType())) {
            menuItemList.add(new MenuItem(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo(), "全部"));
            setMenuItemList(menuItemList);
            xg_horizontalscrollview.setVisibility(View.GONE);
        } else {
            // Clerks and shop managers never see the strip; other users do.
            if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())
                    || XG_Constant.BaseUserTypeEnum.SHOP_MANAGER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                xg_horizontalscrollview.setVisibility(View.GONE);
            } else {
                xg_horizontalscrollview.setVisibility(View.VISIBLE);
            }
            menuItemList.add(new MenuItem("", "全部"));
            menuItemList.add(new MenuItem(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo(),"主店"));
            requestBranchStore();
        }
    }

    /**
     * Each TickEvent rebuilds the menu on the main thread, and MAIN_ORDERED queues the call behind
     * work already posted there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void eventBus(TickEvent event) {
        setBranchAbout();
    }

    @Override
    public void loadItemData() {
        // Builds the report request from the period type and today's date formatted by
        // DateUtils.formatDashDate. The merchant filter is added only for a non-empty menu id, so
        // the all-stores entry with "" queries without a merchant number. This needs
        // currentPosition to index an existing menuItemList entry.
        XG_M_AllStoreTable_Req req = new XG_M_AllStoreTable_Req();
        req.setDateType(queryData);
        req.setQueryDate(DateUtils.formatDashDate(new Date(System.currentTimeMillis())));

        if (!TextUtils.isEmpty(menuItemList.get(currentPosition).getId())) {
            req.setMerchantNo(menuItemList.get(currentPosition).getId());
        }


        XG_HttpService.INSTANCE.m_allStoreTable(req, this, new NetCallback<XG_M_AllStoreTable_Model>() {
            @Override
            public void onSuccess(XG_M_AllStoreTable_Model result) {
                ((XG_TitleTextureView) ll_headView.findViewById(R.id.ttt_dateRange)).setContent(result.getData().getStartTime() + " 00:00:00 - " + result.getData().getEndTime() + " 23:59:59");
                data = result.getData();

                // The list is notified only after data is replaced, so both sections rebind from
                // the new payload.
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                XG_M_BaseData_Frag.this.onNetError(error);
            }
        });
    }

    /**
     * Section 0 is the comparison table and section 1 is the chart; each has exactly one row.
     */
    @Override
    public int getPagingSectionCount() {
        return 2;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return 1;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        switch (indexPath.section) {
            case 0:
                ((ItemViewHolder) holder).updateUI();
                break;
            case 1:
                ((ChartViewHolder) holder).updateUI();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (section) {
            case 0: {
                View convertView = inflater.inflate(R.layout.item_fan_base_data, parent, false);
                return new ItemViewHolder(convertView);
            }
            case 1: {
                View convertView = inflater.inflate(R.layout.item_chart, parent, false);
                return new ChartViewHolder(convertView);
            }
        }
        return new ItemViewHolder(null);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_next)
        public TextView tvNext;
        @BindView(R.id.ll_table)
        public LinearLayout llTable;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The first six cells pass null as differentValue: their unit view is hidden and the value
         * is shown as plain text. Difference cells show differentValue in the unit view and pass
         * the ratio through setDifferentText with a zero threshold, so its sign picks the color
         * and a percent sign is appended.
         */
        private void createTableItem(LinearLayout parentContainer, String title, String operate, String differentValue) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_relative_table_cell, parentContainer, false);
            if (TextUtils.isEmpty(differentValue)) {
                ((TextView) itemView.findViewById(R.id.tv_unit)).setVisibility(View.GONE);
                ((TextView) itemView.findViewById(R.id.tv_operate)).setText(operate);
            } else {
                ((TextView) itemView.findViewById(R.id.tv_unit)).setVisibility(View.VISIBLE);
                ((TextView) itemView.findViewById(R.id.tv_unit)).setText(differentValue);
                setDifferentText(((TextView) itemView.findViewById(R.id.tv_operate)), operate, new BigDecimal(0));
            }
            ((TextView) itemView.findViewById(2131299549)).setText(title);

            parentContainer.addView(itemView);
        }

        /**
         * Compares the parsed text with payload. Above it the label uses color_F84B3E, below it
         * color_28D979, and equal uses color_999999. For example, "12.5" against 0 is red-side and
         * shows "12.5%", while "-3" shows "-3%" in the green color. Empty text counts as 0 for the
         * color and displays as "%". Non-numeric text makes the BigDecimal constructor throw
         * NumberFormatException.
         */
        private void setDifferentText(TextView label, String text, BigDecimal payload) {
            BigDecimal value = new BigDecimal(0);
            if (!TextUtils.isEmpty(text)) {
                value = new BigDecimal(text);
            }

            if (value.compareTo(payload) > 0) {
                label.setTextColor(getResources().getColor(R.color.color_F84B3E));
            } else if (value.compareTo(payload) < 0) {
                label.setTextColor(getResources().getColor(R.color.color_28D979));
            } else {
                label.setTextColor(getResources().getColor(R.color.color_999999));
            }

            label.setText(String.format("%s%%", text));
        }

        /**
         * Returns nine labels in the cell order used by updateUI: 0–2 for the current period, 3–5
         * for the previous one, and 6–8 for the ratio rows from string resources. If queryData
         * matches none of the three periods, all nine entries stay null.
         */
        private String[] getTableTitle() {
            String[] values = new String[9];
            if (XG_Constant.DateEnum.DAY.name().equalsIgnoreCase(queryData)) {
                values = new String[]{"今日收款金额", "今日交易笔数", "今日顾客数", "昨日收款金额",
                        "昨日交易笔数", "昨日顾客数", getString(R.string.tv_d_dot_ratio),
                        getString(R.string.tv_d_dot_ratio), getString(R.string.tv_d_dot_ratio)};
            } else if (XG_Constant.DateEnum.WEEK.name().equalsIgnoreCase(queryData)) {
                values = new String[]{"本周收款金额", "本周交易笔数", "本周顾客数", "上周收款金额",
                        "上周交易笔数", "上周顾客数", getString(R.string.tv_w_dot_ratio),
                        getString(R.string.tv_w_dot_ratio), getString(R.string.tv_w_dot_ratio)};
            } else if (XG_Constant.DateEnum.MONTH.name().equalsIgnoreCase(queryData)) {
                values = new String[]{"本月收款金额", "本月交易笔数", "本月顾客数", "上月收款金额",
                        "上月交易笔数", "上月顾客数", getString(R.string.tv_m_dot_ratio),
                        getString(R.string.tv_m_dot_ratio), getString(R.string.tv_m_dot_ratio)};
            }
            return values;
        }

        /**
         * Draws nothing until data is set. The title and the "next" link default to the day view;
         * the week view hides the link and the month view keeps it. The link opens the store trade
         * history with the period plus the selected menu entry's merchant number and name, read
         * when it is clicked.
         */
        public void updateUI() {
            if (data == null) {
                return;
            }

            tvTitle.setText("今日(" + data.getDateTime() + ")");
            tvNext.setVisibility(View.VISIBLE);

            if (XG_Constant.DateEnum.WEEK.name().equalsIgnoreCase(queryData)) {
                tvNext.setVisibility(View.GONE);

                tvTitle.setText("本周(" + data.getDateTime() + ")");
            } else if (XG_Constant.DateEnum.MONTH.name().equalsIgnoreCase(queryData)) {
                tvNext.setVisibility(View.VISIBLE);

                tvTitle.setText("本月(" + data.getDateTime() + ")");
            }
            tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_date", queryData);
                    bundle.putString("intent_merchant_no", menuItemList.get(currentPosition).getId());
                    bundle.putString("intent_extra", menuItemList.get(currentPosition).getName());
                    startActivityWithBundle(XG_M_StoreTradeHistory_Ac.class, bundle);
                }
            });
            // The holder is rebound on every data change, so the old tables are removed first;
            // without this the rows would pile up.
            llTable.removeAllViews();
            View todayTable = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_relative_table, llTable, false);
            View yesterdayTable = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_relative_table, llTable, false);
            View differentTable = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_relative_table, llTable, false);

            createTableItem(((LinearLayout) todayTable), getTableTitle()[0], data.getTradeAmount(), null);
            createTableItem(((LinearLayout) todayTable), getTableTitle()[1], data.getTradeCount(), null);
            createTableItem(((LinearLayout) todayTable), getTableTitle()[2], data.getCustomerCount(), null);
            createTableItem(((LinearLayout) yesterdayTable), getTableTitle()[3], data.getCompareTradeAmount(), null);
            createTableItem(((LinearLayout) yesterdayTable), getTableTitle()[4], data.getCompareTradeCount(), null);
            createTableItem(((LinearLayout) yesterdayTable), getTableTitle()[5], data.getCompareCustomerCount(), null);
            // Each difference is current minus previous as a BigDecimal string, for example
            // "150.00" minus "100.00" gives "50.00". The server's ratio fields (AmountBasis and
            // the like) supply the percentage text. A null or non-numeric amount makes the
            // BigDecimal constructor throw here.
            createTableItem(((LinearLayout) differentTable), getTableTitle()[6], data.getAmountBasis(), new BigDecimal(data.getTradeAmount()).subtract(new BigDecimal(data.getCompareTradeAmount())).toString());
            createTableItem(((LinearLayout) differentTable), getTableTitle()[7], data.getCountBasis(), new BigDecimal(data.getTradeCount()).subtract(new BigDecimal(data.getCompareTradeCount())).toString());
            createTableItem(((LinearLayout) differentTable), getTableTitle()[8], data.getCustomerCountBasis(), new BigDecimal(data.getCustomerCount()).subtract(new BigDecimal(data.getCompareCustomerCount())).toString());

            llTable.addView(todayTable);
            llTable.addView(yesterdayTable);
            llTable.addView(differentTable);
        }
    }

    public class ChartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chartTitle)
        public TextView tv_chartTitle;
        @BindView(R.id.ll_chartTitle)
        public LinearLayout ll_chartTitle;
        @BindView(R.id.chart_combine)
        public CombinedChart combinedChart;

        public ChartViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The chart's title row stays hidden, though updateUI still sets its text.
            ll_chartTitle.setVisibility(View.GONE);
        }

        /**
         * The title is set from queryData before the data check, so it updates even while no
         * payload is loaded.
         */
        public void updateUI() {
            if (XG_Constant.DateEnum.DAY.name().equalsIgnoreCase(queryData)) {
                tv_chartTitle.setText("近7天交易统计");
            } else if (XG_Constant.DateEnum.WEEK.name().equalsIgnoreCase(queryData)) {
                tv_chartTitle.setText("近6周交易统计");
            } else if (XG_Constant.DateEnum.MONTH.name().equalsIgnoreCase(queryData)) {
                tv_chartTitle.setText("近6个月交易统计");
            }

            if (data == null || data.getTradeList() == null) {
                return;
            }

            List<XG_M_AllStoreTable_Model.TradeBean> tradeList = data.getTradeList();
            List<String> countValues = new ArrayList<>();
            List<String> amountValues = new ArrayList<>();
            List<BarEntry> barEntries = new ArrayList<>();
            List<Entry> lineEntries = new ArrayList<>();

            List<String> times = new ArrayList<>();
            // Entry i puts the trade count as a bar and the trade amount as a line point at x = i.
            // countValues and amountValues keep only distinct strings, and their sizes become the
            // axis label counts: for counts "3", "5", "3", two left-axis labels are requested.
            // times is filled only for the day view and goes to the marker view.
            for (int i = 0; i < tradeList.size(); i++) {
                XG_M_AllStoreTable_Model.TradeBean tradeBean = tradeList.get(i);
                if (!countValues.contains(tradeBean.getTradeCount())) {
                    countValues.add(tradeBean.getTradeCount());
                }
                if (!amountValues.contains(tradeBean.getTradeAmount())) {
                    amountValues.add(tradeBean.getTradeAmount());
                }

                barEntries.add(new BarEntry(i, Float.parseFloat(tradeBean.getTradeCount())));
                lineEntries.add(new Entry(i, Float.parseFloat(tradeBean.getTradeAmount())));

                if (XG_Constant.DateEnum.DAY.name().equalsIgnoreCase(queryData)) {
                    times.add(tradeBean.getDateTime());
                }
            }

            combinedChart.setDrawBorders(true);
            combinedChart.getDescription().setEnabled(false);
            XAxis xAxis = combinedChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            // The axis bounds are written straight into the fields. With 7 entries the range runs
            // from -0.5 to 5.5 and 6 labels are requested.
            xAxis.mAxisMinimum = -0.5f;
            xAxis.mAxisMaximum = tradeList.size() - 1.5f;
            xAxis.setLabelCount(tradeList.size() - 1);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The x value is reduced modulo the list size before indexing, so -0.5 gives
                    // (int)(-0.5 % 7) = 0. Day and month labels drop the first four characters of
                    // dateTime, and the month label appends "月". Week labels split on "-" and join
                    // the last two characters of the first two parts, so "xxxx12-yyyy34" becomes
                    // "12-34".
                    int index = (int) (value % tradeList.size());
                    if (index < tradeList.size()) {
                        if (XG_Constant.DateEnum.DAY.name().equalsIgnoreCase(queryData)) {
                            return tradeList.get(index).getDateTime().substring(4);
                        } else if (XG_Constant.DateEnum.WEEK.name().equalsIgnoreCase(queryData)) {
                            String[] timeArrays = tradeList.get(index).getDateTime().split("-");
                            return timeArrays[0].substring(timeArrays[0].length() - 2) + "-" + timeArrays[1].substring(timeArrays[1].length() - 2);
                        } else if (XG_Constant.DateEnum.MONTH.name().equalsIgnoreCase(queryData)) {
                            return tradeList.get(index).getDateTime().substring(4) + "月";
                        }
                    }
                    // Falls back to the library's default label when queryData matches none of the
                    // three periods.
                    return super.getFormattedValue(value);
                }
            });

            YAxis leftAxis = combinedChart.getAxisLeft();
            // Both axes start at zero: counts on the left and amounts on the right.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setLabelCount(countValues.size());

            YAxis rightAxis = combinedChart.getAxisRight();
            rightAxis.setDrawGridLines(false);
            rightAxis.setLabelCount(amountValues.size());
            rightAxis.setAxisMinimum(0f);

            // Bars belong to the left (count) axis and use half of each x slot; the line belongs
            // to the right (amount) axis and draws no value labels.
            BarDataSet barDataSet = new BarDataSet(barEntries, "笔数");
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setColor(getResources().getColor(R.color.color_D9DFF5));
            barDataSet.setHighLightColor(getResources().getColor(R.color.color_5979E5));
            BarData barData = new BarData(barDataSet);
            barData.setBarWidth(.5f);

            LineDataSet lineDataSet = new LineDataSet(lineEntries, "交易额");
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet.setColor(getResources().getColor(R.color.color_28D979));
            lineDataSet.setLineWidth(2f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setHighLightColor(Color.WHITE);
            LineData lineData = new LineData(lineDataSet);

            // CombinedData keeps one data object per chart type, so the bar and line data sit side
            // by side.
            CombinedData combinedData = new CombinedData();
            combinedData.setData(barData);
            combinedData.setData(lineData);

            combinedChart.setData(combinedData);

            // Zoom is disabled on both axes, so the chart stays at the fitted range.
            combinedChart.setScaleXEnabled(false);
            combinedChart.setScaleYEnabled(false);

            // The marker gets the day labels collected above; for week and month that list is
            // empty.
            combinedChart.setMarker(new CombineMarkView(getContext(), times, combinedChart, R.layout.view_combine_mark));

            // invalidate redraws the chart with the new data and axis settings.
            combinedChart.invalidate();
        }
    }
}
