/*
 * Shows the details of one merchant cashier terminal and offers actions on it. initView reads a
 * list entry from the injected bundle and requests the terminal details by serial number; the
 * asynchronous success callback stores the result in terminalInfo and hands it to updateUI, which
 * fills the rows and reveals extra ones by terminal type and signing status. The click handler
 * opens related screens, several of which read terminalInfo, so they depend on the detail request
 * having succeeded. Change-bind returns through onActivityResult with request code 1, which swaps
 * in the new serial and reloads. Unbinding shows a result dialog that closes the screen on success
 * or offers a retry on failure.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.merchant.R;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.StringEvent;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalUnbind_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG__M_TerminalDetail_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;

@Route(path = "/m/terminal/detail")
public class XG_M_TerminalDetail_Ac extends XG_Base_Ac {
    /**
     * Created only in updateUI for ALINFC terminals, and replaced each time that branch runs; the
     * tv_external click shows it.
     */
    public PopupWindowAliNfcBind popupWindowAliNfcBind;

    /**
     * Holds the list entry under "1004" and an optional "signin" flag, and is forwarded unchanged
     * to the broadcast screen.
     */
    @Autowired(name = "1008")
    public Bundle bundle;
    /**
     * Supplies merchant number and serial for every request; its serial is overwritten after a
     * successful rebind.
     */
    public XG_M_TerminalList_Model.Item02 item02;
    /**
     * Null until the first detail request succeeds; later calls replace it, and the EventBus
     * handler edits its display name.
     */
    public XG_M_TerminalDetail_Model.Data terminalInfo;

    @BindView(R.id.iv_terminal)
    public ImageView iv_terminal;

    @BindView(R.id.iv_edit)
    public ImageView iv_edit;

    @BindView(R.id.tv_terminalName)
    public TextView tv_terminalName;

    @BindView(R.id.tv_shopName)
    public XG_TitleTextureView tv_shopName;

    @BindView(R.id.tv_terminalNo)
    public XG_TitleTextureView tv_terminalNo;

    @BindView(R.id.tv_bindDate)
    public XG_TitleTextureView tv_bindDate;

    @BindView(R.id.tv_signInDate)
    public XG_TitleTextureView tv_signInDate;

    @BindView(R.id.tv_terminalType)
    public XG_TitleTextureView tv_terminalType;

    @BindView(R.id.tv_platformTerminalNo)
    public XG_TitleTextureView tv_platformTerminalNo;

    @BindView(R.id.btn_addExternal)
    public TextView btn_addExternal;

    @BindView(R.id.btn_changeBind)
    public TextView btn_changeBind;

    @BindView(R.id.tv_pos)
    public XG_TitleTextureView tv_pos;

    @BindView(R.id.tv_broadcast)
    public XG_TitleTextureView tv_broadcast;

    @BindView(R.id.tv_external)
    public XG_TitleTextureView tv_external;

    @BindView(R.id.tv_printer)
    public XG_TitleTextureView tv_printer;

    @BindView(R.id.tv_keyword)
    public XG_TitleTextureView tv_keyword;

    @BindView(R.id.tv_printerConfig)
    public XG_TitleTextureView tv_printerConfig;

    @BindView(R.id.tv_signStatus)
    public XG_TitleTextureView tv_signStatus;

    @BindView(R.id.tv_signPlan)
    public XG_TitleTextureView tv_signPlan;

    @BindView(R.id.ll_terminalName)
    public LinearLayout ll_terminalName;

    @BindView(R.id.tv_scanRateTitle)
    public TextView tv_scanRateTitle;
    @BindView(R.id.tv_rateScan)
    public TextView tv_rateScan;
    @BindView(R.id.tv_unionUpTitle)
    public TextView tv_unionUpTitle;
    @BindView(R.id.tv_unionUp)
    public TextView tv_unionUp;
    @BindView(R.id.tv_unionLowerTitle)
    public TextView tv_unionLowerTitle;
    @BindView(R.id.tv_unionLower)
    public TextView tv_unionLower;

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_M_TerminalDetail_Ac.class.getSimpleName();

    // Highlights the characters from start to end in colour and at 13dp
    private SpannableString formatRateView(String str, int start, int end) {
        SpannableString rateStr = new SpannableString(str);
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at start takes the style but text inserted
        // at end does not.
        rateStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xx_rate_highlight)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        rateStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 13.0F)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return rateStr;
    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_terminal_detail_ac;
    }

    @Override
    public void initView() {
        // The bundle must hold a list entry under "1004", because item02 is dereferenced on the
        // next lines.
        item02 = (XG_M_TerminalList_Model.Item02) bundle.getSerializable("1004");

        // Missing key yields false, which keeps the sign-in date row in its layout state; updateUI
        // fills that row only when visible.
        boolean is_signin = bundle.getBoolean("signin", false);

        // The response arrives later through the callback, so the title formatting below runs
        // before updateUI.
        requestTerminalDetail(item02.getSnNo());
        // Each title keeps its first characters plain and highlights the rest; for a 9-character
        // union title with start 5, characters 5 to 8 are styled.
        tv_scanRateTitle.setText(formatRateView(String.valueOf(tv_scanRateTitle.getText()), 2, tv_scanRateTitle.getText().length()));
        tv_unionLowerTitle.setText(formatRateView(String.valueOf(tv_unionLowerTitle.getText()), 5, tv_unionLowerTitle.getText().length()));
        tv_unionUpTitle.setText(formatRateView(String.valueOf(tv_unionUpTitle.getText()), 5, tv_unionUpTitle.getText().length()));

        // Clerks see the edit icon only with the UPDATE_TERMINAL_SHOW_NAME permission; every other
        // user type, compared case-insensitively by enum name, always sees it.
        if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
            if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getPermission(XG_Constant.PermissionEnum.UPDATE_TERMINAL_SHOW_NAME)) {
                iv_edit.setVisibility(View.VISIBLE);
            } else {
                iv_edit.setVisibility(View.GONE);
            }
        } else {
            iv_edit.setVisibility(View.VISIBLE);
        }

        // For other terminal types these two rows keep whatever visibility the layout gives them.
        if (XG_Constant.TerminalTypeEnum.YILIANYUN.getCode().equalsIgnoreCase(item02.getTerminalType())) {
            tv_keyword.setVisibility(View.VISIBLE);
            tv_printerConfig.setVisibility(View.VISIBLE);
        }

        // Long press copies the displayed terminal number; returning false reports the press as
        // not consumed.
        tv_terminalNo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AndroidUtils.copyToClipboard(XG_M_TerminalDetail_Ac.this, tv_terminalNo.getText());
                CustomToast.showToast("复制成功");
                return false;
            }
        });

        // Must be set here because updateUI checks this row's visibility before writing the
        // sign-in date into it.
        if (is_signin) {
            tv_signInDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    /**
     * The serial is a parameter so onActivityResult can reload with the new one; on error
     * terminalInfo keeps its previous value and the base class handles the failure.
     */
    private void requestTerminalDetail(String snNo) {
        XG__M_TerminalDetail_Req param = new XG__M_TerminalDetail_Req();
        param.setMerchantNo(item02.getMerchantNo());
        param.setSnNo(snNo);
        XG_HttpService.INSTANCE.m_terminalDetail(param, this, new NetCallback<XG_M_TerminalDetail_Model>() {
            @Override
            public void onSuccess(XG_M_TerminalDetail_Model response) {
                terminalInfo = response.getData();
                updateUI(response.getData());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the change-bind launch; the new serial is written into item02 so edit,
        // printer, signing and unbind actions use it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String snNo = data.getStringExtra("intent_terminal_sn");
            item02.setSnNo(snNo);
            //重新加载详情页
            requestTerminalDetail(snNo);
        }
    }

    @OnClick({R.id.tv_broadcast, R.id.tv_printer, R.id.iv_edit, R.id.tv_terminalNameAbout, R.id.tv_pos,
            R.id.tv_keyword, R.id.tv_printerConfig, R.id.tv_signStatus, R.id.btn_changeBind, R.id.btn_addExternal, R.id.btn_unbound, R.id.tv_external})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_terminalNameAbout:
                startActivity(XG_M_TerminalNameAbout_Ac.class);
                break;
            case R.id.tv_broadcast: //收钱码语音
                // The whole incoming bundle, including the "1004" entry, is passed on.
                startActivityWithBundle(XG_M_BroadcastTerminal_Ac.class, bundle);
                break;
            case R.id.iv_edit: //收银台名称
                startActivity(XG_M_TerminalName_Ac.Companion.newIntent(this, item02.getMerchantNo(), item02.getSnNo()));
                break;
            case R.id.btn_changeBind: //更改绑定
                // Launched for result so onActivityResult can reload the details after a rebind.
                startActivityForResult(XG_AM_ChangeBind_Ac.Companion.createIntent(this, terminalInfo, false), 1);
                break;
            case R.id.btn_addExternal: //添加外显机
                startActivity(XG_TerminalAddExternal_Ac.Launcher.createIntent(this, terminalInfo.getSnNo()));
                break;
            case R.id.tv_pos: //POS终端
                startActivity(XG_M_PosTerminal_Ac.Companion.createIntent(this, terminalInfo));
                break;
            case R.id.tv_printer: //打印机
                if (terminalInfo == null) {
                    CustomToast.showToast("获取商户收银终端详情失败");
                    return;
                }

                // The serial comes from item02 while the shop name comes from the loaded details.
                startActivity(XG_M_PrinterList_Ac.Companion.createIntent(this, item02.getSnNo(), terminalInfo.getMerchantShopName()));
                break;
            case R.id.tv_keyword:
                if (terminalInfo == null) {
                    CustomToast.showToast("获取商户收银终端详情失败");
                    return;
                }

                // Passes the same hasSet flag that updateUI uses to show the prompt text.
                startActivity(XG_M_SetTerminalKeyword_Ac.Companion.createIntent(this, terminalInfo.getHasSet(), item02.getSnNo()));
                break;
            case R.id.tv_printerConfig: //打印设置
                startActivity(XG_M_SetPrinterConfig_Ac.Companion.newIntent(this, item02.getSnNo()));
                break;
            case R.id.btn_unbound:
                unbindTerminal();
                break;
            case R.id.tv_signStatus: //去签约
                startActivity(XG_AM_ScanSign_Ac.Companion.createIntent(this, item02.getMerchantNo(), terminalInfo.getSnNo()));
                break;
            case R.id.tv_external:
                // Skips showing when already visible; the popup is placed at the top-left of the
                // window's decor view.
                if (!popupWindowAliNfcBind.isShowing()) {
                    popupWindowAliNfcBind.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both variants use the same layout and cannot be cancelled, so the user must press a button.
     * Success has one button that also finishes the activity; failure's confirm only dismisses,
     * while retry runs unbindTerminal again, which can open another dialog.
     */
    private void showResultDialog(boolean success, String result, String msg) {
        View resultView = LayoutInflater.from(this).inflate(R.layout.xx_dialog_result_info, null);
        XX_ImageView iv_rst = resultView.findViewById(R.id.iv_result);
        TextView tv_rst = resultView.findViewById(R.id.tv_result);
        TextView tv_msg = resultView.findViewById(R.id.tv_msg);

        if (success) {
            iv_rst.setImageResource(R.mipmap.xx_icon_unbind_success);
            tv_rst.setText(result);
            tv_msg.setText(msg);
            MessageDialog.Builder rstBuilder = new MessageDialog.Builder(this);
            rstBuilder.setCancelable(false);
            rstBuilder.setCanceledOnTouchOutside(false);
            rstBuilder.setMessageContentView(resultView);
            rstBuilder.setPositiveButton("确认", (dialog, which) -> {
                if (dialog != null)
                    dialog.dismiss();
                finish();
            });
            rstBuilder.setUseMargin(true);
            rstBuilder.create().show();
        } else {

            iv_rst.setImageResource(R.mipmap.xx_icon_unbind_fail);
            tv_rst.setText(result);
            tv_msg.setText(msg);
            MessageDialog.Builder rstBuilder = new MessageDialog.Builder(this);
            rstBuilder.setCancelable(false);
            rstBuilder.setCanceledOnTouchOutside(false);
            rstBuilder.setMessageContentView(resultView);
            rstBuilder.setPositiveButton("确认", (dialog, which) -> {
                if (dialog != null)
                    dialog.dismiss();
            });
            rstBuilder.setNegativeButton("重试", (dialog, which) -> {
                if (dialog != null)
                    dialog.dismiss();
                unbindTerminal();
            });
            rstBuilder.setUseMargin(true);
            rstBuilder.create().show();
        }
    }

    private void unbindTerminal() {
        // Sends no request when the entry or its serial is missing or empty.
        if (item02 == null || TextUtils.isEmpty(item02.getSnNo())) {
            CustomToast.showToast("参数错误，暂无法解绑，请稍后重试");
            return;
        }

        XG_M_TerminalUnbind_Req req = new XG_M_TerminalUnbind_Req();
        req.setSnNo(item02.getSnNo());
        // Success passes null as the message; on error the text from the error's info is shown
        // under the failure title.
        XG_HttpService.INSTANCE.m_terminalUnbind(req, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model response) {
                //弹框显示解绑成功信息
                showResultDialog(true, "解绑成功", null);
            }

            @Override
            public void onError(EXNetError error) {
                showResultDialog(false, "解绑失败", error.getInfo());
            }
        });
    }

    /**
     * Loads the icon with R.mipmap.xg_am_ring as the placeholder; both terminal number rows show
     * the same serial.
     */
    private void updateUI(XG_M_TerminalDetail_Model.Data data) {
        XG_Glide_Mng.INSTANCE.loadImage(mActivity, iv_terminal, data.getIconUrl(), R.mipmap.xg_am_ring);
        tv_terminalName.setText(data.getTerminalShowName());
        tv_shopName.setContent(data.getMerchantShopName());
        tv_terminalNo.setContent(data.getSnNo());
        tv_platformTerminalNo.setContent(data.getSnNo());
        tv_bindDate.setContent(DateUtils.formatDateTime(new Date(data.getBindDate())));
        tv_terminalType.setContent(data.getTerminalTypeDesc());

        if (XG_Constant.TerminalTypeEnum.TERMINAL_VOICE_B.getCode().equalsIgnoreCase(data.getTerminalType())) {
        } else if (XG_Constant.TerminalTypeEnum.TERMINAL_POS.getCode().equalsIgnoreCase(data.getTerminalType())) {
        }

        // Only an exact, case-sensitive "N" replaces the keyword row text with a prompt; any other
        // value keeps the layout text.
        if ("N".equals(data.getHasSet())) {
            tv_keyword.setContent("去设置");
        }

        // For ALINFC terminals the signing rows and both action buttons appear. Status FINISH,
        // compared case-insensitively, marks the terminal signed and not clickable; any other
        // status, null included, hides the broadcast, printer and POS rows and turns the status
        // into a red, clickable prompt.
        if (XG_Constant.TerminalTypeEnum.ALINFC.getCode().equalsIgnoreCase(data.getTerminalType())) {
            tv_signPlan.setVisibility(View.VISIBLE);
            tv_signStatus.setVisibility(View.VISIBLE);
            btn_changeBind.setVisibility(View.VISIBLE);
            btn_addExternal.setVisibility(View.VISIBLE);
            tv_signPlan.setContent(data.getAliSolution());

            String status = data.getAliSolutionStatus();
            if (XG_Constant.AliNfcStatusEnum.FINISH.name().equalsIgnoreCase(status)) {
                tv_signStatus.setContent("已签约");
                tv_signStatus.setClickable(false);
            } else {
                tv_broadcast.setVisibility(View.GONE);
                tv_printer.setVisibility(View.GONE);
                tv_pos.setVisibility(View.GONE);
                tv_signStatus.setContent("去签约");
                tv_signStatus.setTextColor(getColor(R.color.xx_base_softRedColor));
                tv_signStatus.setClickable(true);
            }

            // The external display row appears only when hasNFCExt is exactly "1".
            if("1".equals(data.getHasNFCExt()))
                tv_external.setVisibility(View.VISIBLE);
            popupWindowAliNfcBind = new PopupWindowAliNfcBind(this,data.getSnNo(),data.getMerchantNo());
        }

        // Visibility here reflects the "signin" flag read in initView.
        if (tv_signInDate.getVisibility() == View.VISIBLE) {
            tv_signInDate.setContent(data.getSiginDate());
        }
    }

    /**
     * Delivered on the main thread in posting order; every StringEvent received updates the shown
     * name and, once details are loaded, the copy in terminalInfo so screens opened later get the
     * new name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(StringEvent accountChangeEvent) {
        tv_terminalName.setText(accountChangeEvent.getName());
        if (terminalInfo != null) {
            terminalInfo.setTerminalShowName(accountChangeEvent.getName());
        }
    }

}
