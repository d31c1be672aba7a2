/*
 * Shows a paged list of daily account summaries for a merchant, filtered by date range, cycle
 * mode, clerk, terminal, order status and control type. The host calls refreshData with a merchant
 * and date filter, which first fetches the merchant's business cycle so that curStartDate and
 * settlementTime are set. It then clears the list and runs loadItemData, whose callback appends
 * each page, reports the current filters to the host activity and advances or ends paging. A
 * lazily built full-screen PopupWindow edits the filters in temp fields, and only its confirm
 * button copies them into the live fields and reloads. The picker activities return their choices
 * through onActivityResult.
 */
package com.caldemex.xlzg.merchant.func.record.frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.merchant.func.record.XG_M_SelectAssistant_Ac;
import com.caldemex.xlzg.merchant.func.record.XG_M_SelectTerminal_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_AccountHistoryV3_Ac;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.settings.XG_M_SettingCycle_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryListNew_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_M_PageClerk_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_PageMemberClerkTerminal_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BusinessCycle_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DayHistoryList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DayHistoryList_Model.HistoryBean;
import com.caldemex.zhanyetong.base.YTPagingListInterface;
import com.sobot.chat.utils.DateUtil;

import java.util.ArrayList;

public class XG_M_AccountHistory_Frag extends XG_AgentBaseTopMenuFragment {

    public PopupWindow screenDialog;
    /**
     * An empty queryMerchantNo makes the requests use the logged-in merchant. curStartDate has the
     * form hour plus ":00". selfStartDate and selfEndDate are sent only for SELF_CALENDAR.
     */
    public String queryMerchantNo, queryMerchantName, orderDate, curStartDate, settlementTime, selfStartDate, selfEndDate;

    public TextView tvSetCycle, tvCycle, tvAssistant, tvTerminal;
    public RadioButton rbDay, rbTime, rbAll, rbSuccess, rbControl, rbUncontrol;
    public LinearLayout llCycle;
    public OrderDateListener listener;
    /**
     * clerk and terminal are the filters the list uses; tempClerk and tempTerminal hold dialog
     * edits until confirm copies them across.
     */
    public XG_M_PageClerk_Model.Clerk clerk, tempClerk;
    public XG_M_PageMemberClerkTerminal_Model.Terminal terminal, tempTerminal;
    /**
     * Request codes that onActivityResult uses to tell the three picker activities apart.
     */
    public final int SET_CYCLE = 1;
    public final int SET_ASSISTANT = 2;
    public final int SET_TERMINAL = 3;
    /**
     * Rows from every loaded page accumulate here; refreshData clears the list before page one is
     * requested.
     */
    public ArrayList<XG_M_DayHistoryList_Model.HistoryBean> itemList = new ArrayList<>();
    /**
     * This default is replaced in initView by the cycle mode saved in XG_Login_Cache.
     */
    public String curMode = XG_Constant.MerchantCycleMode.BUSINESS_TIME.name();
    public String orderStatus = XG_Constant.PayOrderStatusEnum.SUCCESS.name();
    /**
     * The temp status and control-type fields track the dialog's radio groups; orderStatus and
     * controlType are what requests send.
     */
    public String tempOrderStatus = XG_Constant.PayOrderStatusEnum.SUCCESS.name();
    public String controlType = XG_Constant.ControlTypeEnum.UNCONTROL.getName();
    public String tempControlType = XG_Constant.ControlTypeEnum.UNCONTROL.getName();
    public View ll_main;
    public View contentView;

    /**
     * Stores the date in the fragment arguments under "intent_date".
     */
    public static XG_M_AccountHistory_Frag getInstance(String date) {
        XG_M_AccountHistory_Frag v = new XG_M_AccountHistory_Frag();
        Bundle args = new Bundle();
        args.putString("intent_date", date);
        v.setArguments(args);

        return v;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host activity must implement OrderDateListener, or this cast throws
        // ClassCastException.
        this.listener = (OrderDateListener) context;
    }

    @Override
    public void setHeadView() {

    }


    @Override
    public void setBottomView() {

    }

    /**
     * The list has a single section, and its row count is the size of itemList.
     */
    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.xg_item_am_select_date, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // Guards against a bind request arriving while itemList is empty, so that get is never
        // called on an empty list.
        if (itemList.isEmpty()) return;

