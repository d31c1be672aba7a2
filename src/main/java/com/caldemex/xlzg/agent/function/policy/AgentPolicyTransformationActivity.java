/*
 * Lets the user move a chosen set of terminals from one policy to another. Clicks on the chooser
 * views open AgentSelectActivity, and its picks come back as EventBus events. A ValueEvent
 * carrying a PolicyBean fills the original or the target slot, depending on isOriginal, and a
 * StringListEvent fills terminals. The target and terminal pickers need an original policy first,
 * and each new policy pick resets the target and terminal selection. Submitting checks all three
 * selections, asks for confirmation, and sends one conversion request; confirming the success
 * dialog closes the screen.
 */
package com.caldemex.xlzg.agent.function.policy;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.view.CommonDialog;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag;
import com.caldemex.xlzg.pub.envbus.event.StringListEvent;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PolicyTransformation_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PolicyTransformation_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalConvertible_Model;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 政策一键转换
 */
public class AgentPolicyTransformationActivity extends XG_AgentBaseActivity {

    /**
     * These fields are assigned by AgentPolicyTransformationActivity_ViewBinding; the first three
     * ids are also click targets dispatched to onClick.
     */
    @BindView(2131296860)
    public EXChooserView cv_original;
    @BindView(2131296886)
    public EXChooserView cv_target;
    @BindView(2131296881)
    public EXChooserView cv_snNo;
    @BindView(2131297108)
    public XG_TitleTextureView ev_amount;

    /**
     * 选择的是原政策还是目标政策  true是原政策，false是目标政策
     */
    public boolean isOriginal;
    // 原政策信息
    public XG_A_TerminalConvertible_Model.PolicyBean originalPolicyBean;
    // 目标政策信息
    public XG_A_TerminalConvertible_Model.PolicyBean targetPolicyBean;
    // 选中的终端
    public List<String> terminals = new ArrayList<>();

