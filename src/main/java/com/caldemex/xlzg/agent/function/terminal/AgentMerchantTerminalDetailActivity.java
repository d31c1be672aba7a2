/*
 * Shows an agent's view of one merchant terminal. The launch intent carries a merchant number, a
 * terminal id and an icon URL. initData fetches the terminal detail, and its success callback
 * stores the result in terminalInformation, then calls setTerminalInfo to fill the bound rows.
 * setTerminalInfo chooses which rows are visible from the terminal type code and rebuilds the
 * per-channel fee rate list. The click handlers in initEvent and the @OnClick methods all read
 * terminalInformation, so they depend on the detail response having arrived; most copy fields into
 * another screen's model and start that screen, and a successful change-bind is passed back to
 * this screen's caller before it closes.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.terminal.PopupWindowAliNfcBind;
import com.caldemex.xlzg.merchant.func.terminal.XG_AM_ChangeBind_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_AM_ScanSign_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_BroadcastTerminal_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_PosTerminal_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_PrinterList_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_SetPrinterConfig_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_SetTerminalKeyword_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_TerminalAddExternal_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantTerminalDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantTerminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.MoneyUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

import java.util.Date;

/**
 * 查看终端详情入口
 */

public class AgentMerchantTerminalDetailActivity extends XG_Base_Ac {

    @BindView(R.id.iv_terminal)
    public ImageView iv_terminal;
    @BindView(R.id.tv_storeName)
    public XG_TitleTextureView tv_storeName;
    @BindView(R.id.tv_productName)
    public XG_TitleTextureView tv_productName;
    @BindView(R.id.tv_terminalCategory)
    public XG_TitleTextureView tv_terminalCategory;
    @BindView(R.id.tv_snNo)
    public XG_TitleTextureView tv_snNo;
    @BindView(R.id.tv_bindDate)
    public XG_TitleTextureView tv_bindDate;
    @BindView(R.id.btn)
    public TextView btn;
    @BindView(R.id.tv_tusnNo)
    public XG_TitleTextureView tv_tusnNo;
    @BindView(R.id.ll_container)
    public LinearLayout ll_container;
    @BindView(R.id.tv_feeRate)
    public XG_TitleTextureView tv_feeRate;
    @BindView(R.id.tv_keyword)
    public XG_TitleTextureView tv_keyword;
    @BindView(R.id.tv_printerConfig)
    public XG_TitleTextureView tv_printerConfig;
    @BindView(R.id.tv_broadcast)
    public XG_TitleTextureView tv_broadcast;
    @BindView(R.id.tv_printer)
    public XG_TitleTextureView tv_printer;
    @BindView(R.id.tv_pos)
    public XG_TitleTextureView tv_pos;
    @BindView(R.id.btn_changeBind)
    public TextView btn_changeBind;
    @BindView(R.id.btn_addExternal)
    public TextView btn_addExternal;
    @BindView(R.id.tv_signPlan)
    public XG_TitleTextureView tv_signPlan;
    @BindView(R.id.tv_signStatus)
    public XG_TitleTextureView tv_signStatus;
    @BindView(R.id.tv_external)
    public XG_TitleTextureView tv_external;
    /**
     * Read from the launch intent in init and reused for the detail request and for every screen
     * started from here.
     */
    public String merchantNo;
    /**
     * Stays null until the detail request succeeds; every click handler and setTerminalInfo read
     * it.
     */
    public XG_A_MerchantTerminalDetail_Model.Data terminalInformation;
    /**
     * Created only in setTerminalInfo's Alipay NFC branch; tv_external, the only view whose click
     * uses it, is made visible only in that same branch.
     */
    public PopupWindowAliNfcBind popupWindowAliNfcBind;//支付宝nfc绑定扩展服务

    /**
     * The three extra keys must match the ones read back in init, initData and onSuccess; the
     * terminal id is read only when initData builds the request.
     */
    public static Intent getInstance(Context context, String merchantNo, String terminalId, String url) {
        Intent intent = new Intent(context, AgentMerchantTerminalDetailActivity.class);
        intent.putExtra("intent_merchant_no", merchantNo);
        intent.putExtra("intent_terminal", terminalId);
        intent.putExtra("intent_url", url);
        return intent;
    }