        ItemViewHolder vh = (ItemViewHolder) holder;
        vh.updateData(itemList.get(indexPath.item));
    }

    /**
     * Builds the two-part label for the "all" radio button. The word before the brackets is 16dp
     * and the bracketed note is 13dp. The prefix is 2 characters and the whole string is 14, so
     * the spans cover [0,2) and [2,14). When checked, both parts are orange; otherwise they take
     * two shades of grey.
     */
    private CharSequence buildRbAllText(boolean isChecked) {
        String preText = "全部";
        String afterText = "(包括无成功交易的记录)";

        String total = preText + afterText;

        SpannableString spText = new SpannableString(total);

        int totalLength = total.length();
        int preTextLength = preText.length();

        final int FONT_16_SIZE = 16;
        final int FONT_13_SIZE = 13;

        // The true argument makes the size density-independent pixels rather than raw pixels.
        spText.setSpan(new AbsoluteSizeSpan(FONT_16_SIZE, true), 0, preTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spText.setSpan(new AbsoluteSizeSpan(FONT_13_SIZE, true), preTextLength, totalLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (isChecked) {
            int colorOrange = Color.parseColor("#FF6102");
            spText.setSpan(new ForegroundColorSpan(colorOrange), 0, preTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spText.setSpan(new ForegroundColorSpan(colorOrange), preTextLength, totalLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spText.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, preTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), preTextLength, totalLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spText;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Restoring curMode from the cache keeps the mode chosen in an earlier session.
        xg_navigation_title.setVisibility(View.GONE);

        curMode = XG_Login_Cache.INSTANCE.getCycleMode();
    }

    /**
     * The entry point for new filters. The business cycle must arrive before the list loads,
     * because loadItemData returns early while curStartDate is empty in the DAY and BUSINESS_TIME
     * modes.
     */
    public void refreshData(String queryMerchantNo,String queryMerchantName, String orderDate, String selfStartDate, String selfEndDate) {
        this.queryMerchantNo = queryMerchantNo;
        this.queryMerchantName = queryMerchantName;
        this.orderDate = orderDate;
        this.selfStartDate = selfStartDate;
        this.selfEndDate = selfEndDate;

        getBusinessTime();
    }

    /**
     * Only a null queryMerchantNo falls back to the logged-in merchant here, whereas loadItemData
     * falls back on empty as well.
     */
    private void getBusinessTime() {
        XG_Only_MerchantNo_Req mRequest = new XG_Only_MerchantNo_Req();
        if (queryMerchantNo == null) {
            mRequest.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
        } else {
            mRequest.setMerchantNo(queryMerchantNo);
        }
        XG_HttpService.INSTANCE
                .m_getbusinessCycle(mRequest, (Creatable) mActivity,
                        new NetCallback<XG_M_BusinessCycle_Model>() {
                            @Override
                            public void onSuccess(XG_M_BusinessCycle_Model s) {
                                // For example, a cycle hour of 6 gives "6:00"; this value later
                                // becomes both the start and the end time of the business window.
                                curStartDate = s.getData().getBusinessCycleHour() + ":00";
                                settlementTime = s.getData().getSettlementHour();
                                // The list is loaded only after the cycle is known, so a failed
                                // cycle request leaves the list unloaded and goes to onNetError.
                                refreshData();

                            }

                            @Override
                            public void onError(EXNetError e) {
                                onNetError(e);
            }
        });
    }

    /**
     * Builds one page request from the live filter fields and appends the result to itemList. The
     * page number comes from mMainAdapter, which refreshData resets to the start.
     */
    @Override
    public void loadItemData() {
        XG_M_HistoryListNew_Req mRequest = new XG_M_HistoryListNew_Req();

        if (!TextUtils.isEmpty(queryMerchantNo)) {
            mRequest.setMerchantNo(queryMerchantNo);
        } else {
            mRequest.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());
        }

        mRequest.setOrderDateEnum(orderDate);

        // A custom calendar range always queries in DAY mode with the explicit start and end
        // dates. The checks below still look at curMode, not at the mode sent.
        if (XG_Constant.OrderDateEnum.SELF_CALENDAR.name().equalsIgnoreCase(orderDate)) {
            mRequest.setSelfCalendarStart(selfStartDate);
            mRequest.setSelfCalendarEnd(selfEndDate);
            mRequest.setSelectedMode(XG_Constant.MerchantCycleMode.DAY.name());
        } else {
            mRequest.setSelectedMode(curMode);
        }

        // In business-time mode the window runs from curStartDate on one day to the same time the
        // next day, which matches the "当日X-次日X" text shown in tvCycle. Nothing is requested until
        // the cycle start is known.
        if (XG_Constant.MerchantCycleMode.BUSINESS_TIME.name().equalsIgnoreCase(curMode)) {
            if (TextUtils.isEmpty(curStartDate)) return;
            mRequest.setBusinessStartTime(curStartDate);
            mRequest.setBusinessEndTime(curStartDate);
            mRequest.setIsNextDay("YES");
        }

        if (XG_Constant.MerchantCycleMode.DAY.name().equalsIgnoreCase(curMode)) {
            if (TextUtils.isEmpty(curStartDate)) return;
        }

        if (clerk != null)
            mRequest.setClerkNo(clerk.getClerkNo());

        if (terminal != null) {
            mRequest.setSnNo(terminal.getSnNo());
        }

        mRequest.setOrderStatus(orderStatus);

        mRequest.setControlType(controlType);

        XG_HttpService.INSTANCE
                .m_dayHistoryListNew(mRequest,
                        this, new NetCallback<XG_M_DayHistoryList_Model>() {

                            @Override
                            public void onSuccess(XG_M_DayHistoryList_Model s) {
                                // The host is told the current filters on every successful page,
                                // before paging state changes.
                                listener.selectOrderDate(orderDate, settlementTime, curMode, curStartDate);

                                if (s == null) {
                                    mMainAdapter.setLoadCompleted(true);
                                } else {
                                    if (s.getData() != null && s.getData().getDailySummaryList() != null) {
                                        // A page with more data bumps pageIndex for the next load.
                                        // A null response, a null data field or a null list all
                                        // end paging.
                                        if (s.getData().isHasNext()) {
                                            mMainAdapter.pageIndex++;
                                        } else {
                                            mMainAdapter.setLoadCompleted(true);
                                        }

                                        itemList.addAll(s.getData().getDailySummaryList());

                                    } else {
                                        mMainAdapter.setLoadCompleted(true);
                                    }
                                }

                                // The empty-data state is shown only when nothing at all has
                                // loaded, not when a later page is empty.
                                if (itemList.size() == 0) {
                                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                                }

                                mMainAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(EXNetError e) {
                                onNetError(e);
                            }
                        });
    }

    /**
     * Each branch reads its picker result from intent extras, "date" for the cycle and
     * "intent_extra" for clerk and terminal. Clerk and terminal go into the temp fields and take
     * effect only on confirm. A new cycle start is written straight to curStartDate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SET_CYCLE && resultCode == Activity.RESULT_OK) {
            llCycle.setVisibility(View.VISIBLE);

            String cycle = data.getStringExtra("date");
            tvCycle.setText("当日" + cycle + "-次日" + cycle);

            curStartDate = cycle;
        } else if (requestCode == SET_ASSISTANT && resultCode == Activity.RESULT_OK) {
            tempClerk = (XG_M_PageClerk_Model.Clerk) data.getSerializableExtra("intent_extra");

            tvAssistant.setText(tempClerk.getClerkName());
        } else if (requestCode == SET_TERMINAL && resultCode == Activity.RESULT_OK) {
            tempTerminal = (XG_M_PageMemberClerkTerminal_Model.Terminal) data.getSerializableExtra("intent_extra");

            // A terminal without a name is shown by its serial number.
            if (TextUtils.isEmpty(tempTerminal.getTerminalName())) {
                tvTerminal.setText(tempTerminal.getSnNo());
            } else {
                tvTerminal.setText(tempTerminal.getTerminalName());
            }
        }
    }

    /**
     * Fills the cycle part of the filter dialog. If fillZero throws on settlementTime, a toast is
     * shown and the labels and the set-cycle button are left as they were.
     */
    private void showDayPlan() {
        // make sure the settlement hour can be formatted before it is shown
        try {
            DateUtil.fillZero(settlementTime);
        } catch (Exception e) {
            CustomToast.showToast("异常情况，请联系运营人员处理");

            return;
        }

        // The account_limit string receives the zero-filled settlement hour twice, as both start
        // and end, each followed by ":00".
        rbDay.setText(String.format(getString(R.string.account_limit), DateUtil.fillZero(settlementTime) + ":00", DateUtil.fillZero(settlementTime) + ":00"));

        tvCycle.setText("当日" + curStartDate + "-次日" + curStartDate);

        String baseUserType = XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType();
        boolean isSReceiver = XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(baseUserType);
        boolean isMerchant = XG_Constant.BaseUserTypeEnum.MERCHANT.name().equalsIgnoreCase(baseUserType);

        // The set-cycle button is shown to merchants, and to other users only when they hold the
        // UPDATE_BUSINESS_CYCLE permission and neither XG_Cache.INSTANCE.isA() nor the
        // split-receiver type applies. This method only ever makes the button visible and never
        // hides it.
        boolean needsPermission = !(XG_Cache.INSTANCE.isA() || isSReceiver);

        boolean userPermission = XG_Login_Cache.INSTANCE.getLoginModel().getData().getPermission(XG_Constant.PermissionEnum.UPDATE_BUSINESS_CYCLE);
        if (isMerchant || (needsPermission && userPermission)) {
            tvSetCycle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets paging and the row list, then loads page one with the live filters. The adapter check
     * lets this run before the list view exists.
     */
    @Override
    public void refreshData() {
        if (mMainAdapter != null) {
            mMainAdapter.setLoadCompleted(false);
            mMainAdapter.initPage();
        }
        itemList.clear();
        loadItemData();
    }

    /**
     * The first call inflates the dialog, wires its listeners and creates the PopupWindow. Later
     * calls reuse it and resync every widget from the live filter fields. In both cases the temp
     * fields start equal to the live ones, so edits from an opening that was not confirmed are
     * dropped.
     */
    public void showScreenDialog() {
        if (screenDialog == null) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.xg_dialog_account_screen, null);
            ll_main = contentView.findViewById(R.id.ll_main);
            rbDay = (RadioButton) contentView.findViewById(R.id.rb_day);
            rbTime = (RadioButton) contentView.findViewById(R.id.rb_time);
            llCycle = (LinearLayout) contentView.findViewById(R.id.ll_cycle);
            tvCycle = (TextView) contentView.findViewById(R.id.tv_cycle);
            tvSetCycle = (TextView) contentView.findViewById(R.id.tv_set_cycle);
            tvAssistant = (TextView) contentView.findViewById(R.id.tv_assistant);
            tvTerminal = (TextView) contentView.findViewById(R.id.tv_terminal);

            rbUncontrol = (RadioButton) contentView.findViewById(R.id.rb_uncontrol);
            rbControl = (RadioButton) contentView.findViewById(R.id.rb_control);

            rbUncontrol.setChecked(true);

            showDayPlan();

            // a touch below the panel closes the dialog
            contentView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height =ll_main.getBottom();

                    // Touch y is relative to contentView, which fills the window, so y greater
                    // than ll_main's bottom means the touch was below the panel. Returning false
                    // leaves the event for other handlers.
                    int y = (int) (event.getY());
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (y > height) {
                            setScreenDismiss();
                        }
                    }
                    return false;
                }
            });

            // Clear resets only the temp filters and their widgets. The list keeps its current
            // filters until confirm is pressed.
            contentView.findViewById(R.id.tv_clear).setOnClickListener(v -> {
                tempClerk = null;
                tempTerminal = null;
                tempOrderStatus = XG_Constant.PayOrderStatusEnum.SUCCESS.name();
                tempControlType = XG_Constant.ControlTypeEnum.UNCONTROL.getName();

                // The view with this numeric id is made visible again by clear, while the reopen
                // path below hides it for SELF_CALENDAR.
                contentView.findViewById(2131296749).setVisibility(View.VISIBLE);
                tvAssistant.setText("");
                tvAssistant.setHint("请选择");
                tvTerminal.setText("");
                tvTerminal.setHint("请选择");

                rbUncontrol.setChecked(true);
                rbSuccess.setChecked(true);
            });

            // Confirm commits the mode and saves it to the cache. It then copies each temp filter
            // into its live field and reloads before closing. If neither mode button is checked,
            // curMode keeps its value.
            contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                if (rbDay.isChecked()) {
                    curMode = XG_Constant.MerchantCycleMode.DAY.name();
                }

                if (rbTime.isChecked()) {
                    curMode = XG_Constant.MerchantCycleMode.BUSINESS_TIME.name();
                }

                XG_Login_Cache.INSTANCE.setCycleMode(curMode);

                clerk = tempClerk;

                terminal = tempTerminal;

                orderStatus = tempOrderStatus;

                controlType = tempControlType;

                refreshData();

                screenDialog.dismiss();
            });

            contentView.findViewById(R.id.ll_assistant).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current label text is passed to the picker, and the choice returns
                    // through onActivityResult with SET_ASSISTANT.
                    startActivityForResult(XG_M_SelectAssistant_Ac.Companion.createIntent(mActivity, tvAssistant.getText().toString()), SET_ASSISTANT);
                }
            });

            contentView.findViewById(R.id.ll_terminal).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityForResult(XG_M_SelectTerminal_Ac.Companion.newIntent(mActivity, tvTerminal.getText().toString()), SET_TERMINAL);
                }
            });

            if (curMode.equalsIgnoreCase(XG_Constant.MerchantCycleMode.DAY.name())) {
                rbDay.setChecked(true);
            }

            if (curMode.equalsIgnoreCase(XG_Constant.MerchantCycleMode.BUSINESS_TIME.name())) {
                rbTime.setChecked(true);
            }

            tvSetCycle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cycle is set for the queried merchant, or for the logged-in merchant
                    // when none is queried.
                    if (TextUtils.isEmpty(queryMerchantNo)) {
                        startActivityForResult(XG_M_SettingCycle_Ac.Companion.newIntent(mActivity, XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo()), SET_CYCLE);
                    } else {
                        startActivityForResult(XG_M_SettingCycle_Ac.Companion.newIntent(mActivity, queryMerchantNo), SET_CYCLE);
                    }
                }
            });

            RadioGroup radioGroup = contentView.findViewById(R.id.rg_entity);

            rbAll = (RadioButton) contentView.findViewById(R.id.rb_all);
            rbSuccess = (RadioButton) contentView.findViewById(R.id.rb_success);

            // The initial styling follows whatever checked state the layout gives rbAll.
            rbAll.setText(buildRbAllText(rbAll.isChecked()));

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int selectId) {
                    // Any selection other than rb_all counts as SUCCESS, and the "all" label is
                    // restyled to match.
                    if (selectId == R.id.rb_all) {
                        rbAll.setText(buildRbAllText(true));

                        tempOrderStatus = XG_Constant.PayOrderStatusEnum.ALL.name();
                    } else {
                        rbAll.setText(buildRbAllText(false));

                        tempOrderStatus = XG_Constant.PayOrderStatusEnum.SUCCESS.name();
                    }
                }
            });

            RadioGroup rgEntity = contentView.findViewById(R.id.rg_entity_2);
            rgEntity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int selectId) {
                    if (selectId == R.id.rb_control) {
                        tempControlType = XG_Constant.ControlTypeEnum.CONTROL.getName();
                    } else {
                        tempControlType = XG_Constant.ControlTypeEnum.UNCONTROL.getName();
                    }
                }
            });

            // The window fills the screen so that touches outside the panel reach contentView's
            // touch listener.
            screenDialog = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            contentView.findViewById(2131296749).setVisibility(XG_Constant.OrderDateEnum.SELF_CALENDAR.name().equalsIgnoreCase(orderDate) ? View.GONE : View.VISIBLE);
            showDayPlan();
            if (curMode.equalsIgnoreCase(XG_Constant.MerchantCycleMode.DAY.name())) {
                rbDay.setChecked(true);
            }

            if (curMode.equalsIgnoreCase(XG_Constant.MerchantCycleMode.BUSINESS_TIME.name())) {
                rbTime.setChecked(true);
            }

            if (clerk != null) {
                tvAssistant.setText(clerk.getClerkName());
            } else {
                tvAssistant.setText("");
                tvAssistant.setHint("请选择");
            }

            if (terminal != null) {
                if (TextUtils.isEmpty(terminal.getTerminalName())) {
                    tvTerminal.setText(terminal.getSnNo());
                } else {
                    tvTerminal.setText(terminal.getTerminalName());
                }
            } else {
                tvTerminal.setText("");
                tvTerminal.setHint("请选择");
            }

            // Any status other than SUCCESS checks rbAll. Calling setChecked fires the group
            // listeners, which also write the temp fields.
            if (orderStatus.equalsIgnoreCase(XG_Constant.PayOrderStatusEnum.SUCCESS.name())) {
                rbSuccess.setChecked(true);
            } else {
                rbAll.setChecked(true);
            }

            if (controlType.equalsIgnoreCase(XG_Constant.ControlTypeEnum.CONTROL.getName())) {

                rbControl.setChecked(true);
            } else {
                rbUncontrol.setChecked(true);
            }

            // Copying the live values last overrides whatever the radio listeners set, so the temp
            // state equals the committed state when the dialog opens.
            tempControlType = controlType;
            tempOrderStatus = orderStatus;
            tempClerk = clerk;
            tempTerminal = terminal;
        }

        screenDialog.showAsDropDown(xg_navigation_title);
    }

    /**
     * Hides the tv_lean view in each attached row. The loop stops at the first row that lacks that
     * view, so later rows are not visited.
     */
    public void hideVisibleTextViews() {
        if (mRecyclerView != null) {
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                View view = mRecyclerView.getChildAt(i);
                TextView tv = view.findViewById(R.id.tv_lean);
                if (tv == null) return;
                if (tv.getVisibility() == View.VISIBLE) {
                    tv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns whether a showing filter dialog was closed by this call.
     */
    public boolean setScreenDismiss() {
        if (screenDialog != null && screenDialog.isShowing()) {
            screenDialog.dismiss();

            return true;
        }

        return false;
    }

    /**
     * An inner class, so each row reads the fragment's orderDate, clerk and terminal at bind time
     * and at click time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.tv_total_amount)
        public TextView tvTotalAmount;

        @BindView(R.id.tv_count)
        public TextView tvCount;

        @BindView(R.id.tv_fee)
        public TextView tvFee;

        @BindView(R.id.tv_fail_tips1)
        public TextView tv_failTips1;

        @BindView(R.id.tv_fail_tips2)
        public TextView tv_failTips2;

        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void updateData(HistoryBean bean) {
            tvDate.setText(bean.getSummaryDay());

            // Amount and count are written only when the bean supplies non-empty text.
            if (!TextUtils.isEmpty(bean.getTotalRealAmount()))
                tvTotalAmount.setText(bean.getTotalRealAmount());

            if (!TextUtils.isEmpty(bean.getOrderCount()))
                tvCount.setText(bean.getOrderCount());

            tvFee.setText(bean.getTotalRealFee());

            // Rows whose only orders failed show one of two tips: tv_failTips2 for a custom
            // calendar range and tv_failTips1 otherwise. All other rows hide both tips.
            if ("Y".equalsIgnoreCase(bean.getOnlyIsNotSuccessOrder())) {
                if (XG_Constant.OrderDateEnum.SELF_CALENDAR.name().equalsIgnoreCase(orderDate)) {
                    tv_failTips1.setVisibility(View.GONE);
                    tv_failTips2.setVisibility(View.VISIBLE);
                } else {
                    tv_failTips1.setVisibility(View.VISIBLE);
                    tv_failTips2.setVisibility(View.GONE);
                }
            } else {
                tv_failTips1.setVisibility(View.GONE);
                tv_failTips2.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    String clerkNo = null;
                    String clerkInfo = null;
                    String snNo = null;
                    String info = null;

                    // The detail screen gets the live clerk and terminal filters. For example, a
                    // clerk named A and terminal 123 give "收银员：A | 终端设备：123"; with only the
                    // terminal, the text starts at "终端设备：".
                    if (clerk != null) {
                        clerkNo = clerk.getClerkNo();

                        clerkInfo = "收银员：" + clerk.getClerkName();

                        info = clerkInfo;
                    }

                    if (terminal != null) {
                        snNo = terminal.getSnNo();

                        if (info != null) {
                            info += " | " + "终端设备：" + snNo;
                        } else {
                            info = "终端设备：" + snNo;
                        }
                    }

                    startActivity(XG_M_AccountHistoryV3_Ac.Companion.createIntent(getContext(), queryMerchantNo, bean.getStartDate(), bean.getEndDate(), clerkNo, snNo, info));
                }
            });
        }
    }

    /**
     * Implemented by the host activity. It is called after each successful page load with the date
     * filter, the settlement hour, the mode and the cycle start time.
     */
    public interface OrderDateListener {
        void selectOrderDate(String orderDate, String settlementTime, String curMode, String curStartDate);
    }

    /**
     * Only a call with refresh triggers a load.
     */
    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);

        if (refresh) {
            // Reloads from page one with the current filters but does not fetch the business cycle
            // again, so curStartDate keeps its last value.
            refreshData();
        }
    }
}
