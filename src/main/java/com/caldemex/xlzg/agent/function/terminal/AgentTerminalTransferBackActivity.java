/*
 * Transfers terminals back from a chosen sub-agent to the logged-in agent. The user picks the
 * source agent in AgentSelectActivity, and the choice returns as a ValueEvent that sets agentBean
 * and clears the entered range. Start and end serial numbers are typed or scanned, and scanning
 * needs camera permission. A text watcher waits 1.5 s after the last edit, then setSnAmount asks
 * the server which terminals lie in the range. It fills snNo and enables the button only if that
 * list is non-empty. transfer sends that list in one batch request.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_ScanPosCode_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalBatchTransferBack_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransferBack_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubAgent_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalBatchTransferBack_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransferBack_Model;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代理商-终端回拨
 */

public class AgentTerminalTransferBackActivity extends XG_AgentBaseActivity {

    @BindView(R.id.cv_agentName)
    public EXChooserView cv_agentName;

    @BindView(R.id.ev_startSn)
    public XX_LineWithEditView ev_startSn;

    @BindView(R.id.ev_endSn)
    public XX_LineWithEditView ev_endSn;

    @BindView(R.id.tv_amount)
    public TextView tv_amount;

    @BindView(R.id.btn)
    public TextView btn;

    /**
     * Tells onActivityResult which field gets the scanned number. The scan icon clicked sets it
     * before the scanner starts.
     */
    public boolean isStart;

    /**
     * Created with the constructing thread's looper, which is the main thread, so the delayed
     * query runs on the UI thread.
     */
    public Handler mHandler = new Handler();


    /**
     * Source agent of the transfer. It stays null until an event arrives, and both the range query
     * and transfer stop early while it is null.
     */
    public XG_A_SubAgent_Model.SubAgentBean agentBean;


    /**
     * The delayed range query. The watcher removes it and reposts it on every edit, so only an
     * edit followed by 1.5 s of quiet triggers a request.
     */
    public Runnable mRunable = new Runnable() {

        @Override
        public void run() {
            setSnAmount();
        }
    };

    /**
     * Minimum serial length before the watcher schedules any query.
     */
    public final int MIN_TERMINAL_NO = 8;

    /**
     * Serial numbers returned by the last range query. transfer sends exactly this list, and an
     * agent change clears it. A local variable in onActivityResult shadows this name.
     */
    public List<String> snNo = new ArrayList<>();

    public static Intent getInstance(Context context, String terminalName, String terminalType) {
        Intent intent = new Intent(context, AgentTerminalTransferBackActivity.class);
        intent.putExtra("intent_terminal_name", terminalName);
        intent.putExtra("intent_terminal_type", terminalType);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_agent_terminal_transferback;

    }

    /**
     * MAIN_ORDERED delivers on the main thread but always queues, even when posted from it. A
     * ValueEvent carrying any other value type is ignored. A new agent clears both serial fields
     * and the list, because the old range belonged to the previous agent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ValueEvent event) {
        if (event.getValue() instanceof XG_A_SubAgent_Model.SubAgentBean) {
            agentBean = (XG_A_SubAgent_Model.SubAgentBean) event.getValue();
            AgentTerminalTransferBackActivity.this.cv_agentName.setRightText(AgentTerminalTransferBackActivity.this.agentBean.getAgentName());
            clearData();
        }
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.cv_agentName, R.id.btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.cv_agentName:
                // The selection does not come back as an activity result. It arrives later through
                // the EventBus handler above.
                startActivity(AgentSelectActivity.Companion.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_BELONGS_AGENT.INSTANCE, ""));
                break;
            case R.id.btn:
                // initView disables the button, and only a range query returning at least one
                // serial enables it. This guard stops a transfer of a stale or empty list.
                if (!btn.isEnabled()) {
                    return;
                }
                transfer();
                break;
            default:
                break;
        }
    }


    @Override
    public void initEvent() {
        // Each scan icon records its target field before the scanner starts.
        ev_startSn.iv_tabIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isStart = true;
                setSnNo();

            }
        });
        ev_endSn.iv_tabIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isStart = false;
                setSnNo();
            }
        });

        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to either field cancels a pending query first, so a shorter or
                // mismatched range never queries with old text.
                mHandler.removeCallbacks(mRunable);
                // Example: start "12345678" and end "12345699" are both 8 long, so the query runs
                // 1.5 s later. With lengths 8 and 7 nothing is scheduled, and the earlier pending
                // query is already cancelled.
                if (ev_startSn.xx_right.getText().length() == ev_endSn.xx_right.getText().length()
                        && ev_startSn.xx_right.getText().length() >= MIN_TERMINAL_NO) {
                    mHandler.postDelayed(mRunable, 1500);
                }
            }
        };

        ev_startSn.xx_right.addTextChangedListener(watcher);
        ev_endSn.xx_right.addTextChangedListener(watcher);
    }

    @Override
    public void initView() {
        // Stays disabled until setSnAmount gets a non-empty serial list.
        btn.setEnabled(false);
    }


    @Override
    public void initData() {


    }

    /**
     * The scanner opens only when the camera permission is granted. Request code 1005 is what
     * onActivityResult checks.
     */
    private void setSnNo() {
        List<String> needPermissions_ = new ArrayList<>();
        needPermissions_.add(Manifest.permission.CAMERA);
        PermissionRequester.getInstance().requestPermissions(this, needPermissions_, getString(R.string.permission_camera_tip), new PermissionRequester.PermissionsCall() {
            @Override
            public void onAllGranted() {
                startActivityForResult(XG_M_ScanPosCode_Ac.class, 1005);
            }
        });


    }

