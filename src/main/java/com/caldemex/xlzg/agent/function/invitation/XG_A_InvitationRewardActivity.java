/*
 * Lets an agent set the stage rewards of an invitation activity for one direct agent. initView
 * loads the marketing activities; once an activity is chosen, setAgentRewardRank fetches the
 * reward stages, with the agent if one is chosen, and builds one editable row per stage in
 * ll_container. Choosing an activity clears the agent, so the agent has to be picked after it. On
 * submit the rows are checked for empty amounts, turned into a list by getRewards and sent;
 * success closes the screen.
 */
package com.caldemex.xlzg.agent.function.invitation;

import com.caldemex.xlzg.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvitationReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvitationSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingInfoList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAgentList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_InvitationReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_InvitationSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingInfoList_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代理商-邀请有奖-奖励设置
 */
public class XG_A_InvitationRewardActivity extends XG_Base_Ac {
    @BindView(R.id.cv_activityName)
    public EXChooserView cv_activityName;
    @BindView(R.id.cv_agentName)
    public EXChooserView cv_agentName;
    @BindView(R.id.btn)
    public TextView btn;

    @BindView(R.id.ll_container)
    public LinearLayout ll_container;
    @BindView(R.id.tv_rewardTitle)
    public TextView tv_rewardTitle;
    @BindView(R.id.tv_rewardMsg)
    public TextView tv_rewardMsg;
    @BindView(R.id.ll_rewardAbout)
    public LinearLayout ll_rewardAbout;
    @BindView(R.id.tv_explain)
    public TextView tv_explain;

    /**
     * Needed before any rules can load; set automatically when one activity comes back, otherwise
     * through the popup.
     */
    public XG_A_MarketingInfoList_Model.MarketingInfoBean marketing;//营销活动
    public List<XG_A_MarketingInfoList_Model.MarketingInfoBean> marketingList = new ArrayList<>();

    /**
     * Optional when loading rules but required for saving; reset to null whenever a new activity
     * is confirmed.
     */
    public XG_A_DirectAgentList_Model.DirectAgentBean agentBean;//业务代表（或团队长）

    /**
     * Null unless two or more activities came back; otherwise the activity chooser has no effect.
     */
    public CommonSelectPopUtil<XG_A_MarketingInfoList_Model.MarketingInfoBean> popMarketingList;//营销活动选择弹窗

    /**
     * Holds the stages of the last rules response in the same order as the rows in ll_container;
     * getRewards pairs them by index, so the two are rebuilt together.
     */
    public List<XG_A_InvitationReward_Model.InvitationRewardBean> itemList = new ArrayList<>();

