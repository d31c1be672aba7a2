/*
 * Shows a paged list of transferable terminals for one terminal type and policy, lets the user
 * tick single terminals or choose an SN range, and reports the choice through EnvBus before
 * finishing the hosting activity. init reads the arguments set by getInstance and builds the range
 * popup, which the title menu opens. setTransferAbleList appends each fetched page to itemList,
 * and the adapter callbacks read that same list. The popup's SN fields can be filled from the scan
 * activity through onActivityResult, with isStartSn choosing the target field.
 * queryBatchTransferAble either shows the count for a range or posts that range and closes the
 * screen.
 */
package com.caldemex.xlzg.agent.function.terminal.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_ScanPosCode_Ac;
import com.caldemex.xlzg.pub.envbus.EnvBus;
import com.caldemex.xlzg.pub.envbus.event.TerminalRangeEvent;
import com.caldemex.xlzg.pub.envbus.event.TerminalSelectEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TransferQuery_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Transferable_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Transferable_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_transferQuery_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.PermissionRequest2;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

@PermissionRequest2(permissions = Manifest.permission.CAMERA)
public class AgentTerminalScreenFragment extends XG_AgentBaseTopMenuFragment {
    public EXEditText et_searchContent;
    public TextView tv_search;

    /*Pop*/
    public PopupWindow popScreen;
    public EXEditText et_startSn, et_endSn;
    public TextView tv_amount;
    public ImageView iv_scanStart, iv_scanEnd;

    /*Item*/
    public List<XG_A_Transferable_Model.TerminalBean> itemList = new ArrayList<>();
    /**
     * Terminal type and policy id from the arguments; both are sent with the list request and the
     * range query.
     */
    public String terminal;
    public String policyId;
    /**
     * Rebuilt from itemList on each tap of the complete button.
     */
    public List<String> selectTerminals = new ArrayList<>();
    /**
     * Set just before launching the scanner so that onActivityResult writes the scanned SN into
     * the start field (true) or the end field (false).
     */
    public boolean isStartSn = true;