    /**
     * 政策一键转换
     */
    private void changePolicy() {
        // Original and target both come from the PolicyBean fields, so both must be non-null;
        // showConfirm checks this before the first call.
        XG_A_PolicyTransformation_Req req = new XG_A_PolicyTransformation_Req();
        req.setProductId(originalPolicyBean.getProductId());
        req.setPolicyId(originalPolicyBean.getPolicyId());
        req.setTargetProductId(targetPolicyBean.getProductId());
        req.setTargetPolicyId(targetPolicyBean.getPolicyId());
        req.setViewList(terminals);
        // The outcome arrives in exactly one of the two callbacks below.
        XG_HttpService.INSTANCE.a_terminalPolicyTransformation(
                req,
                this,
                new NetCallback<XG_A_PolicyTransformation_Model>() {
                    @Override
                    public void onSuccess(XG_A_PolicyTransformation_Model data) {
                        // Confirming the success dialog closes the screen; cancelling keeps it
                        // open with the same selections.
                        MessageDialog.showConfirmDialog(AgentPolicyTransformationActivity.this, true, "", new MessageDialog.DialogCallback() {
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
                    public void onError(EXNetError errorInfo) {
                        // The failure dialog shows the server message. Confirming sends the
                        // request again by calling changePolicy with whatever selection is current
                        // then, so a retry that fails prompts again.
                        MessageDialog.showConfirmDialog(AgentPolicyTransformationActivity.this, false, errorInfo.getInfo(), new MessageDialog.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                changePolicy();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
        );
    }

    /**
     * Clears the target policy, the chosen terminals and their display, but keeps the original
     * policy. It runs before every policy pick, so a new original invalidates an earlier target
     * and terminals, and picking a target also drops the chosen terminals.
     */
    private void initialize() {
        cv_target.setRightText("");
        cv_snNo.setRightText("");
        ev_amount.setContent("");
        targetPolicyBean = null;
        terminals.clear();
    }

    /**
     * Receives the policy picked in AgentSelectActivity, delivered on the main thread so the views
     * can be updated. isOriginal, set in onClick before the picker is launched, decides which slot
     * the bean fills; values of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ValueEvent event) {
        if (event.getValue() instanceof XG_A_TerminalConvertible_Model.PolicyBean) {
            initialize();
            if (isOriginal) {
                originalPolicyBean = (XG_A_TerminalConvertible_Model.PolicyBean) event.getValue();
                cv_original.setRightText(originalPolicyBean.getProductName());
            } else {
                targetPolicyBean = (XG_A_TerminalConvertible_Model.PolicyBean) event.getValue();
                cv_target.setRightText(targetPolicyBean.getProductName());
            }
        }
    }

    /**
     * 显示确认弹框
     */
    private void showConfirm() {
        // Checks run in the order original, target, terminals; the first one missing shows its
        // toast and stops.
        if (originalPolicyBean == null) {
            CustomToast.showToast("" + getString(2131755662));
            return;
        }
        if (targetPolicyBean == null) {
            CustomToast.showToast("" + getString(2131755664));
            return;
        }
        if (terminals.isEmpty()) {
            CustomToast.showToast("");
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        // The message template takes the terminal count as text and the target policy name, for
        // example "3" for three chosen terminals.
        builder.setMessage(String.format(getResources().getString(2131755663), String.valueOf(terminals.size()), targetPolicyBean.getPolicyName()));
        builder.setCancelable(false);
        // The dialog is not cancelable, so only these two buttons close it; the positive one
        // submits.
        builder.setPositiveButton(2131755145, (dialog, which) -> {
            changePolicy();
            dialog.dismiss();
        });
        builder.setNegativeButton(2131755141, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Receives the terminals chosen in the convertible picker and replaces the current list rather
     * than appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(StringListEvent event) {
        terminals.clear();
        terminals.addAll(event.getItems());
        // Builds the display text by joining the items in order, appending the separator after
        // each item that differs from the last one; for A, B, C the separator follows A and B
        // only.
        StringBuilder sb = new StringBuilder("");
        for (String str : event.getItems()) {
            sb.append(str);
            if (!str.equals(event.getItems().get(event.getItems().size() - 1))) {
                sb.append("");
            }
        }
        cv_snNo.setRightText(sb.toString());
        // The amount field shows the item count, for example "3" for three terminals.
        ev_amount.setContent(String.valueOf(event.getItems().size()));
    }

    @Override
    public int getLayoutResourceId() {
        return 2131493857;
    }

    /**
     * The base class lifecycle hooks are left empty; this screen works through its bound views and
     * event handlers.
     */
    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * The four ids are cv_original, cv_target, cv_snNo, and one view bound only for its click,
     * which submits.
     */
    @OnClick({2131296860, 2131296886, 2131296881, 2131296590})
    public void onClick(View view) {
        switch (view.getId()) {
            // Marks the next policy event as the original, then opens the policy picker with no
            // extra data.
            case 2131296860:
                isOriginal = true;
                startActivity(AgentSelectActivity.Companion.newIntent(AgentPolicyTransformationActivity.this, AgentBaseSelectFrag.SelectEnum.SELECT_POLICY.INSTANCE));
                break;
            // The target picker receives the original policy as JSON, so an original must already
            // be chosen.
            case 2131296886:
                if (originalPolicyBean == null) {
                    CustomToast.showToast("");
                    return;
                }
                isOriginal = false;
                startActivity(AgentSelectActivity.Companion.newIntent(AgentPolicyTransformationActivity.this, AgentBaseSelectFrag.SelectEnum.SELECT_POLICY.INSTANCE, JsonUtils.toJson(originalPolicyBean)));
                break;
            // The terminal picker also gets the original policy as JSON; isOriginal is untouched
            // because this result comes back as a StringListEvent.
            case 2131296881:
                if (originalPolicyBean == null) {
                    CustomToast.showToast("");
                    return;
                }
                startActivity(AgentSelectActivity.Companion.newIntent(AgentPolicyTransformationActivity.this, AgentBaseSelectFrag.SelectEnum.SELECT_CONVERTIBLE.INSTANCE, JsonUtils.toJson(originalPolicyBean)));
                break;
            case 2131296590:
                showConfirm();
                break;
            default:
                break;
        }
    }
}
