/*
 * Lets a merchant bind a payment terminal by serial number, typed or scanned, optionally to a
 * branch store. For a head-type merchant, initView loads up to 100 branch stores and builds a
 * picker whose first entry is the merchant itself. Scanning passes the camera permission check
 * before the scanner screen opens, and onActivityResult pulls a serial out of the scanned text.
 * Confirm shows a check dialog, then queryTerminal asks the server whether a contract is needed
 * and routes to the signing prompt, the sign-plan screen or bind. snArray, tempScanSn and
 * selectStore are shared across these steps and decide which serial and merchant number are sent.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.caldemex.xlzg.R;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_SignAgreement_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_M_BranchTerminalBindQuery_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchTerminalBind_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model.StoreBean;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminalBind_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminlaBindQuery_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端添加、门店终端添加
 */
@Route(path = "/m/terminal/add")
public class XG_M_BindTerminal_Ac extends XG_Base_Ac {

    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult matches on it to
     * start the scanner once access is granted.
     */
    public static final int REQUESTCODE_BIND_POS_PERMISSION_CAMERA = 11212;

    @BindView(R.id.xg_sn_exet)
    public EXEditText xg_sn_exet;

    @BindView(R.id.ll_storeName)
    public LinearLayout ll_storeName;
    @BindView(R.id.tv_storeName)
    public TextView tv_storeName;