    @Override
    public void init() {
        merchantNo = getIntent().getStringExtra("intent_merchant_no");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The terminal id is taken straight from the intent here and is not kept in a field.
        XG_A_MerchantTerminalDetail_Req req = new XG_A_MerchantTerminalDetail_Req();
        req.setMerchantNo(merchantNo);
        req.setTerminalId(getIntent().getStringExtra("intent_terminal"));
        XG_HttpService.INSTANCE.getMerchantTerminalDetail(req, this, new NetCallback<XG_A_MerchantTerminalDetail_Model>() {
            //网络请求成功;
            @Override
            public void onSuccess(XG_A_MerchantTerminalDetail_Model xg_a_merchantTerminalDetail_model) {
                terminalInformation = xg_a_merchantTerminalDetail_model.getData();
                // Replaces whatever icon URL the response carried with the URL passed at launch,
                // so the image and the models built later use the caller's URL.
                terminalInformation.setIconUrl(getIntent().getStringExtra("intent_url"));
                setTerminalInfo();
            }

            //网络访问失败;
            @Override
            public void onError(EXNetError exNetError) {
                // Failures go to the base class's shared handler; terminalInformation stays null
                // and the rows keep their layout defaults.
                onNetError(exNetError);
            }
        });
    }

    @Override
    public void initEvent() {
        // These listeners are attached during setup, before the response arrives; each one reads
        // terminalInformation only when clicked.
        tv_keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the hasSet flag and the TUSN text currently shown; that row only has
                // content for the voice-B, board-A, POS and YILIANYUN types.
                Intent intent = XG_M_SetTerminalKeyword_Ac.Companion.createIntent(mActivity, terminalInformation.getHasSet(), tv_tusnNo.getText());
                startActivity(intent);
            }
        });
        tv_printerConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = XG_M_SetPrinterConfig_Ac.Companion.newIntent(mActivity, tv_tusnNo.getText());
                startActivity(intent);
            }
        });

        // Opens the signing flow; setTerminalInfo disables clicks on this row once signing status
        // is FINISH.
        tv_signStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(XG_AM_ScanSign_Ac.Companion.createIntent(mActivity, merchantNo, terminalInformation.getSnNo()));
            }
        });
        btn_addExternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(XG_TerminalAddExternal_Ac.Launcher.createIntent(mActivity, terminalInformation.getSnNo()));
            }
        });
        btn_changeBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies detail fields into the merchant-side detail model that the change-bind
                // screen accepts; merchantNo comes from the intent, not from the response.
                XG_M_TerminalDetail_Model.Data changeBindData = new XG_M_TerminalDetail_Model.Data();
                changeBindData.setMerchantNo(merchantNo);
                changeBindData.setMerchantShopName(terminalInformation.getShopName());
                changeBindData.setTerminalShowName(terminalInformation.getTerminalName());
                changeBindData.setTerminalType(terminalInformation.getTerminalType());
                // Passes the raw activity date number as text, so 1500 becomes "1500", whereas
                // go2Pos passes the formatted date string.
                changeBindData.setBindDate(String.valueOf(terminalInformation.getActivityDate()));
                changeBindData.setSnNo(terminalInformation.getSnNo());
                changeBindData.setAliSolution(terminalInformation.getAliSolution());
                Intent intent = XG_AM_ChangeBind_Ac.Companion.createIntent(mActivity, changeBindData, true);
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });
        tv_external.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing only when not already open keeps a second tap from showing the popup
                // again.
                if (!popupWindowAliNfcBind.isShowing()) {
                    popupWindowAliNfcBind.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                }
            }
        });
    }

    private void setTerminalInfo() {
        if (null == terminalInformation) return;
        // Falls back to the launch URL when the model's icon URL is empty; because onSuccess
        // already copied that URL into the model, both paths load the same address.
        if (TextUtils.isEmpty(terminalInformation.getIconUrl())) {
            ImageLoader.getInstance().loadImage(this, iv_terminal, getIntent().getStringExtra("intent_url"));
        } else {
            ImageLoader.getInstance().loadImage(this, iv_terminal, terminalInformation.getIconUrl());
        }
        tv_storeName.setContent(terminalInformation.getShopName());
        tv_productName.setContent(terminalInformation.getProductName());
        tv_terminalCategory.setContent(terminalInformation.getTerminalType());
        tv_bindDate.setContent(DateUtils.formatDateTime(new Date(terminalInformation.getActivityDate())));
        String terminalTypeEnum = terminalInformation.getTerminalTypeEnum();

        // Type codes are compared case-insensitively, and only the first matching branch runs; an
        // unknown or null code leaves every type-specific row at its layout default.
        if (XG_Constant.TerminalTypeEnum.TERMINAL_PAGERCODE.getCode().equalsIgnoreCase(terminalTypeEnum)
                || XG_Constant.TerminalTypeEnum.TERMINAL_LBAORDCODE.getCode().equalsIgnoreCase(terminalTypeEnum)) {
            tv_snNo.setVisibility(View.VISIBLE);
            tv_snNo.setContent(terminalInformation.getSnNo());
        }
        //语音B
        else if (XG_Constant.TerminalTypeEnum.TERMINAL_VOICE_B.getCode().equalsIgnoreCase(terminalTypeEnum)) {
            tv_feeRate.setVisibility(View.GONE);
            tv_tusnNo.setVisibility(View.VISIBLE);
            tv_tusnNo.setContent(terminalInformation.getTuSn());
        }
        else if (XG_Constant.TerminalTypeEnum.TERMINAL_BOARD_A.getCode().equalsIgnoreCase(terminalTypeEnum)
                || XG_Constant.TerminalTypeEnum.TERMINAL_POS.getCode().equalsIgnoreCase(terminalTypeEnum)) {
            tv_snNo.setVisibility(View.VISIBLE);
            tv_tusnNo.setVisibility(View.VISIBLE);
            tv_snNo.setContent(terminalInformation.getSnNo());
            tv_tusnNo.setContent(terminalInformation.getTuSn());
        }
        //易联云
        else if (XG_Constant.TerminalTypeEnum.YILIANYUN.getCode().equalsIgnoreCase(terminalTypeEnum)) {
            tv_tusnNo.setVisibility(View.VISIBLE);
            tv_tusnNo.setContent(terminalInformation.getTuSn());
            tv_keyword.setVisibility(View.VISIBLE);
            // Only an "N" flag, in any case, switches the row to the set-up prompt; any other
            // value keeps the layout's content.
            if ("N".equalsIgnoreCase(terminalInformation.getHasSet()))
                tv_keyword.setContent("去设置");
            tv_printerConfig.setVisibility(View.VISIBLE);
        }
        //支付宝nfc
        else if (XG_Constant.TerminalTypeEnum.ALINFC.getCode().equalsIgnoreCase(terminalTypeEnum)) {
            tv_snNo.setVisibility(View.VISIBLE);
            // For Alipay NFC the SN row is relabelled and shows the same snNo value.
            tv_snNo.setLeftTitle("编号");
            tv_snNo.setContent(terminalInformation.getSnNo());
            tv_feeRate.setVisibility(View.GONE);
            tv_signPlan.setVisibility(View.VISIBLE);
            tv_signPlan.setContent(terminalInformation.getAliSolution());
            tv_signStatus.setVisibility(View.VISIBLE);
            btn_changeBind.setVisibility(View.VISIBLE);
            btn_addExternal.setVisibility(View.VISIBLE);

            // Status is compared with the FINISH constant's name, ignoring case; any other status,
            // including null, is handled as not yet signed.
            if (XG_Constant.AliNfcStatusEnum.FINISH.name().equalsIgnoreCase(terminalInformation.getAliSolutionStatus())) {
                tv_broadcast.setVisibility(View.VISIBLE);
                tv_printer.setVisibility(View.VISIBLE);
                tv_pos.setVisibility(View.VISIBLE);
                tv_signStatus.setContent("已签约");
                // With clicks disabled, the tv_signStatus listener from initEvent no longer opens
                // the signing screen.
                tv_signStatus.setClickable(false);
            } else {
                tv_broadcast.setVisibility(View.GONE);
                tv_printer.setVisibility(View.GONE);
                tv_pos.setVisibility(View.GONE);
                tv_signStatus.setContent("去签约");
                // Only the unsigned state recolours the status text to the theme colour.
                tv_signStatus.setTextColor(getColor(R.color.colorTheme));
                tv_signStatus.setClickable(true);
            }
            // Only an exact "1" shows the extension row; it is never hidden here, so otherwise it
            // keeps its layout visibility.
            if ("1".equals(terminalInformation.getHasNFCExt())) {//已添加
                tv_external.setVisibility(View.VISIBLE);
            }
            // A new popup is built on every call for this type, tied to the current SN and
            // merchant number.
            popupWindowAliNfcBind = new PopupWindowAliNfcBind(this, terminalInformation.getSnNo(), merchantNo);
        }
        // Clearing first keeps a repeated call from stacking duplicate rate rows.
        ll_container.removeAllViews();
        //每个通道的费率
        if (!TextUtils.isEmpty(terminalInformation.getWxpayRadio())) {
            XG_TitleTextureView textureView = new XG_TitleTextureView(this);
            textureView.setLeftTitle("微信");
            textureView.setContent(MoneyUtils.formatPercent(terminalInformation.getWxpayRadio()));
            ll_container.addView(textureView);
        }
        if (!TextUtils.isEmpty(terminalInformation.getAlipayRadio())) {
            XG_TitleTextureView textureView = new XG_TitleTextureView(this);
            textureView.setLeftTitle("支付宝");
            textureView.setContent(MoneyUtils.formatPercent(terminalInformation.getAlipayRadio()));
            ll_container.addView(textureView);
        }
        if (!TextUtils.isEmpty(terminalInformation.getUnionpayRadio())) {
            XG_TitleTextureView textureView = new XG_TitleTextureView(this);
            textureView.setLeftTitle(getString(R.string.ly_creditcard_fee_rate));
            textureView.setContent(MoneyUtils.formatPercent(terminalInformation.getUnionpayRadio()));
            ll_container.addView(textureView);
        }
        if (!TextUtils.isEmpty(terminalInformation.getUnionpayBigRadio())) {
            XG_TitleTextureView textureView = new XG_TitleTextureView(this);
            textureView.setLeftTitle(getString(R.string.ly_creditcard_fee_big_rate));
            textureView.setContent(MoneyUtils.formatPercent(terminalInformation.getUnionpayBigRadio()));
            ll_container.addView(textureView);
        }
        if (!TextUtils.isEmpty(terminalInformation.getFeeRatePos())) {
            XG_TitleTextureView textureView = new XG_TitleTextureView(this);
            textureView.setLeftTitle("借记卡费率");
            textureView.setContent(MoneyUtils.formatPercent(terminalInformation.getFeeRatePos()));
            ll_container.addView(textureView);
        }
        if (!TextUtils.isEmpty(terminalInformation.getCreFeeRatePos())) {
            XG_TitleTextureView textureView = new XG_TitleTextureView(this);
            textureView.setLeftTitle("信用卡费率");
            textureView.setContent(MoneyUtils.formatPercent(terminalInformation.getCreFeeRatePos()));
            ll_container.addView(textureView);
        }
        if (!TextUtils.isEmpty(terminalInformation.getQuickPassFee1Pos())) {
            XG_TitleTextureView textureView = new XG_TitleTextureView(this);
            textureView.setLeftTitle("云闪付费率");
            textureView.setContent(MoneyUtils.formatPercent(terminalInformation.getQuickPassFee1Pos()));
            ll_container.addView(textureView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Only a successful change-bind that returned data counts; a cancel, or a result with
            // no data, leaves this screen open.
            if (resultCode == RESULT_OK && null != data) {
                // The caller receives RESULT_OK with an empty intent; the data returned by the
                // change-bind screen is not forwarded.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_merchant_termial_detail;
    }

    /**
     * Reached through the generated binding's debounced listener; the row is visible only after
     * Alipay NFC signing is FINISH.
     */
    @OnClick(R.id.tv_broadcast)
    public void go2Broadcast(View view) {
        XG_M_TerminalList_Model.Item02 data = new XG_M_TerminalList_Model.Item02();
        data.setIconUrl(terminalInformation.getIconUrl());
        data.setMerchantNo(merchantNo);
        data.setSnNo(terminalInformation.getSnNo());
        // Product name goes into terminalName and terminal name into terminalShowName, and the
        // type enum code fills both the type and the description.
        data.setTerminalName(terminalInformation.getProductName());
        data.setTerminalShowName(terminalInformation.getTerminalName());
        data.setTerminalType(terminalInformation.getTerminalTypeEnum());
        data.setTerminalTypeDesc(terminalInformation.getTerminalTypeEnum());
        Bundle bundle = new Bundle();
        // The list-item model is passed as a Serializable under the key "1004".
        bundle.putSerializable("1004", data);
        startActivityWithBundle(XG_M_BroadcastTerminal_Ac.class, bundle);
    }

    @OnClick(R.id.tv_printer)
    public void go2Printer(View view) {
        // Hands only the SN and shop name to the printer list screen.
        startActivity(XG_M_PrinterList_Ac.Companion.createIntent(this, terminalInformation.getSnNo(), terminalInformation.getShopName()));
    }

    @OnClick(R.id.tv_pos)
    public void go2Pos(View view) {
        XG_M_TerminalDetail_Model.Data data = new XG_M_TerminalDetail_Model.Data();
        // Unlike the change-bind handler, the activity date is converted from milliseconds to a
        // formatted string here.
        data.setBindDate(DateUtils.formatDateTime(new Date(terminalInformation.getActivityDate())));
        data.setIconUrl(terminalInformation.getIconUrl());
        data.setMerchantNo(merchantNo);
        data.setMerchantShopName(terminalInformation.getShopName());
        data.setSnNo(terminalInformation.getSnNo());
        data.setTerminalShowName(terminalInformation.getTerminalName());
        data.setTerminalType(terminalInformation.getTerminalTypeEnum());
        data.setTerminalTypeDesc(terminalInformation.getTerminalTypeEnum());
        startActivity(XG_M_PosTerminal_Ac.Companion.createIntent(this, data));
    }
}
