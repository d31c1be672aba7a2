/*
 * Lets an agent set the invitation commission rate of one direct agent for one marketing activity.
 * initView loads the activity list; a single activity is picked at once, while several fill a
 * selection popup. The agent arrives through the event bus subscription after the agent picker
 * screen is opened. Once both the activity and the agent are held in fields, findCommission
 * fetches the current rate into et_rate. The button posts the edited rate back and closes the
 * screen on success.
 */
package com.caldemex.xlzg.agent.function.invitation;

import com.caldemex.xlzg.R;
import android.view.View;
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CommissionSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FindCommission_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingInfoList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CommissionSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAgentList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FindCommission_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingInfoList_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代理商-邀请有奖-邀请佣金
 */
public class XG_A_InvitationCommissionActivity extends XG_Base_Ac {
    @BindView(R.id.cv_activityName)
    public EXChooserView cv_activityName;
    @BindView(R.id.et_rate)
    public XX_LineWithEditView et_rate;
    @BindView(R.id.cv_agentName)
    public EXChooserView cv_agentName;
    @BindView(R.id.btn)
    public TextView btn;

    /**
     * Stays null unless the activity list has two or more entries, so tapping the activity chooser
     * does nothing when one or no activity came back.
     */
    public CommonSelectPopUtil<XG_A_MarketingInfoList_Model.MarketingInfoBean> popMarketingList;//营销活动选择弹窗
    /**
     * Filled from the list response and handed to the popup, which reads this same list object.
     */
    public List<XG_A_MarketingInfoList_Model.MarketingInfoBean> marketingList = new ArrayList<>();
    /**
     * Set automatically when the list holds a single activity, otherwise by the popup;
     * findCommission and setCommission both need it.
     */
    public XG_A_MarketingInfoList_Model.MarketingInfoBean marketing;//营销活动
    /**
     * Set by the event bus handler; choosing an activity on this screen does not clear it, so the
     * two selections can be made in either order.
     */
    public XG_A_DirectAgentList_Model.DirectAgentBean agentBean;//业务代表（或团队长）

    @Override
    public int getLayoutResourceId() {
        return 2131493826;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

        // The request is asynchronous, so the chooser shows no activity until its callback runs.
        setMarketingActivity();

        btn.setText(getString(2131755198));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        cv_activityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null when zero or one activity was returned, leaving nothing to choose.
                if (popMarketingList != null) {
                    popMarketingList.show(XG_A_InvitationCommissionActivity.this.getWindow()
                            .getDecorView());
                }
            }
        });
        cv_agentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker for direct agents; the chosen agent comes back through the
                // EventBus method below rather than as an activity result.
                startActivity(AgentSelectActivity.Companion.newIntent(XG_A_InvitationCommissionActivity.this, AgentBaseSelectFrag.SelectEnum.SELECT_DIRECT_AGENT.INSTANCE));
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCommission();
            }
        });
    }

    /**
     * MAIN_ORDERED queues delivery to the main thread, so updating views here is allowed. A null
     * value is ignored and the previous agent is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ValueEvent<XG_A_DirectAgentList_Model.DirectAgentBean> event) {
        XG_A_DirectAgentList_Model.DirectAgentBean bean = event.getValue();
        if (bean != null) {
            agentBean = bean;
            cv_agentName.setRightText(agentBean.getSubAgentName());
            // This does nothing if no activity is chosen yet. Choosing an activity later in this
            // screen calls it again.
            findCommission();
        }
    }

    /**
     * 营销活动
     */
    private void setMarketingActivity() {
        XG_HttpService.INSTANCE.a_marketingInfoList(new XG_A_MarketingInfoList_Req(), XG_A_InvitationCommissionActivity.this, new NetCallback<XG_A_MarketingInfoList_Model>() {
            @Override
            public void onSuccess(XG_A_MarketingInfoList_Model model) {
                // An absent data block or an empty list leaves marketing null, so saving later
                // shows the "choose an activity first" toast.
                if (model.getData() == null || model.getData().getList().isEmpty()) {
                    return;
                }
                marketingList.addAll(model.getData().getList());
                // Example: a response with one activity selects it and shows its name; a response
                // with three leaves marketing null until the user picks one from the popup.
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
        // Confirming an item stores it, shows its name and re-queries the commission, which runs
        // only if an agent has already been chosen.
        popMarketingList = new CommonSelectPopUtil<>(this, "营销活动名称", marketingList,
                new CommonSelectPopUtil.SelectListener<XG_A_MarketingInfoList_Model.MarketingInfoBean>() {
                    @Override
                    public void onConfirm(XG_A_MarketingInfoList_Model.MarketingInfoBean item) {
                        marketing = item;
                        cv_activityName.setRightText(marketing.getActivityName());
                        findCommission();
                    }

                    @Override
                    public void bind(TextView et, XG_A_MarketingInfoList_Model.MarketingInfoBean item) {
                        et.setText(item.getActivityName());
                    }
                });
    }

    /**
     * 业务代表或团队长的邀请佣金
     */
    private void findCommission() {
        // The lookup needs both keys; with either one missing the call is skipped without a
        // message.
        if (agentBean == null || marketing == null) return;

        XG_A_FindCommission_Req req = new XG_A_FindCommission_Req();
        req.setActivityNo(marketing.getActivityNo());
        req.setSubAgentNo(agentBean.getSubAgentNo());
        XG_HttpService.INSTANCE.a_findCommission(req, XG_A_InvitationCommissionActivity.this, new NetCallback<XG_A_FindCommission_Model>() {
            @Override
            public void onSuccess(XG_A_FindCommission_Model model) {
                // The fetched rate is written into the editable field, replacing anything the user
                // had typed.
                et_rate.setRightText(model.getData().getFenRunColumn());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 设置邀请佣金比例
     */
    private void setCommission() {
        // The checks run in this order, so with neither chosen the user is asked for the activity
        // first.
        if (marketing == null) {
            CustomToast.showToast("请先选择营销活动");
            return;
        }
        if (agentBean == null) {
            CustomToast.showToast("请先选择代理商");
            return;
        }

        XG_A_CommissionSetting_Req req = new XG_A_CommissionSetting_Req();
        req.setSubAgentNo(agentBean.getSubAgentNo());
        req.setActivityNo(marketing.getActivityNo());
        // The rate is sent as the raw text of the field's right-hand edit box, with no parsing or
        // range check here.
        req.setFenRunColumn(et_rate.xx_right.getText().toString());
        XG_HttpService.INSTANCE.a_commissionSetting(req, XG_A_InvitationCommissionActivity.this, new NetCallback<XG_A_CommissionSetting_Model>() {
            @Override
            public void onSuccess(XG_A_CommissionSetting_Model model) {
                CustomToast.showToast("恭喜，操作成功");
                // The screen closes on success, so the toast is what confirms the save.
                finish();
            }

            @Override
            public void onError(EXNetError error) {
                // The server message is shown in a dialog; confirming calls setCommission again,
                // which reruns the checks and resends the current field text, while cancelling
                // leaves the screen as it is.
                MessageDialog.showConfirmDialog(XG_A_InvitationCommissionActivity.this, false, error.getInfo(),
                        new MessageDialog.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                setCommission();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
    }
}
