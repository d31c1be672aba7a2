/*
 * Screen for setting a withdrawal reward for a direct sub-agent under a chosen profit account
 * type. The agent is picked on AgentSelectActivity and comes back through the ValueEvent handler,
 * the account type comes from the profitPop list, and the amount comes from et_amount. The button
 * checks all three before configureWithdraw sends them. Picking a new account type clears the
 * chosen agent. Success shows a dialog whose confirm closes the screen, while cancelling the error
 * dialog sends the request again.
 */
package com.caldemex.xlzg.agent.function.merchant;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ConfigureWithdraw_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ConfigureWithdraw_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAgentList_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现设置
 */
public class XG_A_WithdrawSettingActivity extends XG_Base_Ac {

    @BindView(R.id.cv_agentName)
    public EXChooserView cv_agentName;
    @BindView(R.id.et_amount)
    public XX_LineWithEditView et_amount;
    @BindView(R.id.btn)
    public TextView btn;
    @BindView(R.id.cv_profitCategory)
    public EXChooserView cv_profitCategory;

    /**
     * Set only by the ValueEvent handler and cleared when the account type changes; while null the
     * button refuses to submit.
     */
    public XG_A_DirectAgentList_Model.DirectAgentBean agentBean;

    /**
     * Code of the chosen account type, sent with the request and passed to the agent picker. It
     * stays null until chosen, unless the logged-in agent's hide flag fixes it to AGENTINCOME.
     */
    public String accountType;

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        btn.setText("设置");

        // When the logged-in agent's hide-profit flag is set, the type is preset to AGENTINCOME
        // with the label "分润账户" and the chooser style is updated with false.
        if (XG_Login_Cache.INSTANCE.getLoginAgentInfo().isHideProfitFlag()) {
            cv_profitCategory.setRightText("分润账户");
            cv_profitCategory.updateStyle(false);
            accountType = XG_Constant.AccountEnum.AGENTINCOME.name();
        }

        // The popup lists every ProfitAccountEnum. On confirm it stores getCode(), shows
        // getDesc(), and clears the agent, because that agent was picked under the previous type.
        profitPop = new CommonSelectPopUtil<XG_Constant.ProfitAccountEnum>(this, "选择账户类型", Arrays.asList(XG_Constant.ProfitAccountEnum.values()), new CommonSelectPopUtil.SelectListener<XG_Constant.ProfitAccountEnum>() {
            @Override
            public void onConfirm(XG_Constant.ProfitAccountEnum profitAccountEnum) {
                accountType = profitAccountEnum.getCode();
                cv_profitCategory.setRightText(profitAccountEnum.getDesc());
                cv_agentName.setRightText(null);
                agentBean = null;
            }

            @Override
            public void bind(TextView tv, XG_Constant.ProfitAccountEnum profitAccountEnum) {
                tv.setText(profitAccountEnum.getDesc());
            }
        });
    }

    /**
     * Assigned in initView, so it is null until initView has run; the chooser's click handler
     * relies on that.
     */
    public CommonSelectPopUtil<XG_Constant.ProfitAccountEnum> profitPop;

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        cv_agentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker in SELECT_DIRECT_AGENT mode with the current accountType, which
                // may still be null. The chosen agent arrives later as a ValueEvent.
                startActivity(AgentSelectActivity.Companion.newIntent(XG_A_WithdrawSettingActivity.this, AgentBaseSelectFrag.SelectEnum.SELECT_DIRECT_AGENT.INSTANCE, accountType));
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (agent, then account type, then amount), and only the first
                // failure shows a toast. The amount is only checked for being non-empty and is
                // sent as typed.
                if (agentBean == null) {
                    CustomToast.showToast("请先选择代理商");
                    return;
                }

                if (accountType == null) {
                    CustomToast.showToast("请先选择账户类型");
                    return;
                }

                if (et_amount.xx_right.getText().toString().isEmpty()) {
                    CustomToast.showToast("请先设置提现奖励金额");
                    return;
                }
                configureWithdraw();
            }
        });
        cv_profitCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so the popup is not covered by it.
                hideSoftInputKeyboard();
                profitPop.show(getWindow().getDecorView());
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xlzg_a_withdraw_setting_ac;
    }


    /**
     * 提现设置
     */
    private void configureWithdraw() {
        XG_A_ConfigureWithdraw_Req configureWithdraw_req = new XG_A_ConfigureWithdraw_Req();
        // agentBean is non-null here because the button handler checks it before calling; retries
        // from the error dialog reuse the same fields.
        configureWithdraw_req.setSubAgentNo(agentBean.getSubAgentNo());
        configureWithdraw_req.setWithdrawalReward(et_amount.xx_right.getText().toString());
        configureWithdraw_req.setAccountType(accountType);

        XG_HttpService.INSTANCE.a_configureWithdraw(configureWithdraw_req, this, new NetCallback<XG_A_ConfigureWithdraw_Model>() {
            @Override
            public void onSuccess(XG_A_ConfigureWithdraw_Model response) {
                // The message is empty and the flag is true; only the confirm callback acts,
                // closing the screen.
                MessageDialog.showConfirmDialog(XG_A_WithdrawSettingActivity.this, true, "", new MessageDialog.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onError(EXNetError error) {

                // Shows the server's error text with the flag false. Cancelling calls
                // configureWithdraw again and re-reads the amount from the view, while confirming
                // just dismisses.
                MessageDialog.showConfirmDialog(XG_A_WithdrawSettingActivity.this, false, error.getInfo(), new MessageDialog.DialogCallback() {
                    @Override
                    public void onCancel() {
                        configureWithdraw();
                    }

                    @Override
                    public void onConfirm() {

                    }
                });
            }
        });
    }

    /**
     * Delivered on the main thread in posting order. Any ValueEvent whose value is not a
     * DirectAgentBean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ValueEvent valueEvent) {
        Object obj = valueEvent.getValue();
        if (obj instanceof XG_A_DirectAgentList_Model.DirectAgentBean) {
            agentBean = (XG_A_DirectAgentList_Model.DirectAgentBean) obj;
            cv_agentName.setRightText(agentBean.getSubAgentName());

            // A stored reward is prefilled. Otherwise the field is emptied and shows the hint
            // "0.00".
            if (agentBean.getWithdrawalReward() != null) {
                et_amount.setRightText(agentBean.getWithdrawalReward());
            } else {
                et_amount.xx_right.setText("");
                et_amount.xx_right.setHint("0.00");
            }

            // Puts the cursor after the last character, focuses the amount field and opens the
            // keyboard so the reward can be edited at once.
            et_amount.xx_right.setSelection(et_amount.xx_right.getText().toString().length());
            et_amount.xx_right.requestFocus();
            showSoftInputKeyboard(et_amount.xx_right);
        }
    }
}