    @Override
    public int getLayoutResourceId() {
        return 2131493827;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        btn.setText(getString(2131755198));
        // Placeholder values fill the explanation until a rules response replaces them with the
        // server's rule and minimum.
        tv_explain.setText(String.format(getString(2131756131), "一", "5"));
        setRewardRank();
        // No rules are fetched here, so the row list stays empty until an activity is confirmed in
        // the popup or an agent is picked.
        setMarketingActivity();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {
        cv_activityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popMarketingList != null) {
                    popMarketingList.show(XG_A_InvitationRewardActivity.this.getWindow()
                            .getDecorView());
                }
            }
        });
        cv_agentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked agent comes back through the EventBus method, not as an activity
                // result.
                startActivity(AgentSelectActivity.Companion.newIntent(XG_A_InvitationRewardActivity.this, AgentBaseSelectFrag.SelectEnum.SELECT_DIRECT_AGENT.INSTANCE));
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMarketingReward();
            }
        });
    }

    /**
     * Queued to the main thread. A non-null agent is stored and the rules reload with both keys;
     * if no activity is chosen yet the reload is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ValueEvent<XG_A_DirectAgentList_Model.DirectAgentBean> event) {
        XG_A_DirectAgentList_Model.DirectAgentBean bean = event.getValue();
        if (bean != null) {
            agentBean = bean;
            cv_agentName.setRightText(agentBean.getSubAgentName());
            setAgentRewardRank();
        }
    }

    private void setRewardRank() {
    }

    /**
     * 营销活动
     */
    private void setMarketingActivity() {
        XG_HttpService.INSTANCE.a_marketingInfoList(new XG_A_MarketingInfoList_Req(), XG_A_InvitationRewardActivity.this, new NetCallback<XG_A_MarketingInfoList_Model>() {
            @Override
            public void onSuccess(XG_A_MarketingInfoList_Model model) {
                // With no activities, marketing stays null and submitting shows the "set an
                // activity first" toast.
                if (model.getData() == null || model.getData().getList().isEmpty()) {
                    return;
                }
                marketingList.addAll(model.getData().getList());
                // Example: one activity is selected and named at once; three leave marketing null
                // until the popup is used.
                if (marketingList.size() == 1) {
                    marketing = model.getData().getList().get(0);
                    cv_activityName.setRightText(marketing.getActivityName());
                } else {
                    cv_activityName.updateStyle(true);
                    setMarketingDialog();
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 营销活动dialog
     */
    private void setMarketingDialog() {
        popMarketingList = new CommonSelectPopUtil<>(this, "营销活动名称", marketingList,
                new CommonSelectPopUtil.SelectListener<XG_A_MarketingInfoList_Model.MarketingInfoBean>() {
                    @Override
                    public void onConfirm(XG_A_MarketingInfoList_Model.MarketingInfoBean item) {
                        // The agent is cleared first, so the rules below load for the activity
                        // alone and saving asks for an agent again.
                        cv_agentName.setRightText(null);
                        agentBean = null;
                        marketing = item;
                        cv_activityName.setRightText(marketing.getActivityName());
                        setAgentRewardRank();
                    }

                    @Override
                    public void bind(TextView et, XG_A_MarketingInfoList_Model.MarketingInfoBean item) {
                        et.setText(item.getActivityName());
                    }
                });
    }

    /**
     * 业务代表或团队长的邀请有奖规则
     */
    private void setAgentRewardRank() {
        if (marketing == null) return;
        XG_A_InvitationReward_Req req = new XG_A_InvitationReward_Req();
        req.setActivityNo(marketing.getActivityNo());
        // Without an agent the sub-agent number is left unset on the request.
        if (agentBean != null)
            req.setSubAgentNo(agentBean.getSubAgentNo());
        XG_HttpService.INSTANCE.a_invitationReward(req, XG_A_InvitationRewardActivity.this, new NetCallback<XG_A_InvitationReward_Model>() {
            @Override
            public void onSuccess(XG_A_InvitationReward_Model model) {
                // Old rows and stages are dropped before the new ones are added, keeping the rows
                // and itemList the same length.
                ll_container.removeAllViews();
                itemList.clear();
                itemList.addAll(model.getData().getList());
                // The block is shown only when the response carries a period and hidden
                // otherwise.
                if (model.getData().getStatisticalPeriod() != null) {
                    ll_rewardAbout.setVisibility(View.VISIBLE);
                    tv_rewardMsg.setText(String.format(getString(2131755048), model.getData().getStatisticalPeriod()));
                } else {
                    ll_rewardAbout.setVisibility(View.GONE);
                }
                for (XG_A_InvitationReward_Model.InvitationRewardBean rewardBean : itemList) {
                    // Each stage gets its own inflated row; the row's root must be a LinearLayout,
                    // since setMarketingReward and getRewards cast each child to one.
                    View view = LayoutInflater.from(XG_A_InvitationRewardActivity.this)
                            .inflate(2131493357, null);
                    XX_LineWithEditView lineView = view.findViewById(R.id.lineView);
                    // The left label formats the stage count into a string; the right field is
                    // prefilled with the stage amount and stays editable.
                    lineView.setLeftText(String.format(getString(2131755049), rewardBean.getStageRewardNum()));
                    lineView.setRightText(rewardBean.getStageRewardMoney());
                    ll_container.addView(view);
                }

                // Replaces the placeholder explanation set in initView.
                tv_explain.setText(String.format(getString(2131756131), model.getData().getPullNewTradingRule(), model.getData().getPullNewSingleMinimum()));

            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 设置邀请有奖
     */
    private void setMarketingReward() {
        // Checks run in order: activity, then agent, then amounts.
        if (marketing == null) {
            CustomToast.showToast("请先设置营销活动");
            return;
        }
        if (agentBean == null) {
            CustomToast.showToast("请先选择代理商");
            return;
        }
        boolean isEmpty = false;
        // The loop does not stop at the first empty field, but a single empty amount is enough to
        // block the save. With no rows the check passes and an empty list is sent.
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            LinearLayout container = (LinearLayout) ll_container.getChildAt(i);
            XX_LineWithEditView lineView = container.findViewById(R.id.lineView);
            if (TextUtils.isEmpty(lineView.xx_right.getText())) {
                isEmpty = true;
            }
        }
        if (isEmpty) {
            CustomToast.showToast("请先设置奖励配置");
            return;
        }
        XG_A_InvitationSetting_Req req = new XG_A_InvitationSetting_Req();
        req.setActivityNo(marketing.getActivityNo());
        req.setSubAgentNo(agentBean.getSubAgentNo());
        req.setPullNewList(getRewards());
        XG_HttpService.INSTANCE.a_invitationSetting(req, XG_A_InvitationRewardActivity.this, new NetCallback<XG_A_InvitationSetting_Model>() {
            @Override
            public void onSuccess(XG_A_InvitationSetting_Model model) {
                CustomToast.showToast("恭喜，操作成功");
                finish();
            }

            @Override
            public void onError(EXNetError error) {
                // The server message is shown; confirming reruns setMarketingReward, which repeats
                // the checks and reads the rows again, while cancelling does nothing.
                MessageDialog.showConfirmDialog(XG_A_InvitationRewardActivity.this, false, error.getInfo(),
                        new MessageDialog.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                setMarketingReward();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
    }

    /**
     * Builds one entry per row in display order, taking level and stage number from itemList at
     * the same index and the amount from the row's edited text. Example: with two rows, entry 0
     * pairs the first stage's level with whatever the first row now shows. Because it indexes
     * itemList by row position, itemList must hold at least as many entries as ll_container has
     * children.
     */
    private List<XG_A_InvitationSetting_Req.AgentPullBean> getRewards() {
        List<XG_A_InvitationSetting_Req.AgentPullBean> agentPullBeans = new ArrayList<>();
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            LinearLayout container = (LinearLayout) ll_container.getChildAt(i);
            XX_LineWithEditView lineView = container.findViewById(R.id.lineView);
            XG_A_InvitationSetting_Req.AgentPullBean agentPullBean = new XG_A_InvitationSetting_Req.AgentPullBean();
            agentPullBean.setLevel(itemList.get(i).getLevel());
            agentPullBean.setStageRewardNum(itemList.get(i).getStageRewardNum());
            agentPullBean.setStageRewardMoney(lineView.xx_right.getText().toString());
            agentPullBeans.add(agentPullBean);
        }
        return agentPullBeans;
    }
}
