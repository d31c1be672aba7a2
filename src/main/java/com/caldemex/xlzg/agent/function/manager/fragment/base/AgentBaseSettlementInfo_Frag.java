/*
 * Shows one merchant's settlement details as a single row in a paged list and lets the user change
 * the settlement period. initView reads the audit status, merchant item and relation from the
 * fragment arguments, and the item view holder rebuilds its rows from these fields on each bind.
 * Unless the relation is a team relation, the holder also wires buttons for changing the period or
 * the settlement card. A period change runs through a selection dialog, a confirmation dialog and
 * then setData, which sends the request with a SettlementCallback. tv_timing and tv_date are kept
 * in fields because setData and onActivityResult read them after the dialog is built.
 */
package com.caldemex.xlzg.agent.function.manager.fragment.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.merchant.func.store.XG_M_ModifySettlement_Ac;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.settings.XG_SelectCalendar_Ac;
import com.caldemex.xlzg.pub.imp.ImpMarker;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangeSettle_Req;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.utils.MaskUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class AgentBaseSettlementInfo_Frag extends XG_AgentBaseTopMenuFragment implements ImpMarker {

    /**
     * Merchant item from the arguments; when it is null, binding returns early and the row stays
     * as inflated.
     */
    public XG_AM_MyMerchant_Model.Item detail;
    public String relation;//团队关系
    public String isPass;//通过或拒绝 的状态
    public MessageDialog settlementDialog;
    /**
     * Assigned only when the settlement dialog is built, and replaced each time it is shown;
     * setData and onActivityResult read them, so the dialog must have been shown first.
     */
    public TextView tv_timing;
    public TextView tv_date;

    /**
     * 更改结算
     */
    final void setData(String smp) {
        // A D0 (timed) change with no chosen time stops here with a toast and sends nothing; for
        // D1 or ZB the current date text is still sent as the settlement date, whatever it holds.
        if ("D0".equalsIgnoreCase(smp) && tv_date.getText().toString().isEmpty()) {
            CustomToast.showToast("请选择结算时间");
            return;
        }
        XG_A_ChangeSettle_Req req = new XG_A_ChangeSettle_Req();
        req.setMerchantNo(detail.getMerchantNo());
        req.setSettlementPeriod(smp);
        req.setSettlementDate(tv_date.getText().toString());
        // The callback keeps this fragment and the period so that a failed request can be sent
        // again with the same period.
        XG_HttpService.INSTANCE.a_changeSettlement(req, AgentBaseSettlementInfo_Frag.this, new SettlementCallback(AgentBaseSettlementInfo_Frag.this, smp));
    }


    /**
     * Builds a non-cancelable dialog with three options (D1, timed, ZB); choosing timed reveals
     * the time row. The initial selection mirrors the merchant's current period, and any period
     * other than D1 or D0, including null, starts with ZB selected.
     */
    private void showSettlementAlert() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.xg_view_settingsettlement, null);
        TextView d1Option = v.findViewById(R.id.tv_d1);
        tv_timing = v.findViewById(R.id.tv_timing);
        TextView cancelView = v.findViewById(R.id.tv_cancel);
        TextView zbOption = v.findViewById(R.id.tv_zb);
        tv_date = v.findViewById(R.id.tv_date);
        TextView confirmView = v.findViewById(R.id.tv_confirm);
        LinearLayout timingContainer = v.findViewById(R.id.ll_date);
        //选中当前状态
        if ("D1".equalsIgnoreCase(detail.getSettlementPeriod())) {
            d1Option.setSelected(true);
        } else if ("D0".equalsIgnoreCase(detail.getSettlementPeriod())) {
            tv_timing.setSelected(true);
            timingContainer.setVisibility(View.VISIBLE);
        } else {
            zbOption.setSelected(true);
        }
        // Each option's listener selects itself and clears the other two, so one option stays
        // selected, and only the timed option shows the time row.
        d1Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d1Option.setSelected(true);
                zbOption.setSelected(false);
                tv_timing.setSelected(false);
                timingContainer.setVisibility(View.GONE);
            }
        });
        tv_timing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_timing.setSelected(true);
                d1Option.setSelected(false);
                zbOption.setSelected(false);
                timingContainer.setVisibility(View.VISIBLE);
            }
        });
        zbOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d1Option.setSelected(false);
                zbOption.setSelected(true);
                tv_timing.setSelected(false);
                timingContainer.setVisibility(View.GONE);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settlementDialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A timed choice needs a time before anything else happens; the selection dialog
                // stays open until one is picked.
                if (tv_timing.isSelected() && TextUtils.isEmpty(tv_date.getText())) {
                    CustomToast.showToast("请设置定时结算时间");
                } else {
                    if (settlementDialog != null) {
                        settlementDialog.dismiss();
                    }
                    String tips;
                    String smP;
                    // The confirmation text names the period: with time text T it reads 定时结算(每天T),
                    // otherwise D1 or ZB; it then goes into the format string resource together
                    // with the account name.
                    if (tv_timing.isSelected()) {
                        smP = "定时结算(每天" + tv_date.getText();
                        tips = smP + ")";
                    } else {
                        if (d1Option.isSelected()) {
                            smP = "D1";
                        } else {
                            smP = "ZB";
                        }
                        tips = smP;
                    }
                    tips = String.format(AgentBaseSettlementInfo_Frag.this.getString(R.string.xg_personcipil_changesettlementmodetips), detail.getAccountName(), tips);
                    MessageDialog.Builder builder = new MessageDialog.Builder(getContext());
                    builder.setMessage(tips);
                    builder.setNegativeButton(getString(R.string.cancelstr), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Only this positive button sends the change, mapping the selection back to a
                    // code: timed becomes D0, then D1, otherwise ZB. The option views are still
                    // read here after the selection dialog was dismissed.
                    builder.setPositiveButton(getString(R.string.surestr), (dialog, which) -> {
                        dialog.dismiss();
                        if (tv_timing.isSelected()) {
                            AgentBaseSettlementInfo_Frag.this.setData("D0");
                        } else if (d1Option.isSelected()) {
                            AgentBaseSettlementInfo_Frag.this.setData("D1");
                        } else {
                            AgentBaseSettlementInfo_Frag.this.setData("ZB");
                        }
                    });
                    builder.create().show();
                }
            }
        });
        // Opens the calendar screen with request code 0; onActivityResult puts the chosen value
        // into tv_date.
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(XG_SelectCalendar_Ac.class, 0);
            }
        });
        MessageDialog.Builder builder = new MessageDialog.Builder(getContext());
        // Not cancelable, so the dialog closes only through its cancel button or a confirmed
        // choice.
        builder.setCancelable(false);
        builder.setCustomView(v);
        settlementDialog = builder.create();
        settlementDialog.show();
    }


    @Override
    public void initView(View view) {
        xg_navigation_title.setVisibility(View.GONE);
        // Arguments are read before super.initView so that these fields are already set when the
        // base class setup runs.
        if (getArguments() != null) {
            isPass = getArguments().getString("intent_audit_status");
            detail = (XG_AM_MyMerchant_Model.Item) getArguments().getSerializable("intent_merchant_type");
            relation = getArguments().getString("intent_extra");
        }

        super.initView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 0, the calendar screen, that finished with RESULT_OK
        // update the date text.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            tv_date.setText(data.getStringExtra("intent_extra"));
        }
    }

    /**
     * Nothing is loaded here: the data comes only from the arguments, so a refresh just ends the
     * loading state.
     */
    @Override
    public void refreshData() {
        hideLoading();
    }

    /**
     * One section holding one item, so the whole page is a single settlement row.
     */
    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return 1;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        if (detail == null) {
            return;
        }
        ((ItemViewHolder) holder).updateAchievement();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View vHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_pcachievement, parent, false);
        return new ItemViewHolder(vHeader);
    }

    /**
     * Holds the one settlement row; its fields are bound by ButterKnife from the ids of the item
     * layout.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        // 审核状态
        @BindView(R.id.iv_review_status)
        public ImageView iv_reviewStatus;
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_refuse_reason)
        public TextView tv_refuseReason;
        @BindView(R.id.layout_btn)
        public View layout_btn;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the row from the fragment's detail, isPass and relation on every bind, so
         * changes to those fields show on the next bind.
         */
        public void updateAchievement() {
            // Any status other than AUDITSUCCESS, compared ignoring case and including null, shows
            // the reject image.
            if (XG_AM_Constant.AuditStatusEnum.AUDITSUCCESS.name().equalsIgnoreCase(isPass)) {
                iv_reviewStatus.setImageResource(R.drawable.ic_pic_authentication_approved);
            } else {
                iv_reviewStatus.setImageResource(R.drawable.ic_pic_authentication_reject);
            }
            tv_title.setText("结算信息");
            // Keeps the layout's first child and drops rows added by an earlier bind, so rebinding
            // does not duplicate them; the layout is expected to hold at least one child.
            View firstChild = ll_container.getChildAt(0);
            ll_container.removeAllViews();
            ll_container.addView(firstChild);
            XG_TitleTextureView titleTextureView = new XG_TitleTextureView(getContext());
            titleTextureView.setLeftTitle("结算户名");
            titleTextureView.setContent(MaskUtils.maskEdges(detail.getAccountName()));
            ll_container.addView(titleTextureView);
            XG_TitleTextureView accountType = new XG_TitleTextureView(getContext());
            accountType.setLeftTitle("账户类型");
            // If no account type code matches, the content is left unset; if several matched, the
            // last match would win.
            for (XG_AM_Constant.SettleAccountTypeEnum ta : XG_AM_Constant.SettleAccountTypeEnum.values()) {
                if (ta.getCode().equalsIgnoreCase(detail.getSettleMentAccount())) {
                    accountType.setContent(ta.getDesc());
                }
            }
            ll_container.addView(accountType);
            XG_TitleTextureView ba = new XG_TitleTextureView(getContext());
            ba.setLeftTitle("开户行");
            ba.setContent(detail.getBankName());
            ll_container.addView(ba);
            XG_TitleTextureView ac = new XG_TitleTextureView(getContext());
            ac.setLeftTitle("结算账户");
            ac.setContent(MaskUtils.maskMiddle(detail.getAccountNo()));
            ll_container.addView(ac);
            XG_TitleTextureView smp = new XG_TitleTextureView(getContext());
            smp.setLeftTitle("结算周期");
            // Any period other than D0, D1 or ZB, including SELF and null, is shown as 自主结算.
            if ("D0".equalsIgnoreCase(detail.getSettlementPeriod())) {
                smp.setContent("定时结算： " + detail.getSettlementDate());
            } else if ("D1".equalsIgnoreCase(detail.getSettlementPeriod())) {
                smp.setContent("D1");
            } else if ("ZB".equalsIgnoreCase(detail.getSettlementPeriod())) {
                smp.setContent("逐笔结算");
            } else {
                smp.setContent("自主结算");
            }
            ll_container.addView(smp);

            // Team relations get no action buttons; other relations see both, with the period
            // button hidden when the period is SELF.
            if (XG_Constant.MemberRelationEnum.TEAM_RELATION.name().equalsIgnoreCase(relation)) {
                layout_btn.setVisibility(View.GONE);
            } else {
                layout_btn.setVisibility(View.VISIBLE);
                if ("SELF".equalsIgnoreCase(detail.getSettlementPeriod())) {
                    ((TextView) (layout_btn.findViewById(R.id.btn_settlement))).setVisibility(View.GONE);
                } else {
                    ((TextView) (layout_btn.findViewById(R.id.btn_settlement))).setVisibility(View.VISIBLE);
                }
                ((TextView) (layout_btn.findViewById(R.id.btn_settlement))).setText(getString(R.string.xg_personcipil_changesettlementmode));
                ((TextView) (layout_btn.findViewById(R.id.btn_settlement))).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSettlementAlert();
                    }
                });

                ((TextView) (layout_btn.findViewById(R.id.btn_modifyCard))).setText("变更结算卡");
                ((TextView) (layout_btn.findViewById(R.id.btn_modifyCard))).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the merchant number is passed on to the card change screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_merchant_no", AgentBaseSettlementInfo_Frag.this.detail.getMerchantNo());
                        //变更当前商户绑卡信息
                        startActivityWithBundle(XG_M_ModifySettlement_Ac.class, bundle);
                    }
                });
            }
            // Hook run last, after all rows are built, and given the whole item view.
            extensionView(itemView);
        }
    }

    /**
     * Empty here; subclasses may override it to add to the bound row.
     */
    public void extensionView(View view) {
    }

    @Override
    public void setHeadView() {
    }

    @Override
    public void setBottomView() {
    }

    @Override
    public void loadItemData() {
    }
}