    private void createScreenPop() {
        // Any earlier popup is dismissed first because a new one replaces it and rebinds the popup
        // fields below.
        if (popScreen != null) {
            popScreen.dismiss();
        }

        View screenView = LayoutInflater.from(getContext()).inflate(R.layout.xg_agent_screen_terminal, null);
        et_startSn = screenView.findViewById(R.id.et_startSn);
        et_endSn = screenView.findViewById(R.id.et_endSn);
        tv_amount = screenView.findViewById(R.id.tv_amount);
        iv_scanStart = screenView.findViewById(R.id.iv_scanStart);
        iv_scanEnd = screenView.findViewById(R.id.iv_scanEnd);
        TextView tv_screen = screenView.findViewById(R.id.tv_screen);
        tv_screen.setText("查询可用终端数");
        TextView tv_confirm = screenView.findViewById(R.id.tv_confirm);
        tv_confirm.setText("确定");

        // Both scan icons start the same scanner with request code 1005; only isStartSn tells the
        // two results apart.
        iv_scanStart.setOnClickListener(v -> {
            isStartSn = true;
            startActivityForResult(XG_M_ScanPosCode_Ac.class, 1005);
        });

        iv_scanEnd.setOnClickListener(v -> {
            isStartSn = false;
            startActivityForResult(XG_M_ScanPosCode_Ac.class, 1005);
        });

        // The count button sends the query even with empty fields, while confirm below needs both
        // start and end SN to be non-empty.
        tv_screen.setOnClickListener(v -> queryBatchTransferAble(true));
        tv_confirm.setOnClickListener(v -> {
            if (et_startSn.getText().toString().length() != 0 && et_endSn.getText().toString().length() != 0) {
                queryBatchTransferAble(false);
            }

        });
        // The last argument makes the popup focusable, so the SN edit texts inside it can take
        // keyboard input.
        popScreen = new PopupWindow(screenView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Dismissing the popup by any path clears both SN fields, so a reopened popup starts
        // empty.
        popScreen.setOnDismissListener(() -> {
            et_startSn.setText("");
            et_endSn.setText("");
        });
    }

    /**
     * Factory that stores the terminal type and policy id as arguments; init reads them back under
     * the same keys.
     */
    public static AgentTerminalScreenFragment getInstance(String terminalType, String policyId) {
        AgentTerminalScreenFragment fragment = new AgentTerminalScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_terminal_type", terminalType);
        bundle.putString("intent_policy_id", policyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void init() {
        super.init();
        // Without arguments, terminal and policyId stay null and are sent as null in requests.
        if (getArguments() != null) {
            terminal = getArguments().getString("intent_terminal_type");
            policyId = getArguments().getString("intent_policy_id");
        }

        // The popup is built once here; the menu click only shows it.
        createScreenPop();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });

        xg_navigation_title.menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown below the title bar; nothing happens if the popup was never created.
                if (popScreen != null) {
                    popScreen.showAsDropDown(xg_navigation_title, 0, 0, Gravity.BOTTOM);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mTitleTv.setText("终端列表");
    }

    @Override
    public void loadItemData() {
        setTransferAbleList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful scanner results with a non-empty "result" extra reach the parsing below;
        // all other results are ignored.
        if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("result")) {
                        if (data.getStringExtra("result") != null && !"".equalsIgnoreCase(data.getStringExtra("result"))) {
                            String resultCode_scan;
                            // Results containing SCAN keep the text after "no=" up to the next
                            // "&", for example "...SCAN?no=AB12&t=1" gives "AB12"; without "no="
                            // the whole result is kept.
                            if (data.getStringExtra("result").contains("SCAN")) {
                                String[] parts = data.getStringExtra("result").split("no=");
                                resultCode_scan = parts.length > 1 ? parts[1] : data.getStringExtra("result");
                                if (resultCode_scan.contains("&")) {
                                    resultCode_scan = resultCode_scan.split("&")[0];
                                }
                            } else {
                                if (data.getStringExtra("result").contains("/")) {
                                    String[] array = data.getStringExtra("result").split("/");
                                    // Other results containing "/" take the second-to-last
                                    // segment, for example "x/y/SN01/z" gives "SN01"; a string
                                    // such as "SN01/" splits into one segment and the whole string
                                    // is kept.
                                    resultCode_scan = array.length >= 2 ? array[array.length - 2] : data.getStringExtra("result");
                                } else {
                                    resultCode_scan = data.getStringExtra("result");
                                }
                            }

                            // Null checks cover a result that arrives before the popup fields have
                            // been bound.
                            if (isStartSn) {
                                if (et_startSn != null) et_startSn.setText(resultCode_scan);
                            } else {
                                if (et_endSn != null) et_endSn.setText(resultCode_scan);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
        // Only one section exists, so indexPath.row indexes straight into itemList.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        itemViewHolder.updateView(itemList.get(indexPath.row));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewTypeSection) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_agent_item_terminal, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When request code 1 is granted, the scanner opens with the usual code 1005; isStartSn
        // still holds the value from the last scan-icon tap.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(XG_M_ScanPosCode_Ac.class, 1005);
            }
        }
    }

    @Override
    public void refreshData() {
        // Clearing the list and resetting the adapter's paging state makes the next load fetch the
        // first page again with the current search text.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setBottomView() {
        View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.xg_agent_bottom_terminal, null);
        TextView tv_complete = bottomView.findViewById(R.id.tv_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the SN of every bean marked selected, across all pages loaded so far,
                // and posts them in a TerminalSelectEvent.
                selectTerminals.clear();
                for (XG_A_Transferable_Model.TerminalBean bean : itemList) {
                    if (bean.isSelect()) {
                        selectTerminals.add(bean.getSnNo());
                    }
                }

                TerminalSelectEvent items = new TerminalSelectEvent();
                items.setItems(selectTerminals);
                EnvBus.getInstance().post(items);
                // The activity is closed right after posting the event.
                getActivity().finish();
            }
        });

