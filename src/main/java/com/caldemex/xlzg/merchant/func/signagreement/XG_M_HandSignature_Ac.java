/*
 * Landscape, full-screen signing screen. The user draws on a pad added in initView, and tapping
 * sign turns the drawing into a PNG, Base64-encodes it and uploads it. Which upload runs depends
 * on agreementNo, read from the incoming bundle in init. With a contract number, the merchant
 * upload runs and, once the contract reports signed, closes the agreement pages. Without one, the
 * agent signing call runs and marks the cached login as signed. Clear wipes the pad, the back
 * arrow hands closing to XG_AcMng.finishSignAc, and the pad is released in onDestroy.
 */
package com.caldemex.xlzg.merchant.func.signagreement;

import com.caldemex.xlzg.R;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.XG_Error_Constant;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Sign_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UploadSign_Req;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Sign_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UploadSign_Model;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.xlzg.pub.widget.XX_HandSignView;
import com.caldemex.zhanyetong.base.YTBaseActivity;

@Route(path = "/m/sign/handsignature")
public class XG_M_HandSignature_Ac extends YTBaseActivity {

    /**
     * Bundle key under which the agreement screen passes the contract number; a non-empty value
     * selects the merchant upload path.
     */
    public final static String INTENT_KEY_AGREEMENTNO  = "INTENT_KEY_AGREEMENTNO";
    @BindView(R.id.xg_center)
    public LinearLayout xg_center;

    @BindView(R.id.title)
    public EXNavigationView title;
    @Autowired(name = "1008")
    public Bundle bundle;
    @BindView(R.id.tv_legalPerson)
    public TextView tv_legalPerson;

    /**
     * Created in initView rather than bound from the layout, so it is null until then; clearUI and
     * onDestroy guard against that.
     */
    public XX_HandSignView handSignView;
    public String agreementNo;

    public final String DEFAULT_PROMPTE = "请使用正楷签名";

    @Override
    public int getLayoutResourceId() {
        // Android requires requestWindowFeature before the content view is set, so this getter
        // must run ahead of that; it also keeps the screen on and hides the status bar while
        // signing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_xg_m_sign_handsign;
    }

    @Override
    public void init() {
        // A missing bundle leaves agreementNo null, which later routes a sign tap to the agent
        // path.
        if (bundle != null) {
            agreementNo = bundle.getString(INTENT_KEY_AGREEMENTNO);
        }
    }

