/*
 * Shows one sub-agent's details in four tabs and lets the user change that agent's permissions.
 * initView reads the agent number, relation and name stored by getInstance and registers the tabs.
 * loadItemData sends the current tab's request, whose callback stores its result in a field and
 * refreshes the adapter. onBindPagingViewHolder then rebuilds the tab's single row from that
 * field. On the permission tab, switches open pause or resume popups: confirming sends the change
 * through commitPermission, while cancelling puts the switch back without firing its listener.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.manager.AgentAchievementDetailAc;
import com.caldemex.xlzg.agent.function.manager.PausePermissionPopup;
import com.caldemex.xlzg.agent.function.manager.ResumePermissionPopup;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangeIdentity_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HighRiskEnable_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OnlyAgentNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubFeePolicy_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthConfigCheckPermission_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthorityList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubFeePolicy_Model;
import com.caldemex.xlzg.pub.utils.MaskUtils;
import com.caldemex.xlzg.pub.utils.MoneyUtils;
import com.caldemex.xlzg.pub.widget.SubAgentAuthorityPopupWindow;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理商详情
 */
public class AgentManagerInfoFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Tab ids; loadItemData, onBindPagingViewHolder, getPagingItemCountInSection and refreshData
     * compare the current tab's id against these case-insensitively to pick the request, the row
     * builder and the row count.
     */
    public final String BASE_INFO = "baseInfo";
    public final String IS_OPENED = "opened";
    public final String ACHIEVEMENT_DETAIL = "achievement";
    public final String PERMISSION_INFO = "permissionInfo";
    /**
     * Results of the tab requests, each null until its request succeeds; the row builders check
     * for null and then build nothing. detail also feeds the role row on the permission tab, so
     * that row needs the base-info request to have succeeded.
     */
    public XG_A_AuthConfigCheckPermission_Model.Data permission;
    public XG_A_SubDetail_Model.Data             detail;
    public XG_A_AchievementDetail_Model.Data     achievement;

    /**
     * 政策费率列表
     */
    public List<XG_A_SubFeePolicy_Model.PolicyBean> feePolicyList = new ArrayList<>();

    /**
     * Identify the agent shown; copied from the arguments in initView and used in every request
     * and in the popup subtitles.
     */
    public String agentNo;
    public String relation;
    public String agentName;

    /**
     * Puts the three values under the keys that initView reads back; relation goes under
     * "intent_extra", so both places must change together.
     */
    public static AgentManagerInfoFragment getInstance(String agentNo, String relation, String agentName) {
        Bundle            bundle = new Bundle();
        AgentManagerInfoFragment fragment = new AgentManagerInfoFragment();
        bundle.putString("intent_agent_no", agentNo);
        bundle.putString("intent_extra", relation);
        bundle.putString("intent_agent_name", agentName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPagingItemCountInSection(int sectionIndex) {
        // The policy tab has a row only once at least one policy has arrived, so an empty list
        // leaves room for the empty-data state; every other tab always has one row, and its
        // builder copes with missing data.
        if (IS_OPENED.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            return !feePolicyList.isEmpty() ? 1 : 0;
        }
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTitleTv.setText(getString(R.string.xg_agent_info));
        xg_navigation_title.rightText.setVisibility(View.GONE);
        // Without arguments the three fields stay null.
        if (getArguments() != null) {
            agentNo = getArguments().getString("intent_agent_no");
            relation = getArguments().getString("intent_extra");
            agentName = getArguments().getString("intent_agent_name");
        }

        // The order here fixes the positions that currentPosition indexes: 0 base info, 1 policy
        // rates, 2 achievement, 3 permission.
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(BASE_INFO, getString(R.string.xg_agent_info_menu_base_info)));
        menuItems.add(new MenuItem(IS_OPENED, "政策费率"));
        menuItems.add(new MenuItem(ACHIEVEMENT_DETAIL, getString(R.string.xg_agent_account_detail)));
        menuItems.add(new MenuItem(PERMISSION_INFO, "权限信息"));

        isUseSmallMenu = true;
        setMenuItemList(menuItems);
    }

    @Override
    public void loadItemData() {
        // Each tab has its own request; its callback stores the data and refreshes the adapter,
        // which leads back to onBindPagingViewHolder for the same tab.
        if (BASE_INFO.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            setBaseInfo();
        } else if (IS_OPENED.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            queryPolicy();
        } else if (ACHIEVEMENT_DETAIL.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            setAchievementDetail();
        } else if (PERMISSION_INFO.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            getAgentAuthConfigCheckPermissoon();
        }
    }

    /**
     * No footer view on this page.
     */
    @Override
    public void setBottomView() {
    }

    /**
     * No header view on this page.
     */
    @Override
    public void setHeadView() {
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // Every row comes from onCreatePagingViewHolderInSection, so the cast holds; the builder
        // is chosen by the same tab id that picked the request.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        if (BASE_INFO.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            itemViewHolder.updateBaseInfo();
        } else if (IS_OPENED.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            itemViewHolder.updateProduct();
        } else if (ACHIEVEMENT_DETAIL.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            itemViewHolder.updateAchievement();
        } else if (PERMISSION_INFO.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            itemViewHolder.updatePermissionInfo();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int sectionIndex) {
        // One layout for all tabs; each update method decides which of its two containers is
        // visible.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_only_linear,
                parent,
                false));
    }

    @Override
    public void refreshData() {
        // queryPolicy appends with addAll, so the list is emptied first; without this, refreshing
        // the policy tab would show each policy twice. The other tabs replace their field on
        // success and need no clearing.
        if (IS_OPENED.equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
            feePolicyList.clear();
        }

        loadItemData();
    }

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);
        // With refresh, the selected tab's data is fetched again; without it the rows stay
        // as they are.
        if (refresh) {
            refreshData();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The enclosing fragment, the same object getFragment returns.
         */
        public final AgentManagerInfoFragment fragment = AgentManagerInfoFragment.this;

        /**
         * Filled by ButterKnife.bind in the constructor and released by the binding class's
         * unbind.
         */
        @BindView(R.id.iv_reviewStatus)
        public ImageView    iv_reviewStatus;
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;
        @BindView(R.id.tv_title)
        public TextView     tv_title;
        @BindView(R.id.ll_second_container)
        public LinearLayout ll_secondContainer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Policy tab row: one line per fee policy, each opening the rate dialog.
         */
        public void updateProduct() {
            ll_container.setVisibility(View.GONE);
            ll_secondContainer.setVisibility(View.VISIBLE);
            // Cleared on every bind so that a refresh does not stack a second set of lines.
            ll_secondContainer.removeAllViews();

            for (XG_A_SubFeePolicy_Model.PolicyBean item : feePolicyList) {
                View mainView = LayoutInflater.from(getContext())
                        .inflate(R.layout.xg_item_agent_sub_fee_policy, ll_secondContainer, false);
                XG_TitleTextureView viewDetail = mainView.findViewById(R.id.xttv_base);
                viewDetail.setLeftTitleWithSize(item.getPolicyName(), 15);
                viewDetail.setContentWithSize(getString(R.string.xg_agent_product_detail), 16);
                // The click captures this item, so each line opens the dialog with its own policy
                // name, standard profit ratio and fee models.
                viewDetail.setOnClickListener(view -> {
                    showRateDetail(item.getPolicyName(), item.getStandProfitRadio(), item.getFeeModelMap());
                });

                ll_secondContainer.addView(viewDetail);
            }
        }

        public void updateAchievement() {
            ll_container.setVisibility(View.GONE);
            ll_secondContainer.setVisibility(View.VISIBLE);
            ll_secondContainer.removeAllViews();
            // Returns after clearing, so until the achievement request succeeds the tab shows an
            // empty container.
            if (achievement == null) {
                return;
            }

            // Four cells of the same layout follow, each with a fallback for an empty server
            // value: "0" for the three counts and "0.00" for the amount.
            View symbolView = LayoutInflater.from(getContext())
                    .inflate(R.layout.xg_item_detail_cell_achievement, ll_secondContainer, false);
            ((TextView) symbolView.findViewById(R.id.tv_title)).setText("累计采购终端");
            ((TextView) symbolView.findViewById(R.id.tv_keyTitle)).setText("数量（台）：");
            ((TextView) symbolView.findViewById(R.id.tv_value)).setText(TextUtils.isEmpty(achievement.getTerminalCount())
                                                                        ? "0"
                                                                        : achievement.getTerminalCount());
            ((TextView) symbolView.findViewById(R.id.tv_tip)).setText("代理整个团队(含下级)采购终数，不包含回拨的终端");
            // Opens the detail screen for this agent with the cell's type constant; the four cells
            // differ only in that constant and their texts.
            symbolView.setOnClickListener(v -> startActivity(AgentAchievementDetailAc.Companion.createIntent(getContext(), achievement.getAgentNo(), AgentAchievementDetailAc.ACHIEVEMENT_TERMINAL)));
            ll_secondContainer.addView(symbolView);

            symbolView = LayoutInflater.from(getContext())
                    .inflate(R.layout.xg_item_detail_cell_achievement, ll_secondContainer, false);
            ((TextView) symbolView.findViewById(R.id.tv_title)).setText("团队商户数");
            ((TextView) symbolView.findViewById(R.id.tv_keyTitle)).setText("本月新增：");
            ((TextView) symbolView.findViewById(R.id.tv_value)).setText(TextUtils.isEmpty(achievement.getMerchantCount())
                                                                        ? "0"
                                                                        : achievement.getMerchantCount());
            ((TextView) symbolView.findViewById(R.id.tv_tip)).setText("代理整个团队(含下级)拓展的商户数");
            symbolView.setOnClickListener(v -> startActivity(AgentAchievementDetailAc.Companion.createIntent(getContext(), achievement.getAgentNo(), AgentAchievementDetailAc.ACHIEVEMENT_TEAM_MERCHANT)));
            ll_secondContainer.addView(symbolView);

            symbolView = LayoutInflater.from(getContext())
                    .inflate(R.layout.xg_item_detail_cell_achievement, ll_secondContainer, false);
            ((TextView) symbolView.findViewById(R.id.tv_title)).setText("下级团队数据");
            ((TextView) symbolView.findViewById(R.id.tv_keyTitle)).setText("累计：");
            ((TextView) symbolView.findViewById(R.id.tv_value)).setText(TextUtils.isEmpty(achievement.getTeamAgentCount())
                                                                        ? "0"
                                                                        : achievement.getTeamAgentCount());
            ((TextView) symbolView.findViewById(R.id.tv_tip)).setText("代理的直属下级代理数");
            symbolView.setOnClickListener(v -> startActivity(AgentAchievementDetailAc.Companion.createIntent(getContext(), achievement.getAgentNo(), AgentAchievementDetailAc.ACHIEVEMENT_SUBTEAM)));
            ll_secondContainer.addView(symbolView);

            symbolView = LayoutInflater.from(getContext())
                    .inflate(R.layout.xg_item_detail_cell_achievement, ll_secondContainer, false);
            ((TextView) symbolView.findViewById(R.id.tv_title)).setText("交易量统计");
            ((TextView) symbolView.findViewById(R.id.tv_keyTitle)).setText("本月（元）：");
            ((TextView) symbolView.findViewById(R.id.tv_value)).setText(TextUtils.isEmpty(achievement.getAmount())
                                                                        ? "0.00"
                                                                        : achievement.getAmount());
            ((TextView) symbolView.findViewById(R.id.tv_tip)).setText("当前代理整个团队(含下级)的交易数据");
            symbolView.setOnClickListener(v -> startActivity(AgentAchievementDetailAc.Companion.createIntent(getContext(), achievement.getAgentNo(), AgentAchievementDetailAc.ACHIEVEMENT_TRADE)));
            ll_secondContainer.addView(symbolView);
        }

        public void updateBaseInfo() {
            // Base info uses the first container and hides the second, so lines left from another
            // tab do not show.
            ll_container.setVisibility(View.VISIBLE);
            ll_secondContainer.setVisibility(View.GONE);
            tv_title.setText(getString(R.string.xg_agent_info_menu_base_info));
            iv_reviewStatus.setVisibility(View.VISIBLE);

            // Returns before rebuilding, so the container keeps its current children until the
            // detail request has filled detail.
            if (detail == null) {
                return;
            }

            // Child 0 is kept and re-added after clearing, so the layout's first view survives
            // every rebuild and the six rows always follow it; without the clearing, each bind
            // would add six more rows.
            View lineView = ll_container.getChildAt(0);
            ll_container.removeAllViews();
            ll_container.addView(lineView);

            XG_TitleTextureView viewDetail = new XG_TitleTextureView(getContext());
            viewDetail.setLeftTitle("代理商编号");
            viewDetail.setContent(detail.getAgentNo());
            ll_container.addView(viewDetail);

            viewDetail = new XG_TitleTextureView(getContext());
            viewDetail.setLeftTitle("代理商名称");
            viewDetail.setContent(detail.getAgentName());
            ll_container.addView(viewDetail);

            viewDetail = new XG_TitleTextureView(getContext());
            viewDetail.setLeftTitle("法人名称");
            viewDetail.setContent(detail.getLegalPerson());
            ll_container.addView(viewDetail);

            viewDetail = new XG_TitleTextureView(getContext());
            viewDetail.setLeftTitle("法人身份证");
            viewDetail.setContent(detail.getLegalPersonID());
            ll_container.addView(viewDetail);

            viewDetail = new XG_TitleTextureView(getContext());
            viewDetail.setLeftTitle("角色");
            viewDetail.setContent(detail.getAgentTypeDesc());
            ll_container.addView(viewDetail);

            viewDetail = new XG_TitleTextureView(getContext());
            viewDetail.setLeftTitle("手机号");
            // Only the phone number is masked before display; the other values are shown as
            // received.
            viewDetail.setContent(MaskUtils.maskPhone(detail.getLinkPhone()));
            ll_container.addView(viewDetail);
        }

        @SuppressLint("MissingInflatedId")
        public void updatePermissionInfo() {
            ll_container.setVisibility(View.GONE);
            ll_secondContainer.setVisibility(View.VISIBLE);
            ll_secondContainer.removeAllViews();

            // New popups are made on each bind and stored on the fragment, because the switch
            // listeners, the merchant callbacks and commitPermission's success handler all reach
            // them through those fields.
            popPause = new PausePermissionPopup(mActivity);
            popResume = new ResumePermissionPopup(mActivity);
            // The role row appears only when all of these hold: the logged-in agent role is active,
            // the current role type is AGENT, and this agent is a direct relation. This branch
            // reads detail, so it is skipped until the base-info request has filled it.
            if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getSettings().getAgentRole().isActive()
                    && XG_Constant.IdentityEnum.AGENT.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getCurrentAgentRoleType())
                    && XG_Constant.MemberRelationEnum.DIRECT_RELATION.name().equalsIgnoreCase(relation)
                    && detail != null) {
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.xg_item_agent_permission_role, ll_secondContainer, false);
                ImageView iv_des = view.findViewById(R.id.iv_agent_permission_role_des);
                TextView tv_change = view.findViewById(R.id.tv_agent_permission_role_change);

                // Selected means the agent's role type is OPERATOR; the no-pending branch below
                // reads this flag.
                iv_des.setSelected(XG_Constant.IdentityEnum.OPERATOR.name()
                        .equalsIgnoreCase(detail.getAgentRoleType()));
                // Icon and change text open the same dialog. While a change is pending (INIT or
                // CONFIRM), both are hidden, so no new change can start; otherwise exactly one of
                // them is shown.
                iv_des.setOnClickListener(view1 -> {
                    showChangeDialog(iv_des);
                });

                tv_change.setOnClickListener(v -> {
                    showChangeDialog(iv_des);
                });
                tv_change.setVisibility(View.GONE);

                // A pending change outranks the current role: INIT and CONFIRM each show an orange
                // waiting message instead of the role.
                if (XG_Constant.ChangeStatusEnum.INIT.name().equalsIgnoreCase(detail.getAgentRoleChangeStatus())) {
                    ((TextView) view.findViewById(R.id.tv_agent_permission_role_value)).setText("待确认，请提醒业务员登录APP进行确认");
                    ((TextView) view.findViewById(R.id.tv_agent_permission_role_value)).setTextColor(getResources().getColor(R.color.color_orange));
                    iv_des.setVisibility(View.GONE);
                } else if (XG_Constant.ChangeStatusEnum.CONFIRM.name().equalsIgnoreCase(detail.getAgentRoleChangeStatus())) {
                    ((TextView) view.findViewById(R.id.tv_agent_permission_role_value)).setText("业务员已确认，角色变更中，请等候…");
                    ((TextView) view.findViewById(R.id.tv_agent_permission_role_value)).setTextColor(getResources().getColor(R.color.color_orange));
                    iv_des.setVisibility(View.GONE);
                } else {
                    // No change pending: an operator gets the green marked text and the change
                    // link; an agent gets the unmarked text and the icon.
                    if (iv_des.isSelected()) {
                        ((TextView) view.findViewById(R.id.tv_agent_permission_role_value)).setText("已标记，当前角色为业务员");
                        ((TextView) view.findViewById(R.id.tv_agent_permission_role_value)).setTextColor(getResources().getColor(R.color.color_green));
                        iv_des.setVisibility(View.GONE);
                        tv_change.setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) view.findViewById(R.id.tv_agent_permission_role_value)).setText("未标记，当前角色为代理");
                        ((TextView) view.findViewById(R.id.tv_agent_permission_role_value)).setTextColor(getResources().getColor(R.color.color_green));
                        iv_des.setVisibility(View.VISIBLE);
                        tv_change.setVisibility(View.GONE);
                    }
                }

                ll_secondContainer.addView(view);
            }


            // Without the permission config, only the role row (if its conditions held) is shown.
            if (permission == null) {
                return;
            }

            // Each permission row appears only when its Auth flag is set, and its switch starts at
            // the matching Status flag; checked means the restriction is in force.
            if (permission.isDevelopSubAgentAuth()) {
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.xg_item_agent_permission_xjdl, ll_secondContainer, false);
                ((TextView) view.findViewById(R.id.tv_title)).setText(XG_Constant.AgentPermissionType.PAUSE_DEVELOP_SUB_AGENT.getDescPause());
                ((TextView) view.findViewById(R.id.tv_tip)).setText("开启后代理将不能拓展下级");
                Switch cb_tzsh = view.findViewById(R.id.cb_tzsh);
                // The state is set before the listener is attached, so loading the initial value
                // does not open a popup.
                cb_tzsh.setChecked(permission.isDevelopSubAgentStatus());
                // Stored on the fragment so that the popup's cancel handler can reattach this same
                // listener after silently reverting. Turning on opens the pause popup and turning
                // off opens the resume popup; the range is preset to team when the stored range
                // equals SUB_AGENT_TEAM.
                listenerFzxjdl = (buttonView, isChecked) -> {
                    if (isChecked) {
                        showPopPause(listenerFzxjdl,
                                cb_tzsh,
                                popPause,
                                XG_Constant.AgentPermissionType.PAUSE_DEVELOP_SUB_AGENT,
                                "确定要暂停发展下级代理吗？暂停后将不能发展下级团队",
                                "暂停范围",
                                XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.name()
                                        .equalsIgnoreCase(permission.getDevelopSubAgentRange()),
                                "暂停原因",
                                "请输入暂停原因");
                    } else {
                        showPopResume(listenerFzxjdl,
                                cb_tzsh,
                                popResume,
                                XG_Constant.AgentPermissionType.PAUSE_DEVELOP_SUB_AGENT,
                                "确定要恢复发展下级代理吗？恢复后将可以发展下级团队",
                                "原暂停范围",
                                XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.name()
                                        .equalsIgnoreCase(permission.getDevelopSubAgentRange()),
                                "恢复原因",
                                "请输入恢复原因");
                    }
                };
                cb_tzsh.setOnCheckedChangeListener(listenerFzxjdl);
                ll_secondContainer.addView(view);
            }

            if (permission.isDevelopMerchantAuth()) {
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.xg_item_agent_permission_xjdl, ll_secondContainer, false);
                ((TextView) view.findViewById(R.id.tv_title)).setText("暂停拓展商户");
                ((TextView) view.findViewById(R.id.tv_tip)).setText("开启后代理将不能拓展商户");
                Switch cb_tzsh = view.findViewById(R.id.cb_tzsh);
                cb_tzsh.setChecked(permission.isDevelopMerchantStatus());
                // The merchant row uses a named listener that reads the popups and permission
                // through the holder's fragment. It is stored in listenerTzsh, which its callbacks
                // reattach on cancel.
                listenerTzsh = new MerchantSwitchListener(this, cb_tzsh);
                cb_tzsh.setOnCheckedChangeListener(listenerTzsh);
                ll_secondContainer.addView(view);
            }

            if (permission.isBankActivityAuth()) {
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.xg_item_agent_permission_xjdl, ll_secondContainer, false);
                ((TextView) view.findViewById(R.id.tv_title)).setText(XG_Constant.AgentPermissionType.PAUSE_BANK_ACTIVITY_SIGNUP.getDescPause());
                ((TextView) view.findViewById(R.id.tv_tip)).setText("开启后代理将不能为商户报名银行活动，也会隐藏银行活动");
                Switch cb_tzsh = view.findViewById(R.id.cb_tzsh);
                cb_tzsh.setChecked(permission.isBankActivityStatus());
                // Same pattern as the sub-agent row, for bank activity sign-up, with its range
                // read from getBankActivityRange.
                listenerYhhdbm = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            showPopPause(listenerYhhdbm,
                                    cb_tzsh,
                                    popPause,
                                    XG_Constant.AgentPermissionType.PAUSE_BANK_ACTIVITY_SIGNUP,
                                    "确定要暂停银行活动报名吗？",
                                    "暂停范围",
                                    XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.name()
                                            .equalsIgnoreCase(permission.getBankActivityRange()),
                                    "暂停原因",
                                    "请输入暂停原因");
                        } else {
                            showPopResume(listenerYhhdbm,
                                    cb_tzsh,
                                    popResume,
                                    XG_Constant.AgentPermissionType.PAUSE_BANK_ACTIVITY_SIGNUP,
                                    "确定要恢复银行活动报名吗？",
                                    "原暂停范围",
                                    XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.name()
                                            .equalsIgnoreCase(permission.getBankActivityRange()),
                                    "恢复原因",
                                    "请输入恢复原因");
                        }
                    }
                };
                cb_tzsh.setOnCheckedChangeListener(listenerYhhdbm);
                ll_secondContainer.addView(view);
            }

            if (permission.isAgentAccountAuth()) {
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.xg_item_agent_permission_xjdl, ll_secondContainer, false);
                ((TextView) view.findViewById(R.id.tv_title)).setText(XG_Constant.AgentPermissionType.FREEZE_AGENT_ACCOUNT.getDescPause());
                ((TextView) view.findViewById(R.id.tv_tip)).setText("开启后代理账户将会冻结");
                Switch cb_tzsh = view.findViewById(R.id.cb_tzsh);
                cb_tzsh.setChecked(permission.isAgentAccountStatus());
                // Same pattern for freezing the agent account; the texts speak of freezing and
                // unfreezing instead of pausing and resuming.
                listenerDlzh = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            showPopPause(listenerDlzh,
                                    cb_tzsh,
                                    popPause,
                                    XG_Constant.AgentPermissionType.FREEZE_AGENT_ACCOUNT,
                                    "确定要冻结代理账户吗？",
                                    "冻结范围",
                                    XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.name()
                                            .equalsIgnoreCase(permission.getAgentAccountRange()),
                                    "冻结原因",
                                    "请输入冻结原因");
                        } else {
                            showPopResume(listenerDlzh,
                                    cb_tzsh,
                                    popResume,
                                    XG_Constant.AgentPermissionType.FREEZE_AGENT_ACCOUNT,
                                    "确定要解冻代理账户吗？",
                                    "原冻结范围",
                                    XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.name()
                                            .equalsIgnoreCase(permission.getAgentAccountRange()),
                                    "解冻原因",
                                    "请输入解冻原因");
                        }
                    }
                };
                cb_tzsh.setOnCheckedChangeListener(listenerDlzh);
                ll_secondContainer.addView(view);
            }
        }

        private void showChangeDialog(ImageView iv_des) {
            // In the no-pending branch the icon is hidden only for an operator, so a hidden icon
            // is read as operator. detail is non-null here because the role row is built only when
            // detail is set.
            boolean isOperator = iv_des.getVisibility() == View.GONE;
            SubAgentAuthorityPopupWindow popupWindow = new SubAgentAuthorityPopupWindow(getContext(),
                    detail.getAgentNo(),
                    isOperator,
                    (markAsOperator, authorityBeans) -> {
                        XG_A_ChangeIdentity_Req req = new XG_A_ChangeIdentity_Req();
                        req.setSubAgentNo(detail.getAgentNo());
                        req.setMarkAsOperator(markAsOperator);
                        // Only the authority types the user selected in the popup are sent; with
                        // nothing selected, an empty list is sent.
                        List<String> selectList = new ArrayList<>();
                        for (XG_A_AuthorityList_Model.AuthorityBean item : authorityBeans) {
                            if (item.isSelect()) {
                                selectList.add(item.getAgentAuthorityType());
                            }
                        }
                        req.setAgentAuthorityList(selectList);
                        XG_HttpService.INSTANCE.a_changeIdentity(req,
                                AgentManagerInfoFragment.this,
                                new ChangeIdentityCallback(this));
                        return null;
                    });

            // getActivity() returns null once the fragment is detached, which would throw here.
            popupWindow.show(getActivity().getWindow().getDecorView());
        }

        private void showPopPause(CompoundButton.OnCheckedChangeListener listener,
                                  Switch switchView,
                                  PausePermissionPopup popupWindow,
                                  XG_Constant.AgentPermissionType type,
                                  String description,
                                  String range,
                                  boolean isTeamRange,
                                  String reason,
                                  String reasonHint) {
            // The popup is shared, so every text and the range selection are set again on each
            // call, overwriting what another row left, and it is scrolled back to the top.
            popupWindow.scrollToTop();
            popupWindow.setTitle(type.getDescPause());
            // Number and name joined by a hyphen, e.g. "A100" and "Shop" give "A100-Shop".
            popupWindow.setSubTitle(agentNo + "-" + agentName);
            popupWindow.setDescription(description);
            popupWindow.setRange(range);
            popupWindow.selectRange(isTeamRange);
            popupWindow.setReason(reason);
            popupWindow.setReasonHint(reasonHint);
            popupWindow.setListener(new PausePermissionPopup.Listener() {
                @Override
                public void onConfirm(boolean currentAgentOnly, @NonNull String remark) {
                    // Pausing sends ENABLE, switching the restriction on; currentAgentOnly picks
                    // the range inside commitPermission.
                    commitPermission(type, currentAgentOnly, remark, XG_Constant.ActiveStateEnum.ENABLE.name());
                }

                @Override
                public void onCancel() {
                    // 取消时还原开关状态，且不触发监听
                    switchView.setOnCheckedChangeListener(null);
                    // Cancelling a pause follows turning the switch on, so it goes back to off.
                    switchView.setChecked(false);
                    switchView.setOnCheckedChangeListener(listener);
                }
            });
            popupWindow.show(mActivity.getWindow().getDecorView());
        }

        private void showPopResume(CompoundButton.OnCheckedChangeListener listener,
                                   Switch switchView,
                                   ResumePermissionPopup popupWindow,
                                   XG_Constant.AgentPermissionType type,
                                   String description,
                                   String rangeTips,
                                   boolean isTeamRange,
                                   String reason,
                                   String reasonHint) {
            popupWindow.scrollToTop();
            popupWindow.setTitle(type.getDescResume());
            popupWindow.setSubTitle(agentNo + "-" + agentName);
            popupWindow.setDescription(description);
            popupWindow.setRangeTips(rangeTips);
            popupWindow.selectRange(isTeamRange);
            popupWindow.setReason(reason);
            popupWindow.setReasonHint(reasonHint);
            popupWindow.setListener(new ResumePermissionPopup.Listener() {
                @Override
                public void onCancel() {
                    // 取消时还原开关状态，且不触发监听
                    switchView.setOnCheckedChangeListener(null);
                    // Cancelling a resume follows turning the switch off, so it goes back to on.
                    switchView.setChecked(true);
                    switchView.setOnCheckedChangeListener(listener);
                }

                @Override
                public void onConfirm(boolean currentAgentOnly, @NonNull String remark) {
                    // Resuming sends UNENABLE, lifting the restriction.
                    commitPermission(type, currentAgentOnly, remark, XG_Constant.ActiveStateEnum.UNENABLE.name());
                }
            });
            popupWindow.show(mActivity.getWindow().getDecorView());
        }

        /**
         * Merchant-switch listener kept as a class so that its pause and resume callbacks can
         * reach both the holder (to commit) and the switch (to revert on cancel).
         */
        private class MerchantSwitchListener implements CompoundButton.OnCheckedChangeListener {

            private final ItemViewHolder holder;
            private final Switch         switchView;

            public MerchantSwitchListener(ItemViewHolder holder, Switch switchView) {
                this.holder = holder;
                this.switchView = switchView;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Same steps as showPopPause, except that the description is set through
                    // setReviewDescription with the agent number.
                    PausePermissionPopup popupWindow = holder.getFragment().popPause;
                    popupWindow.scrollToTop();
                    popupWindow.setTitle(XG_Constant.AgentPermissionType.PAUSE_DEVELOP_MERCHANT.getDescPause());
                    popupWindow.setSubTitle(holder.getFragment().agentNo + "-" + holder.getFragment().agentName);
                    popupWindow.setReviewDescription(holder.getFragment().agentNo);
                    popupWindow.setRange("暂停范围");
                    // permission is read at click time; it was non-null when this row was built.
                    popupWindow.selectRange(XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.name()
                            .equalsIgnoreCase(holder.getFragment().permission.getDevelopMerchantRange()));
                    popupWindow.setReason("暂停原因");
                    popupWindow.setReasonHint("请输入暂停原因");
                    // Confirm commits PAUSE_DEVELOP_MERCHANT with ENABLE; cancel turns the switch
                    // back off and reattaches listenerTzsh.
                    popupWindow.setListener(new PauseMerchantCallback(MerchantSwitchListener.this));
                    popupWindow.show(holder.getFragment().mActivity.getWindow().getDecorView());
                } else {
                    ResumePermissionPopup  popupWindow = holder.getFragment().popResume;
                    popupWindow.scrollToTop();
                    popupWindow.setTitle(XG_Constant.AgentPermissionType.PAUSE_DEVELOP_MERCHANT.getDescResume());
                    popupWindow.setSubTitle(holder.getFragment().agentNo + "-" + holder.getFragment().agentName);
                    popupWindow.setReviewDescription(holder.getFragment().agentNo);
                    popupWindow.setRangeTips("原暂停范围");
                    popupWindow.selectRange(XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.name()
                            .equalsIgnoreCase(holder.getFragment().permission.getDevelopMerchantRange()));
                    popupWindow.setReason("恢复原因");
                    popupWindow.setReasonHint("请输入恢复原因");
                    // Confirm commits with UNENABLE; cancel turns the switch back on.
                    popupWindow.setListener(new ResumeMerchantCallback(MerchantSwitchListener.this));
                    popupWindow.show(holder.getFragment().mActivity.getWindow().getDecorView());
                }
            }
        }
        
        /**
         * Sends one permission change for this fragment's agent: the permission type's enum name,
         * a range, the typed reason and ENABLE or UNENABLE.
         */
        final void commitPermission(XG_Constant.AgentPermissionType type,
                                    boolean currentAgentOnly,
                                    @NonNull String reason,
                                    String enable) {
            XG_A_HighRiskEnable_Req req = new XG_A_HighRiskEnable_Req();
            req.setAgentNo(agentNo);
            req.setPermissionType(type.name());
            // Example: confirming with currentAgentOnly true sends CURRENT_AGENT, so only this
            // agent is affected; false sends SUB_AGENT_TEAM.
            if (currentAgentOnly) {
                req.setLimitRange(XG_Constant.AgentPermissionLimit.CURRENT_AGENT.name());
            } else {
                req.setLimitRange(XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.name());
            }
            req.setRemark(reason);
            req.setEnable(enable);
            // mActivity is cast to Creatable, so the host activity must implement it or this line
            // throws ClassCastException.
            XG_HttpService.INSTANCE.a_HighRiskEnable(req, (Creatable) mActivity, new NetCallback<XG_Base_Model>() {
                @Override
                public void onSuccess(XG_Base_Model model) {
                    CustomToast.showToast("修改成功");
                    // Either popup may be the open one, so both are checked. The switch keeps the
                    // position the user set, because it moved before the popup opened.
                    if (popPause.isShowing()) {
                        popPause.dismiss();
                    }
                    if (popResume.isShowing()) {
                        popResume.dismiss();
                    }
                }

                @Override
                public void onError(EXNetError error) {
                    // The popup stays open and the error goes to onNetError.
                    onNetError(error);
                }
            });
        }


        /**
         * Lets the nested listener and the merchant callbacks reach the fragment's fields.
         */
        final AgentManagerInfoFragment getFragment() {
            return AgentManagerInfoFragment.this;
        }
    }


    /**
     * 获取代理授权配置
     */
    public void getAgentAuthConfigCheckPermissoon() {
        // Fetches the permission config for this agent. Success replaces permission and refreshes,
        // which rebuilds the permission rows and sets every switch to the server's state.
        XG_A_OnlyAgentNo_Req req = new XG_A_OnlyAgentNo_Req();
        req.setAgentNo(agentNo);
        XG_HttpService.INSTANCE.a_TeamAuthConfigCheckPermission(req, this, new NetCallback<XG_A_AuthConfigCheckPermission_Model>() {
            @Override
            public void onSuccess(XG_A_AuthConfigCheckPermission_Model a_authConfig_model) {
                permission = a_authConfig_model.getData();
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
            }
        });
    }

    private void queryPolicy() {
        XG_A_SubFeePolicy_Req req = new XG_A_SubFeePolicy_Req();
        req.setSubAgentNo(agentNo);
        XG_HttpService.INSTANCE.a_querySubPolicyList(req, this, new NetCallback<XG_A_SubFeePolicy_Model>() {
            @Override
            public void onSuccess(XG_A_SubFeePolicy_Model a_sub_fee_policy_model) {
                // A null or empty list adds nothing; refreshData clears the list before a refresh,
                // so after one it holds only this response.
                if (a_sub_fee_policy_model.getData().getAllPolicyFeeList() != null && a_sub_fee_policy_model.getData()
                        .getAllPolicyFeeList()
                        .size() != 0) {
                    feePolicyList.addAll(a_sub_fee_policy_model.getData().getAllPolicyFeeList());
                }
                // With no policies the empty-data state is shown, and getPagingItemCountInSection
                // returns 0 for this tab.
                if (feePolicyList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                // The error text is shown as a toast and also passed to onNetError.
                CustomToast.showToast(error.getInfo());
                onNetError(error);
            }
        });
    }

    /**
     * The rate dialog last shown; kept so that a new one replaces it and its sure button can close
     * it.
     */
    public MessageDialog rateDialog;

    private void showRateDetail(String policyName, String unifiedRate, List<XG_A_SubFeePolicy_Model.MainFeeBean> list) {
        // Any earlier dialog is dismissed first, so only one is on screen.
        if (rateDialog != null) {
            rateDialog.dismiss();
        }
        View rateDetailView = LayoutInflater.from(getContext()).inflate(R.layout.agent_dialog_product_rate_detail, null);
        ((TextView) rateDetailView.findViewById(R.id.tv_title)).setText(policyName);
        // One line per fee model across all groups, in the order received; the standard profit
        // ratio line is added last.
        for (XG_A_SubFeePolicy_Model.MainFeeBean subFeeBean : list) {
            List<XG_A_SubFeePolicy_Model.FeeBean> feeModelList = subFeeBean.getFeeModelList();
            for (XG_A_SubFeePolicy_Model.FeeBean feeBean : feeModelList) {
                XG_TitleTextureView titleTextureView = new XG_TitleTextureView(getContext());
                titleTextureView.setLeftTitleWithSize(feeBean.getModelName(), 15);
                // The debit-card cap is an amount in yuan, shown as received with its unit. Every
                // other model is a rate: it is parsed as a BigDecimal, formatted by MoneyUtils and
                // given a percent sign. A non-numeric rate makes new BigDecimal throw
                // NumberFormatException.
                if ("DEBIT_CARD_PAY_CAP_AMOUNT".equalsIgnoreCase(feeBean.getModelCode())) {
                    //借记卡封顶金额，单位元
                    titleTextureView.setContentWithSize(feeBean.getFeeRadio() + "元", 15);
                } else {
                    //费率
                    titleTextureView.setContentWithSize(MoneyUtils.formatDecimal(new java.math.BigDecimal(feeBean.getFeeRadio())) + "%", 15);
                }
                titleTextureView.setTextColorId(R.color.xg_color_text_gray_9);
                ((LinearLayout) rateDetailView.findViewById(R.id.ll_dialog_rate_container)).addView(titleTextureView);
            }
        }

        XG_TitleTextureView titleTextureView = new XG_TitleTextureView(getContext());
        titleTextureView.setLeftTitleWithSize("标准分润比例", 15);
        // The standard ratio is shown as received with "%" appended, without parsing.
        titleTextureView.setContentWithSize(unifiedRate + "%", 15);
        titleTextureView.setTextColorId(R.color.xg_color_text_gray_9);
        ((LinearLayout) rateDetailView.findViewById(R.id.ll_dialog_rate_container)).addView(titleTextureView);

        // Reads rateDialog when clicked, after the field is set below, so it closes this dialog.
        rateDetailView.findViewById(R.id.tv_dialog_productInfo_sure).setOnClickListener(view -> {
            if (rateDialog != null) {
                rateDialog.dismiss();
            }
        });

        MessageDialog.Builder builder = new MessageDialog.Builder(getContext());
        // With back-cancel and outside touch both turned off, the sure button is the close action
        // set up here.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setCustomView(rateDetailView);
        builder.setMessageBackground(R.drawable.back_corner5_write);
        builder.setUseMargin(true);
        rateDialog = builder.create();
        rateDialog.show();
    }

    /**
     * 代理商详情
     */
    private void setBaseInfo() {
        // Requests the sub-agent detail. Success stores it in detail and refreshes, so
        // updateBaseInfo rebuilds the rows and the permission tab's role row can appear.
        XG_A_SubDetail_Req req = new XG_A_SubDetail_Req();
        req.setAgentNo(agentNo);
        XG_HttpService.INSTANCE.a_subDetail(req, this, new NetCallback<XG_A_SubDetail_Model>() {
            @Override
            public void onSuccess(XG_A_SubDetail_Model model) {
                detail = model.getData();
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 业绩详情
     */
    private void setAchievementDetail() {
        // Requests the achievement figures for this agent; success stores them and refreshes, so
        // updateAchievement builds the four cells.
        XG_A_AchievementDetail_Req req = new XG_A_AchievementDetail_Req();
        req.setSubAgentNo(agentNo);

        XG_HttpService.INSTANCE.a_achievementDetail(req, this, new NetCallback<XG_A_AchievementDetail_Model>() {
            @Override
            public void onSuccess(XG_A_AchievementDetail_Model xg_a_achievementDetail_model) {
                achievement = xg_a_achievementDetail_model.getData();
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
            }
        });
    }

    /**
     * Shared popups and switch listeners. The popups are replaced on each permission bind, and
     * each listener field holds its switch's listener so that a cancelled popup can reattach it.
     */
    public PausePermissionPopup  popPause;
    public ResumePermissionPopup popResume;
    public CompoundButton.OnCheckedChangeListener listenerTzsh;
    public CompoundButton.OnCheckedChangeListener listenerFzxjdl;
    public CompoundButton.OnCheckedChangeListener listenerYhhdbm;
    public CompoundButton.OnCheckedChangeListener listenerDlzh;

    /**
     * Pause callback for the merchant switch, built by MerchantSwitchListener.
     */
    private class PauseMerchantCallback implements PausePermissionPopup.Listener {

        private final ItemViewHolder.MerchantSwitchListener switchListener;

        public PauseMerchantCallback(ItemViewHolder.MerchantSwitchListener switchListener) {
            this.switchListener = switchListener;
        }

        @Override
        public void onConfirm(final boolean currentAgentOnly, @NonNull final String reason) {
            // commitPermission belongs to the holder, so it is reached through the listener's
            // holder.
            switchListener.holder.commitPermission(XG_Constant.AgentPermissionType.PAUSE_DEVELOP_MERCHANT,
                    currentAgentOnly,
                    reason,
                    XG_Constant.ActiveStateEnum.ENABLE.name());
        }

        @Override
        public void onCancel() {
            // Detaching first keeps setChecked from firing the listener and reopening the popup;
            // listenerTzsh holds the same MerchantSwitchListener, so the switch ends with its
            // original listener.
            switchListener.switchView.setOnCheckedChangeListener(null);
            switchListener.switchView.setChecked(false);
            switchListener.switchView.setOnCheckedChangeListener(switchListener.holder.getFragment().listenerTzsh);
        }
    }

    private class ResumeMerchantCallback implements ResumePermissionPopup.Listener {

        private final ItemViewHolder.MerchantSwitchListener switchListener;

        public ResumeMerchantCallback(ItemViewHolder.MerchantSwitchListener switchListener) {
            this.switchListener = switchListener;
        }

        @Override
        public void onConfirm(boolean currentAgentOnly, @NonNull String reason) {
            switchListener.holder.commitPermission(XG_Constant.AgentPermissionType.PAUSE_DEVELOP_MERCHANT,
                    currentAgentOnly,
                    reason,
                    XG_Constant.ActiveStateEnum.UNENABLE.name());
        }

        @Override
        public void onCancel() {
            // Goes back to checked because cancelling a resume follows turning the switch off.
            switchListener.switchView.setOnCheckedChangeListener(null);
            switchListener.switchView.setChecked(true);
            switchListener.switchView.setOnCheckedChangeListener(switchListener.holder.getFragment().listenerTzsh);
        }
    }

}
