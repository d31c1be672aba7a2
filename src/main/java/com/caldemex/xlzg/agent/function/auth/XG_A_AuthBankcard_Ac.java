/*
 * Binds an agent's bank card: the user enters or scans a card number, picks or looks up the
 * issuing bank, requests an SMS code for the card's reserved phone and submits. A debounced text
 * watcher on the card number queries the bank name once the number is long enough, while a camera
 * scan and the bank picker return through onActivityResult and fill the same fields. Submitting
 * chains two requests, SMS validation and then the identify call, and only after both succeed does
 * it open the withdraw-password page and close this screen. An ad strip loads alongside, and each
 * ad's display and click are reported for analytics.
 */
package com.caldemex.xlzg.agent.function.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.ocrlib.bankcard.AbstractBankCardActivity;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.xlzg.agent.function.scancard.XG_A_OcrBankCardActivity;
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.func.XG_RichBank_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_A_ModifyWithdrawPwd_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_BankMsg_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSmsCodeValidate_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AgentIdentify_Req;
import com.caldemex.xlzg.pub.net.response.XG_BankMsg_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.XG_UserSmsCodeValidate_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.sobot.chat.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class XG_A_AuthBankcard_Ac extends XG_Base_Ac {

    public static final int REQUEST_CODE_RESULT = 0x1;
    /**
     * Scan results come back under this code and reach parseData, because onActivityResult singles
     * out only request code 1002.
     */
    public static final int REQUEST_CODE_SCAN = 0x2;

    /**
     * The agent name extra is optional: initDefaultUI falls back to the cached login's agent name
     * when it is null or empty.
     */
    public static Intent getInstance(Context context, String agentName) {
        Intent intent = new Intent(context, XG_A_AuthBankcard_Ac.class);
        intent.putExtra("intent_agent_name", agentName);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return 2131493795;
    }

    @BindView(2131297126)
    public TextView ex_head_title_tv;
    @BindView(2131299676)
    public XG_TitleTextureView tv_accountName;
    @BindView(2131300762)
    public EXChooserView xg_bankname;
    @BindView(2131300759)
    public XX_LineWithEditView xg_bankcardno;
    @BindView(2131300761)
    public XX_LineWithEditView xg_bankcardphoneno;
    @BindView(2131297764)
    public LinearLayout ll_adContainer;
    @BindView(2131300886)
    public EXEditText xg_smscode;
    @BindView(2131300810)
    public EXSmsTickButton xg_getsmscode;

    @BindView(2131300897)
    public XX_ImageView xg_top_0101;
    @BindView(2131300898)
    public Button xg_top_0102;
    @BindView(2131300900)
    public XX_ImageView xg_top_0201;
    @BindView(2131300901)
    public Button xg_top_0202;
    @BindView(2131300892)
    public XX_ImageView xg_switch;

    @BindView(2131300753)
    public XG_TitleTextureView xg_address;

    @Optional
    @OnClick({2131300754, 2131300762, 2131300898, 2131300901, 2131297116, 2131300892, 2131297781, 2131297548})
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131300762:
                // Request code 1002 is what onActivityResult checks to read the picked bank name
                // instead of parsing scan extras.
                startActivityForResult(new Intent(this, XG_AM_GetAllBankName_Ac.class), 1002);
                break;
            case 2131300754:
                startActivity(XG_Agreement_Ac.getInstance(this,"服务协议",XG_Login_Cache.INSTANCE.getAgreement().getData().getMerchantUrl()));
                break;
            case 2131300892:
                // Flips the switch image's selected state on each tap; nothing else in this screen
                // reads it.
                xg_switch.setSelected(!xg_switch.isSelected());
                break;
            case 2131297548:
                // Scans always use horizontal card orientation; the value travels as an extra to
                // the scan activity.
                checkPermissionToDetect(AbstractBankCardActivity.CARD_ORIENTATION_HORIZONTAL);
                break;
            case 2131297116:
                sendDatasRequest();
                break;
        }
    }

    /*
     *权限检测
     */
    private void checkPermissionToDetect(final int orientation) {
        // Runtime permission requests only exist from Android 6.0 (API 23); below that,
        // permissions are granted at install time, so the scan page opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {     // 判断系统是否是 Android 6.0 以上
            List<String> permissions = new ArrayList<>();
            permissions.add("android.permission.CAMERA");
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            // Only the all-granted callback is handled here, so the scan page opens only when both
            // camera and storage are granted.
            PermissionRequester.getInstance().requestPermissions(XG_A_AuthBankcard_Ac.this, permissions, "", new PermissionRequester.PermissionsCall() {
                @Override
                public void onAllGranted() {     // 允许权限
                    startDetectActivity(orientation);
                }
            });
        } else {
            startDetectActivity(orientation);
        }
    }

    /*
       *进入扫描页
       */
    private void startDetectActivity(int orientation) {
        Intent intent = new Intent(this, XG_A_OcrBankCardActivity.class);
        intent.putExtra("extra_card_orientation", orientation);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /*
     *解析结果
     */
    private void parseData(Intent data) {
        // Fills both the card number and the bank name from the scan result; either extra may be
        // absent, in which case setRightText receives null.
        String cardNumber = data.getStringExtra("extra_card_number");
        xg_bankcardno.setRightText(cardNumber);
        String bankName = data.getStringExtra("extra_bank_name");
        xg_bankname.setRightText(bankName);
    }

    /**
     * Holds the timer for the pending bank lookup; the text watcher replaces it on every edit and
     * onDestroy cancels it.
     */
    public Timer timer = new Timer();

    @Override
    public void initView() {
        initDefaultUI();
        // Debounces the bank lookup: each change cancels the pending timer, and afterTextChanged
        // schedules a new one 500 ms out. For example, typing a 13th digit and pausing for half a
        // second fires one lookup, while a further keystroke inside that half second cancels it
        // and restarts the wait.
        xg_bankcardno.xx_right.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null) {
                    // A cancelled Timer cannot be rescheduled, which is why afterTextChanged
                    // creates a fresh Timer each time.
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's background thread, so the length check and
                        // the request are moved back to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only numbers longer than 12 characters are looked up; 12 or
                                // fewer never trigger the request.
                                if (xg_bankcardno.getText().length() > 12) {
                                    getBankMsg();
                                }
                            }
                        });
                    }
                }, 500); //延时
            }
        });
    }

    /*
     * 根据卡号查询开户行
     */
    private void getBankMsg() {
        XG_BankMsg_Req xg_bankMsg_req = new XG_BankMsg_Req();
        xg_bankMsg_req.setBankCardNo(xg_bankcardno.getText());
        XG_HttpService.INSTANCE.queryBankName(xg_bankMsg_req, null, new NetCallback<XG_BankMsg_Model>() {
            @Override
            public void onSuccess(XG_BankMsg_Model response) {
                // The returned bank name overwrites whatever the user had picked or scanned.
                xg_bankname.setRightText(response.getData().getBankName());
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }
        });
    }

    @Override
    public void init() {
    }

    private void initDefaultUI() {
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so either case
        // shows the cached agent name.
        tv_accountName.setContent(TextUtils.isEmpty(getIntent().getStringExtra("intent_agent_name")) ?
                XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().getAgentName() :
                getIntent().getStringExtra("intent_agent_name"));
        initAdList();
    }

    private void initAdList() {
        XG_P_AdList_Req req = new XG_P_AdList_Req();
        req.setPositionNo(XG_Constant.AdPositionEnum.AGENTDEBIT.name());
        // On error nothing is shown and the ad container stays empty, so the rest of the screen
        // works without ads.
        XG_HttpService.INSTANCE.p_adList(req, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(final XG_P_AdList_Model response) {
                LayoutInflater inflater = LayoutInflater.from(XG_A_AuthBankcard_Ac.this);
                // One row is inflated and added per ad in list order, and a show event is reported
                // for each row as it is added.
                for (final XG_P_AdList_Model.AdBean adBean : response.getData().getList()) {
                    final View view = inflater.inflate(2131494183, ll_adContainer, false);
                    ImageLoader.getInstance().loadImage(XG_A_AuthBankcard_Ac.this, (ImageView) view.findViewById(2131300746), adBean.getImg());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ads without a link do nothing and report no click. Among linked ads,
                            // a remark containing the given bank text takes priority, then an ad
                            // number equal to "UnionPolicy" ignoring case, and everything else
                            // opens the generic web page with the ad's title and link.
                            if (!TextUtils.isEmpty(adBean.getLinkUrl())) {
                                if (adBean.getAdRemark().contains("富民银行")) {
                                    startActivity(XG_RichBank_Ac.Companion.newIntent(XG_A_AuthBankcard_Ac.this,adBean.getTitle(), adBean.getLinkUrl()));
                                }  else if ("UnionPolicy".equalsIgnoreCase(adBean.getAdNo())) {
                                    startActivity(XG_A_UnionMainAc.class);
                                } else {
                                    startActivity(XG_Agreement_Ac.getInstance(XG_A_AuthBankcard_Ac.this, adBean.getTitle(), adBean.getLinkUrl()));
                                }
                                // The click report carries the current time, the device model and
                                // the ad number.
                                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adBean.getAdNo());
                            }
                        }
                    });
                    ll_adContainer.addView(view);
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adBean.getAdNo());
                }
            }

            @Override
            public void onError(EXNetError netError) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on resultCode first. Activity.RESULT_OK is -1 and RESULT_CANCELED is 0, so
        // the custom codes 2 to 22 cannot collide with them. Codes 2 and 3 share one message,
        // codes 15 to 19 and anything not listed fall through silently, and a cancel from either
        // the picker or the scanner shows the same toast.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // With RESULT_OK, only request 1002 reads the bank name from the "1006" extra, and
                // the break inside the if skips parseData. Any other request, including the scan,
                // is parsed as scan data.
                if (requestCode == 1002) {
                    Bundle bundleBack = data.getExtras();
                    String bankName = bundleBack.getString("1006");
                    xg_bankname.setRightText(bankName);
                    break;
                }
                parseData(data);
                break;
            case Activity.RESULT_CANCELED:
                Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show();
                break;
            case 2:
            case 3:
                CustomToast.showToast(getString(2131755337));
                break;
            case 4:
                CustomToast.showToast(getString(2131755488));
                break;
            case 5:
                CustomToast.showToast(getString(2131755341));
                break;
            case 6:
                CustomToast.showToast(getString(2131755487));
                break;
            case 7:
                CustomToast.showToast(getString(2131755339));
                break;
            case 8:
                CustomToast.showToast(getString(2131755489));
                break;
            case 9:
                CustomToast.showToast(getString(2131756096));
                break;
            case 10:
                CustomToast.showToast(getString(2131755540));
                break;
            case 11:
                CustomToast.showToast(getString(2131755541));
                break;
            case 12:
                CustomToast.showToast(getString(2131755336));
                break;
            case 13:
                CustomToast.showToast(getString(2131755539));
                break;
            case 14:
                CustomToast.showToast(getString(2131755340));
                break;
            case 20:
                CustomToast.showToast(getString(2131755586));
                break;
            case 21:
                CustomToast.showToast(getString(2131755454));
                break;
            case 22:
                CustomToast.showToast(getString(2131755117));
                break;
        }
    }
    @Override
    public void initEvent() {
        // Sets the code button's listener through setAppOnClickListener rather than a plain
        // onClick binding.
        xg_getsmscode.setAppOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSmsCode();
            }
        });
    }

    private void getSmsCode() {
        // With an empty phone field the method returns before startTick, so the countdown does not
        // start and no request is sent.
        if (xg_bankcardphoneno.xx_right.getText().length() == 0) {
            CustomToast.showToast("请先输入预留手机号");
            return;
        }

        // The countdown starts before the request goes out; onError resets it so the user can
        // request a code again.
        xg_getsmscode.startTick();

        XG_ToSendSmsCode_Req request = new XG_ToSendSmsCode_Req();
        request.setBindMobile(String.valueOf(xg_bankcardphoneno.xx_right.getText()));
        // The type BIND_CARD must match the type sent to the validation request in
        // sendDatasRequest.
        request.setType(XG_Constant.SmsCodeTypeEnum.BIND_CARD.name());
        XG_HttpService.INSTANCE.toSendSmsCode(request, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model response) {
                CustomToast.showToast("发送短信成功");
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
                xg_getsmscode.resetTick();
            }
        });
    }


    private void sendDatasRequest() {
        // Card number and bank name are checked here; the SMS code sent to the reserved phone is
        // checked by the server before the request carries the account name, card number and bank
        // name.
        if (TextUtils.isEmpty(xg_bankcardno.getText())) {
            CustomToast.showToast("请先输入银行卡号");
            return;
        }

        if (TextUtils.isEmpty(xg_bankname.getText())) {
            CustomToast.showToast("请先选择开户行");
            return;
        }

        // The identify request is built before the SMS check so that the nested callback can
        // capture it. Its values are read from the fields at tap time, not after validation.
        XG_A_AgentIdentify_Req req = new XG_A_AgentIdentify_Req();
        req.setUserName(tv_accountName.getText());
        req.setBankCardNo(String.valueOf(xg_bankcardno.xx_right.getText()));
        req.setBankName(xg_bankname.getText());

        XG_UserSmsCodeValidate_Req smsReq = new XG_UserSmsCodeValidate_Req();
        smsReq.setBindMobile(String.valueOf(xg_bankcardphoneno.xx_right.getText()));
        smsReq.setCode(xg_smscode.getText());
        smsReq.setType(XG_Constant.SmsCodeTypeEnum.BIND_CARD.name());
        XG_HttpService.INSTANCE.userSmsCodeValidate(smsReq, this, new NetCallback<XG_UserSmsCodeValidate_Model>() {
            @Override
            public void onSuccess(XG_UserSmsCodeValidate_Model data) {
                // Runs only after the SMS code validates; a failure at either stage goes through
                // onNetError and leaves the screen open.
                XG_HttpService.INSTANCE.a_agentIdentify(req, XG_A_AuthBankcard_Ac.this, new NetCallback<XG_Base_Model>() {
                    @Override
                    public void onSuccess(XG_Base_Model response) {
                        CustomToast.showToast("绑卡成功");
                        // The true flag is passed to the withdraw-password page, and finish()
                        // removes this screen from the back stack so that Back does not return to
                        // the bound form.
                        startActivity(XG_A_ModifyWithdrawPwd_Ac.getInstance(XG_A_AuthBankcard_Ac.this, true));
                        finish();
                    }

                    @Override
                    public void onError(EXNetError netError) {
                        onNetError(netError);
                    }
                });
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }
        });
    }

    @Override
    public void onStop() {
        // Resets the countdown whenever the screen stops, so the button is reset when the user
        // returns.
        xg_getsmscode.resetTick();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancels the last scheduled lookup so that no bank request fires after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

    }
}