    /**
     * 获取选中回拨终端列表
     */
    private void setSnAmount() {
        // This guard still matters when the runnable fires after a field was emptied by clearData.
        if (ev_startSn.xx_right.getText().length() == 0 || ev_endSn.xx_right.getText().length() == 0){
            return;
        }
        if (agentBean == null) {//选择划拨的代理商
            return;
        }


        XG_A_TerminalTransferBack_Req req = new XG_A_TerminalTransferBack_Req();
        req.setFromAgentName(agentBean.getAgentName());
        req.setFromAgentNo(agentBean.getAgentNo());
        req.setBeginSn(ev_startSn.xx_right.getText().toString());
        req.setEndSn(ev_endSn.xx_right.getText().toString());

        XG_HttpService.INSTANCE.a_terminalTransferBack(req, this, new NetCallback<XG_A_TerminalTransferBack_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalTransferBack_Model entity) {
                tv_amount.setText(entity.getData().getCount());
                snNo.clear();
                snNo.addAll(entity.getData().getSnNos());
                // The button state follows the returned list, so a range with no terminals
                // disables transfer again.
                if (snNo.isEmpty()) {
                    btn.setEnabled(false);
                } else {
                    btn.setEnabled(true);
                }
            }

            @Override
            public void onError(EXNetError error) {
                AgentTerminalTransferBackActivity.this.onNetError(error);
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a result for request 1005 that is present and non-empty.
        if (requestCode == 1005 && resultCode == RESULT_OK && data != null && data.hasExtra("result") && data.getStringExtra("result") != null
                && !"".equalsIgnoreCase(data.getStringExtra("result"))) {
            String snNo = data.getStringExtra("result");
            // Example: "SCAN...no=ABC123&k=1" splits on "no=" to give "ABC123&k=1", and cutting at
            // "&" leaves "ABC123". With no "no=" the text stays unchanged.
            if (snNo.contains("SCAN")) {
                String[] parts = snNo.split("no=");
                if (parts.length > 1) {
                    snNo = parts[1];
                    if (snNo.contains("&")) {
                        snNo = snNo.split("&")[0];
                    }
                }
            } else if (snNo.contains("/")) {
                String[] snNos = snNo.split("/");
                if (snNos.length >= 2) {
                    snNo = snNos[snNos.length - 2];
                }
            }

            // setText fires the text watcher, so a scanned value schedules the range query just as
            // typing does.
            if (isStart) {
                ev_startSn.xx_right.setText(snNo);
            } else {
                ev_endSn.xx_right.setText(snNo);
            }
        }
    }


    /**
     * 划拨机器
     */
    private void transfer() {
        // Checks run in order: agent first, then a non-empty serial list from a completed range
        // query.
        if (agentBean == null) {
            CustomToast.showToast("请选择回拨代理商");
            return;
        }
        if (snNo.isEmpty()) {
            CustomToast.showToast("请设置划拨终端号");
            return;
        }
        // The target of the transfer-back is always the logged-in agent taken from the login
        // cache.
        XG_A_BaseInfo_Model.Data baseAgentModel = XG_Login_Cache.INSTANCE.getLoginAgentInfo();

        XG_A_TerminalBatchTransferBack_Req req = new XG_A_TerminalBatchTransferBack_Req();
        req.setFromAgentName(agentBean.getAgentName());
        req.setFromAgentNo(agentBean.getAgentNo());
        req.setTargentAgentName(baseAgentModel.getAgentName());
        req.setTargentAgentNo(baseAgentModel.getAgentNo());
        req.setViewList(snNo);

        XG_HttpService.INSTANCE.a_terminalBatchTransferBack(req, this, new NetCallback<XG_A_TerminalBatchTransferBack_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalBatchTransferBack_Model entity) {
                // On success, the confirm action closes the screen and cancel keeps it open.
                MessageDialog.showConfirmDialog(AgentTerminalTransferBackActivity.this, true, "", new MessageDialog.DialogCallback() {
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
                // A failure shows the network error and then a dialog. Cancel reruns transfer with
                // the same list, and each new failure brings another dialog, while confirm closes
                // the screen.
                AgentTerminalTransferBackActivity.this.onNetError(error);
                MessageDialog.showConfirmDialog(AgentTerminalTransferBackActivity.this, false, error.getInfo(), new MessageDialog.DialogCallback() {

                    @Override
                    public void onCancel() {
                        transfer();
                    }

                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
            }
        });
    }


    /**
     * Clearing the text fires the watcher, which cancels any pending query because length 0 is
     * below the minimum. The amount then shows "0".
     */
    private void clearData() {
        ev_startSn.xx_right.setText(null);
        ev_endSn.xx_right.setText(null);
        snNo.clear();
        tv_amount.setText(String.valueOf(snNo.size()));

    }


    /**
     * This base-class permission hook also starts the scanner with request code 1005, so its
     * result takes the same parsing path.
     */
    @Override
    public void onPermissionSuccess() {
        super.onPermissionSuccess();
        startActivityForResult(XG_M_ScanPosCode_Ac.class, 1005);
    }
}