    @Override
    public void initView() {
        // Level_4 picks the stroke width; the pad is placed inside xg_center.
        handSignView = new XX_HandSignView(this, XX_HandSignView.MPStokenWidth.Level_4);
        handSignView.setDefaultPrompte(DEFAULT_PROMPTE);
        xg_center.addView(handSignView);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        title.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit as the title_left case in onClick; both delegate closing to
                // XG_AcMng.finishSignAc.
                XG_AcMng.INSTANCE.finishSignAc();
            }
        });
    }

    @OnClick({R.id.xg_cancle, R.id.xg_sign, R.id.title_left})
    @Optional
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.xg_cancle:
                clearUI();
                break;
            case R.id.xg_sign:
                // The bitmap is encoded before confirmValidate runs inside submit or
                // submitAgentWithdraw, so an empty pad is still encoded and only then rejected.
                Bitmap bm = handSignView.getSignBitmap();
                byte[] bimapbytes = FileBitmapUtils.toPng(bm);
                // NO_WRAP keeps the Base64 text on one line, with no line breaks inserted.
                String base64Str = Base64.encodeToString(bimapbytes, Base64.NO_WRAP);
                // Example: opened from the agreement page with a contract number, this calls
                // submit; opened with no bundle, agreementNo is empty and the agent call runs.
                if (TextUtils.isEmpty(agreementNo)) {
                    submitAgentWithdraw(base64Str);
                } else {
                    submit(base64Str);
                }

                break;
            case R.id.title_left:
                XG_AcMng.INSTANCE.finishSignAc();
                break;
        }

    }

    /**
     * 清除界面
     * @notice 清除界面
     * @circumstances: 点击【清除】按钮，清除当前界面
     */
    private void clearUI() {
        if (handSignView != null) {
            handSignView.clear();
        }
    }

    /**
     * 校验
     */
    public boolean confirmValidate() {
        // Blocks both upload paths with a toast when the pad reports no strokes.
        if (!handSignView.isSigned()) {
            CustomToast.showToast("请签名");
            return false;
        }
        return true;

    }

    private void submit(String signPic) {
        if (!confirmValidate()) {
            return;
        }
        XG_M_UploadSign_Req req = new XG_M_UploadSign_Req();
        req.setSignImg(signPic);
        req.setContractNo(agreementNo);
        req.setSignType(XG_Constant.SignTypeEnum._1.getCode());
        XG_HttpService.INSTANCE.m_uploadsign(req, this, new NetCallback<XG_M_UploadSign_Model>() {
            @Override
            public void onSuccess(XG_M_UploadSign_Model data) {

                // A null body or null inner data is shown as a parameter error and nothing more
                // happens; the screen stays open so the user can try again.
                if (data == null || data.getData() == null) {
                    CustomToast.showToast(XG_Error_Constant.CommonErrorEnum.PARAM_ERROR.getDesc());
                    return;
                }

                CustomToast.showToast("签署成功");
                // Case-insensitive match of the returned status against SIGNED's name, so "signed"
                // and "SIGNED" both count.
                if (XG_Constant.ContractStatusEnum.SIGNED.name().equalsIgnoreCase(data.getData().getContractStatus())) {
                    // Finishes every still-running XG_M_SignAgreement_Ac held by XG_AcMng, then
                    // this screen, so that agreement page does not remain behind this one.
                    if (XG_AcMng.INSTANCE.getActivities() != null && XG_AcMng.INSTANCE.getActivities().size() > 0) {
                        for (Activity ac : XG_AcMng.INSTANCE.getActivities()) {
                            if (ac instanceof XG_M_SignAgreement_Ac && !ac.isFinishing()) {
                                ac.finish();
                            }
                        }
                    }
                    finish();
                } else {
                    // For any other status, the success toast above is followed by the status
                    // description, and the screen stays open.
                    CustomToast.showToast(XG_Constant.ContractStatusEnum.getDescByName(data.getData().getContractStatus()));
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Agent path: only the Base64 image is sent, with no contract number.
     */
    public void submitAgentWithdraw(String signPic) {

        if (!confirmValidate()) {
            return;
        }

        XG_A_Sign_Req r = new XG_A_Sign_Req();

        r.setSignPic(signPic);

        XG_HttpService.INSTANCE.a_sign(r, this, new NetCallback<XG_A_Sign_Model>() {
            @Override
            public void onSuccess(XG_A_Sign_Model resp) {
                // 提示签署完成

                MessageDialog dialog = new MessageDialog(XG_M_HandSignature_Ac.this, true, "恭喜，代理商协议已签署完成!");
                // On confirm, the cached login model is edited in place: its agent contract status
                // is set to SignStatusEnum.SIGNED's name and written back, so later reads of the
                // cache see the agreement as signed.
                dialog.setConfirmButton((dialog1, which) -> {
                    dialog1.dismiss();
                    XG_Login_Model model = XG_Login_Cache.INSTANCE.getLoginModel();
                    model.getData().getAgentBaseInfo().getAgentStatusInfoVo().setContractStatus(XG_Constant.SignStatusEnum.SIGNED.name());
                    XG_Login_Cache.INSTANCE.setLoginModel(model);
                    XG_AcMng.INSTANCE.finishSignAc();
                });
                dialog.show2();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already set when the base onCreate runs.
        SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the pad after the base teardown; guarded because initView may not have run.
        if (handSignView != null) {
            handSignView.release();
        }
    }


}