        ll_bottomView.addView(bottomView);
    }

    @Override
    public void setHeadView() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.xg_agent_head_single_search, null);
        et_searchContent = headView.findViewById(R.id.et_searchContent);
        tv_search = headView.findViewById(R.id.tv_search);
        et_searchContent.editText.setHint("请输入SN号搜索");
        ll_headView.addView(headView);
    }

    @Override
    public int getPagingSectionCount() {
        // One section, whose row count is itemList.size().
        return 1;
    }

    /**
     * Sends the popup's start and end SN together with type and policy. With isScreen true it only
     * shows the returned count; with false it posts a TerminalRangeEvent and closes the popup and
     * the activity.
     */
    private void queryBatchTransferAble(boolean isScreen) {
        XG_A_TransferQuery_Req req = new XG_A_TransferQuery_Req();
        req.setBeginSn(et_startSn.getText().toString());
        req.setEndSn(et_endSn.getText().toString());
        req.setTerminalType(terminal);
        req.setPolicyId(policyId);

        XG_HttpService.INSTANCE.a_transferQuery(req, this, new NetCallback<XG_A_transferQuery_Model>() {
            @Override
            public void onSuccess(XG_A_transferQuery_Model data) {
                if (isScreen) {
                    if (tv_amount != null) {
                        tv_amount.setVisibility(View.VISIBLE);
                        String text = String.format(getResources().getString(R.string.xg_agent_transfer_can_screen_count), String.valueOf(data.getData().getCount()));
                        SpannableString spannableString = new SpannableString(text);
                        // The colour span starts at character 6 of the formatted text and spans as
                        // many characters as the count has digits, for example count 25 colours
                        // characters 6 to 7.
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorMain)), 6, 6 + String.valueOf(data.getData().getCount()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tv_amount.setText(spannableString);
                    }
                } else {
                    // The range event carries the typed start SN as title, the end SN as subtitle,
                    // and the count from the server.
                    TerminalRangeEvent eventBean = new TerminalRangeEvent();
                    eventBean.setTitle(et_startSn.getText().toString());
                    eventBean.setSubtitle(et_endSn.getText().toString());
                    eventBean.setCount(data.getData().getCount());
                    EnvBus.getInstance().post(eventBean);
                    // Dismissing triggers the dismiss listener, which clears both SN fields after
                    // they have been copied into the event.
                    popScreen.dismiss();
                    getActivity().finish();
                }
            }

            @Override
            public void onError(EXNetError errBean) {
                // Errors from both request paths go to the base fragment's onNetError; the popup
                // stays open.
                onNetError(errBean);
            }
        });
    }

    /**
     * Requests the page given by the adapter's current pageIndex and pageSize, filtered by the
     * search box text, and appends the result to itemList.
     */
    private void setTransferAbleList() {
        XG_A_Transferable_Req req = new XG_A_Transferable_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        req.setQueryKey(et_searchContent.getText());
        req.setTerminalType(terminal);
        req.setPolicyId(policyId);

        XG_HttpService.INSTANCE.a_transferable(req, this, new NetCallback<XG_A_Transferable_Model>() {
            @Override
            public void onSuccess(XG_A_Transferable_Model data) {
                // pageIndex advances only on success, so a failed request retries the same page on
                // the next load.
                mMainAdapter.pageIndex++;
                itemList.addAll(data.getData().getResultList());
                // The empty state is reported only when no rows have been loaded at all, not when
                // a later page comes back empty.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError errBean) {
                onNetError(errBean);
            }
        });
    }

    /**
     * Inner class, so it can call the fragment's getContext for image loading; ButterKnife fills
     * its public fields from the row view.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_selected)
        public ImageView iv_selected;
        @BindView(R.id.iv_terminal)
        public ImageView iv_terminal;
        @BindView(R.id.tv_terminalName)
        public TextView tv_terminalName;
        @BindView(R.id.tv_totalAmount)
        public TextView tv_totalAmount;
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from the bean and sets the tick from bean.isSelect(), so a recycled row
         * shows the right state for the bean it now holds.
         */
        public void updateView(XG_A_Transferable_Model.TerminalBean bean) {
            ImageLoader.getInstance().loadImage(getContext(), iv_terminal, bean.getIconUrl());
            tv_terminalName.setText(bean.getTerminalType());
            tv_totalAmount.setText(bean.getSnNo());
            iv_selected.setSelected(bean.isSelect());
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap flips the tick icon and writes the new state back into the bean, which
                    // is where the complete button reads it.
                    iv_selected.setSelected(!iv_selected.isSelected());
                    bean.setSelect(iv_selected.isSelected());
                }
            });
        }
    }
}