    public CommonSelectPopUtil activityDialog;
    /**
     * Raw or parsed scan result; when non-null, queryTerminal and bind send it instead of the
     * field text, and the text watcher resets it to null once the field stops matching tempScanSn.
     */
    public String snArray;
    /**
     * Serial written to the field by some scan branches, set before the field text so that a text
     * change matching it does not clear snArray.
     */
    public String tempScanSn;


    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_bind_pos_ac;
    }

    /**
     * Store chosen in the picker or from an event; while it is null, requests fall back to the
     * logged-in merchant number.
     */
    public StoreBean selectStore;


    @Override
    public void initView() {
        // Only head-type merchants load the branch list; the request asks for page 0 with 100
        // entries, so stores beyond that are not offered.
        if (XG_Constant.MerchantBusinessTypeEnum.HEAD.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBusinessType())) {
            XG_M_BranchStoreList_Req req = new XG_M_BranchStoreList_Req();
            req.setPageIndex(0);
            req.setPageSize(100);
            XG_HttpService.INSTANCE.m_branchStoreList(req, this, new NetCallback<XG_M_BranchStoreList_Model>() {
                @Override
                public void onSuccess(XG_M_BranchStoreList_Model model) {
                    List<StoreBean> list = model.getData().getResultList();
                    // With no branches returned, the store row keeps its layout visibility and
                    // selectStore stays null.
                    if (list != null && list.size() > 0) {
                        ll_storeName.setVisibility(View.VISIBLE);
                        // Entry for the logged-in merchant itself with an empty shop name, put
                        // first and preselected so binding goes to the head merchant unless a
                        // branch is picked.
                        StoreBean store = new StoreBean();
                        store.setBranchMerchantNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());
                        store.setBranchMerchantShopName("");
                        list.add(0, store);
                        selectStore = store;
                        tv_storeName.setText(selectStore.getBranchMerchantShopName());
                        activityDialog = new CommonSelectPopUtil<StoreBean>(mActivity, "", list, new CommonSelectPopUtil.SelectListener() {
                            @Override
                            public void onConfirm(Object object) {
                                selectStore = (StoreBean) object;
                                tv_storeName.setText(selectStore.getBranchMerchantShopName());
                            }

                            @Override
                            public void bind(TextView tv, Object object) {
                                tv.setText(((StoreBean) object).getBranchMerchantShopName());
                            }
                        });
                    }
                }

                // A failed load is ignored; selectStore stays null and the picker is not created.
                @Override
                public void onError(EXNetError e) {

                }
            });
        }
        xg_sn_exet.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that makes the field differ from tempScanSn drops the scan result, so
                // the field text is sent instead; the comparison ignores case.
                if (!s.toString().equalsIgnoreCase(tempScanSn)) {
                    snArray = null;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }

    @Override
    public void init() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)//在ui线程执行
    public void EventBus(ValueEvent<XG_M_BranchStoreList_Model.StoreBean> event) {
        // Replaces the current store with the posted one and shows its name in the store row.
        selectStore = event.getValue();
        tv_storeName.setText(selectStore.getBranchMerchantShopName());
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1005 is the request code used when starting XG_M_ScanPosCode_Ac; the result extra
            // holds the scanned text.
            case 1005:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.hasExtra("result") && data.getStringExtra("result") != null && !"".equalsIgnoreCase(data.getStringExtra("result"))) {
                        snArray = data.getStringExtra("result");
                        String sData="result:"+snArray;
                        if(TextUtils.isEmpty(snArray)){
                            return;
                        }

                        // For text with this prefix, the regex takes everything after deviceId= up
                        // to the first %, e.g. ...deviceId=AB12%26x gives AB12; if there is no
                        // match, the field is left unchanged.
                        if(snArray.startsWith("https://qr.alipay.com")){
                            Pattern pattern = Pattern.compile("(?<=deviceId=)[^%]+");
                            Matcher matcher = pattern.matcher(snArray);
                            if (matcher.find()) {
                                snArray = matcher.group();
                                xg_sn_exet.setText(snArray);
                            }
                         return;
                        }
                        // Takes the part after the last =, e.g. a=b=C9 gives C9, while snArray
                        // keeps the full scanned text.
                        if(snArray.contains("wechatpay")){
                            //用=分割字符串
                            String[] split = snArray.split("=");
                            //拿到最后一个参数
                            tempScanSn = split[split.length-1];
                            xg_sn_exet.setText(tempScanSn);
                            return;
                        }
                        // Treated as JSON and the machineCode property shown; text that does not
                        // parse is dropped without a message.
                        if(snArray.contains("machineCode")){
                            try {
                                JSONObject jsonObject = new JSONObject(snArray);
                                String code = jsonObject.getString("machineCode");
                                xg_sn_exet.setText(code);
                                return;
                            } catch (JSONException e) {
                                return;
                            }
                        }

                        if(snArray.contains("SCAN")){
                            String result[] = snArray.split("");
                            tempScanSn = result[1];
                            // Anything from the first & onward is cut off.
                            if(tempScanSn.contains("&")){
                                String[] split = tempScanSn.split("&");
                                tempScanSn = split[0];
                            }
                            xg_sn_exet.setText(tempScanSn);
                            return;
                        }
                        // Takes the second-to-last piece, e.g. x/y/SN77/z gives SN77; with only
                        // one piece the whole text is kept.
                        if(snArray.contains("/")){
                            String[] split = snArray.split("/");
                            tempScanSn = split.length >= 2 ? split[split.length-2] : snArray;
                            xg_sn_exet.setText(tempScanSn);
                            return;
                        }
                        // Any other text is shown unchanged.
                        xg_sn_exet.setText(snArray);

                    }
                }
                break;
        }
    }

    @OnClick({R.id.llScanSN, R.id.confirmBtn,R.id.ll_scan,R.id.ll_storeName})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llScanSN:
            case R.id.ll_scan:
                //申请拍照权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUESTCODE_BIND_POS_PERMISSION_CAMERA);
                    return;
                }
                startActivityForResult(XG_M_ScanPosCode_Ac.class, 1005);
                break;
            case R.id.confirmBtn:
                confirm();
                break;

            case R.id.ll_storeName:
                // activityDialog is created only after a head merchant's non-empty store list
                // loads, which is also when this row is made visible.
                if(!activityDialog.isShowing()){
                    activityDialog.show(this.getWindow().getDecorView());
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUESTCODE_BIND_POS_PERMISSION_CAMERA) {
            // A denial leaves the screen as it is.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(XG_M_ScanPosCode_Ac.class, 1005);
            }
        }
    }

    private void confirm() {
        // A blank serial stops here with a toast before any request is sent.
        if (TextUtils.isEmpty(xg_sn_exet.getText())) {
            CustomToast.showToast("");
            return;
        }

        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setMessage("" + xg_sn_exet.getText() + "");
        builder.setNegativeButton("", null);
        // Only the positive button leads on to queryTerminal.
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                queryTerminal();
            }
        });
        builder.create().show();
    }

    /**
     * Sends the bind request for the selected store's merchant number, or for the logged-in
     * merchant's when none is selected, with the scan result taking precedence over the typed
     * serial.
     */
    private void bind(boolean isContract) {
        XG_M_BranchTerminalBind_Req req = new XG_M_BranchTerminalBind_Req();
        if (selectStore != null) {
            req.setMerchantNo(selectStore.getBranchMerchantNo());
        } else {
            req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());

        }
        req.setSnNo(snArray == null ? xg_sn_exet.getText() : snArray);
        req.setContractFlag(isContract);
        XG_HttpService.INSTANCE.m_branchTerminalBind(req, this, new NetCallback<XG_M_BranchTerminalBind_Model>() {
            @Override
            public void onSuccess(XG_M_BranchTerminalBind_Model model) {
                //易联云当前终端类型为扫码盒子。 如需连接收银机一起使用时请记得设置支付关键字
                if (XG_Constant.TerminalTypeEnum.YILIANYUN.getCode().equalsIgnoreCase(model.getData().getTerminalType())) {
                    CommonRemindDialogUtil dialog = new CommonRemindDialogUtil(mActivity);
                    dialog.setTitle(null);
                    dialog.setIcon(getDrawable(R.drawable.scan_gong));
                    dialog.setContent("");
                    dialog.setContentSecond("当前终端类型为扫码打印盒子，如链接收银机一起使用时请记得设置支付关键字");
                    dialog.setCancelButton("", new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialog) {
                            dialog.dismiss();
                            startActivity(XG_M_SetPrinterConfig_Ac.Companion.newIntent(mActivity, xg_sn_exet.getText()));
                            finish();
                        }
                    });
                    dialog.setConfirmAction("", new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialog) {
                            dialog.dismiss();
                            startActivity(XG_M_SetTerminalKeyword_Ac.Companion.createIntent(mActivity, "", xg_sn_exet.getText()));
                            finish();
                        }
                    });
                    dialog.show(getWindow().getDecorView());
                } else {
                    CustomToast.showToast("");
                    finish();
                }
            }

            @Override
            public void onError(EXNetError e) {
                MessageDialog.showMessage(XG_M_BindTerminal_Ac.this, e.getInfo() + "", null);
            }
        });
    }

    /**
     * 查询终端是否需要签约
     */
    private void queryTerminal() {
        // Uses the same merchant and serial choice as bind, so the check and the later bind refer
        // to the same terminal.
        XG_M_BranchTerminalBindQuery_Req req = new XG_M_BranchTerminalBindQuery_Req();
        if (selectStore != null) {
            req.setMerchantNo(selectStore.getBranchMerchantNo());
        } else {
            req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());
        }
        req.setSnNo(snArray == null ? xg_sn_exet.getText() : snArray);
        XG_HttpService.INSTANCE.m_branchTerminalBindQuery(req, this, new NetCallback<XG_M_BranchTerminlaBindQuery_Model>() {
            @Override
            public void onSuccess(XG_M_BranchTerminlaBindQuery_Model model) {
                // When a contract is needed, only the signing prompt is shown and nothing is
                // bound. Otherwise ALINFC terminals go to the sign-plan screen with the field
                // text, leaving this screen open, and all others are bound at once with
                // contractFlag false.
                if (model.getData().isContractFlag()) {
                    showRemind();
                } else {
                    if (XG_Constant.TerminalTypeEnum.ALINFC.getCode().equalsIgnoreCase(model.getData().getTerminalType())) {
                        startActivity(XG_AM_SelectSignPlan_Ac.SignPlanIntents.createIntent(mActivity, req.getMerchantNo(), xg_sn_exet.getText(), false));
                    } else {
                        bind(false);
                    }
                }
            }

            @Override
            public void onError(EXNetError e) {
                MessageDialog.showMessage(XG_M_BindTerminal_Ac.this, e.getInfo() + "", null);
            }
        });

    }

    /**
     * Prompts the user to sign the store's e-contract; confirming opens XG_M_SignAgreement_Ac, and
     * this screen stays open underneath.
     */
    private void showRemind() {
        CommonRemindDialogUtil dialog = new CommonRemindDialogUtil(this);
        dialog.setTitle("");
        dialog.setContentWithGravity(Gravity.CENTER, "门店还未进行电子签约\n不签约不能收款哦!");
        dialog.setConfirmAction("", v -> {
            startActivity(XG_M_SignAgreement_Ac.class);
            v.dismiss();
        });
        dialog.show(this.getWindow().getDecorView());
    }

}
