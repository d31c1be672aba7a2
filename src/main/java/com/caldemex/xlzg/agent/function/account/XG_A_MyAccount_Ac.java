/*
 * Shows the agent's account balance with a withdraw button. On every resume, setBalance() requests
 * the balance list and uses its first result. That result supplies the shown amount, the
 * accountType later passed to the withdraw screen, and whether the withdraw button is visible.
 * initView() sets the button's visibility first from the logged-in user's type. Tapping the
 * container opens the amount list, and tapping withdraw opens the withdraw screen.
 */
package com.caldemex.xlzg.agent.function.account;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BalanceList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BalanceList_Model;

/**
 * 我的账户
 */

public class XG_A_MyAccount_Ac extends XG_AgentBaseActivity {
    public final org.slf4j.Logger logger = AppLogger.getLogger();
    public final String TAG = XG_A_MyAccount_Ac.class.getSimpleName();

    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.xg_container)
    public RelativeLayout xg_container;
    @BindView(R.id.xg_amount)
    public TextView xg_amount;
    @BindView(R.id.xg_withdraw)
    public Button xg_withdraw;

    /**
     * This starts empty and is set only by a successful balance response, so withdrawing before
     * that response passes an empty account type.
     */
    public String accountType = "";

    private void setBalance() {
        XG_A_BalanceList_Req req = new XG_A_BalanceList_Req();

        XG_HttpService.INSTANCE.a_balance(req, this, new NetCallback<XG_A_BalanceList_Model>() {
            @Override
            public void onSuccess(XG_A_BalanceList_Model model) {
                // Only the first entry of the results is used for the amount, the account type and
                // the withdraw decision.
                xg_amount.setText("￥" + model.getData().getResults().get(0).getBalance());
                accountType = model.getData().getResults().get(0).getAccountType();
                // Only the exact strings "0" and "0.00" hide the button. Example: "12.50" with
                // canWithdraw "1" shows it, and "0.0" matches neither string, so it falls through
                // to the canWithdraw check.
                if (model.getData().getResults().get(0).getBalance().equalsIgnoreCase("0")
                        || model.getData().getResults().get(0).getBalance().equalsIgnoreCase("0.00")) {
                    showWithdrawUI(false);
                } else {
                    boolean isShow = "1".equalsIgnoreCase(model.getData().getResults().get(0).getCanWithdraw());
                    showWithdrawUI(isShow);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void showWithdrawUI(boolean isShow) {
        xg_withdraw.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_account_ac;
    }

    @Override
    public void initView() {
        // AGENT_CLERK users get the button hidden here, matched on the enum name ignoring case.
        // showWithdrawUI() sets the visibility again whenever a balance response arrives.
        if (XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
            xg_withdraw.setVisibility(View.GONE);
        } else {
            xg_withdraw.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.xg_container, R.id.xg_withdraw})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xg_container:
                gotoAccountList();
                break;
            case R.id.xg_withdraw:
                gotoWithDraw();
                break;
        }
    }

    private void gotoAccountList() {
        startActivity(XG_A_MyAccountProfitList_Ac.getInstance(this, getString(R.string.xg_account_profit)));
    }

    private void gotoWithDraw() {
        // accountType is the value stored by the latest successful balance response.
        startActivity(XG_A_Withdraw_Ac.getInstance(this, accountType));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is fetched on each resume, not once, so the amount and the button reflect
        // any change made on a screen opened from here.
        setBalance();
    }
}
