/*
 * Shows an order confirmation screen for the products passed in the launching Intent, lets the
 * user adjust quantities, pick a delivery address and a payment mode, and submits the order.
 * setProduct builds one row per product, each with a ProductAmountListener. That listener writes
 * quantity changes back into the shared productList beans and calls formatOrder, which recomputes
 * realPrice and the price views. The selected state of iv_switch chooses balance payment, which
 * asks for a password first, or code payment, which does not. confirmPayment sends the order with
 * paymentAddress, which comes from the default-address query or from the address picker result.
 */
package com.caldemex.xlzg.agent.function.shop.order;

import com.caldemex.xlzg.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.agent.bean.XG_LocationProductBean;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;
import com.caldemex.xlzg.agent.function.shop.address.XG_S_AddressManagerActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.settings.XG_M_SetOperatorPwd_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_ApplyOrder_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_QueryAddress_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_ApplyOrder_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_QueryAddress_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.MoneyUtils;
import com.caldemex.xlzg.pub.widget.AmountSettingView;
import com.caldemex.xlzg.pub.widget.PasswordPopup;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class XG_A_OrderConfirmActivity extends XG_Base_Ac {

    @BindView(R.id.et_remarks)
    public EditText et_remarks;
    @BindView(R.id.iv_address)
    public ImageView iv_address;
    @BindView(R.id.iv_switch)
    public ImageView iv_switch;
    @BindView(R.id.ll_address)
    public LinearLayout ll_address;
    /**
     * Holds one inflated row per product, and confirm checks its child count before a balance
     * payment. Rows removed at zero quantity therefore count as gone.
     */
    @BindView(R.id.ll_container)
    public LinearLayout ll_container;
    @BindView(R.id.tv_freight)
    public XG_TitleTextureView tv_freight;
    @BindView(R.id.tv_realPrice)
    public TextView tv_realPrice;
    @BindView(R.id.tv_sum)
    public TextView tv_sum;
    @BindView(R.id.tv_addressDetail)
    public TextView tv_addressDetail;
    @BindView(R.id.tv_addressMain)
    public TextView tv_addressMain;
    @BindView(R.id.tv_totalPrice)
    public XG_TitleTextureView tv_totalPrice;

    /**
     * Null until the default-address query finds a default entry or the address picker returns
     * one, and confirmPayment refuses to submit while it is null.
     */
    public XG_S_QueryAddress_Model.AddressBean paymentAddress;
    public XG_LocationProductBean productList;
    /**
     * Password entry popup for balance payment. It is created in initView and used without null
     * checks by confirm, by confirmPayment's error path and by onBackPressed.
     */
    public PasswordPopup ltPayKeyboardForSet = null;
    /**
     * Last total computed by formatOrder as a plain decimal string such as 20.00, shown in the
     * popup and the price views.
     */
    public String realPrice;
    public CommonRemindDialogUtil commonRemindDialog;


    /**
     * Builds the launch Intent, with the product bean carried as a Serializable. The extra key
     * must match the one setProduct reads back.
     */
    public static Intent getInstance(Context context, XG_LocationProductBean productList) {
        Intent intent = new Intent(context, XG_A_OrderConfirmActivity.class);
        intent.putExtra("intent_shop_commodity", productList);
        return intent;
    }

    @Override
    public void init() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_order_confirm_ac;
    }


    /**
     * The address row starts the address manager with request code 0, which onActivityResult
     * checks. Commit first reads the cached login's pay-password status, and in either payment
     * mode a value equal to PASSWORD_NOT_SET (ignoring case) opens a dialog offering the
     * password-setup screen instead of ordering. Any other status runs confirm. The switch only
     * flips its selected state, which confirm, confirmPayment and its success callback read as the
     * payment mode.
     */
    @OnClick({R.id.ll_address, R.id.tv_commit, R.id.iv_switch})
    @Optional
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                startActivityForResult(XG_S_AddressManagerActivity.class, 0);
                break;
            case R.id.tv_commit:

                String isSetPassword = XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().getPayPasswordStatus();
                if (XG_Constant.PasswordStatus.PASSWORD_NOT_SET.name().equalsIgnoreCase(isSetPassword)) {
                    commonRemindDialog.setTitle(null);
                    commonRemindDialog.setContent("您还未设置操作密码\n请先进行设置");
                    commonRemindDialog.setCancelButton("取消", new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialogUtil) {
                            dialogUtil.dismiss();
                        }
                    });
                    commonRemindDialog.setConfirmButtonColor("设置操作密码", ContextCompat.getColor(this, R.color.base_red), new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialogUtil) {
                            startActivity(XG_M_SetOperatorPwd_Ac.getInstance(XG_A_OrderConfirmActivity.this, "设置操作密码", XG_Login_Cache.INSTANCE.getLoginAgentInfo().getBindMobile(), null, null, false));
                            dialogUtil.dismiss();
                        }
                    });
                    commonRemindDialog.show(getWindow().getDecorView());
                } else {
                    confirm();
                }
                break;
            case R.id.iv_switch:
                iv_switch.setSelected(!iv_switch.isSelected());
                break;
        }
    }

    /**
     * With the switch selected (balance payment), an empty row container stops the order with a
     * toast. Otherwise the password popup opens showing realPrice, and confirmPayment runs later
     * from the popup's completion callback. With the switch off, the order goes straight to
     * confirmPayment with an empty password.
     */
    private void confirm() {
        if (iv_switch.isSelected()) {
            if (ll_container.getChildCount() == 0) {
                CustomToast.showToast("支付金额不能为0");
                return;
            }
            ltPayKeyboardForSet.show();
            ltPayKeyboardForSet.errorView.setText(realPrice);
            ltPayKeyboardForSet.filledHint.setTextColor(getResources().getColor(R.color.base_gray_7));
            ltPayKeyboardForSet.filledHint.setText("支付金额：" + realPrice);
        } else {
            confirmPayment("");
        }
    }

    private void confirmPayment(String password) {
        if (paymentAddress == null) {
            CustomToast.showToast("请选择收货地址");
            return;
        }

        // Only products with a nonzero amount become order lines, so zero-amount beans stay in
        // productList but are skipped here, as in formatOrder.
        List<XG_S_ApplyOrder_Req.ApplyOrderBean> applyOrderBeans = new ArrayList<>();
        for (XG_LocationProductBean.ProductBean productBean : productList.getProductBeans()) {
            if (productBean.getPrePaymentAmount() != 0) {
                XG_S_ApplyOrder_Req.ApplyOrderBean bean = new XG_S_ApplyOrder_Req.ApplyOrderBean();
                bean.setBuyNum(productBean.getPrePaymentAmount());
                bean.setProductId(productBean.getProductId());
                bean.setProductName(productBean.getProductType());
                bean.setGoodsNo(productBean.getGoodsNo());
                applyOrderBeans.add(bean);
            }
        }

        XG_S_ApplyOrder_Req req = new XG_S_ApplyOrder_Req();
        req.setMallPassWord(password);
        // The payment type is read from the switch at send time, so it matches the branch confirm
        // took.
        req.setMallOrderPayType(iv_switch.isSelected() ? XG_Constant.MallOrderPayEnum.BALANCEPAYMENT.name() : XG_Constant.MallOrderPayEnum.CODEPAYMENT.name());
        req.setRemark(et_remarks.getText().toString());
        req.setShippingAddressRequestForm(paymentAddress);
        req.setTerminalGoodsInfoRequestFormList(applyOrderBeans);
        // On success, code payment opens the pay-code screen with the displayed total and the
        // returned payCodeBase, while balance payment goes to the main screen. Both branches then
        // close this activity. On error the popup is hidden after the shared error handling.
        XG_HttpService.INSTANCE.s_applyOrder(req, this, new NetCallback<XG_S_ApplyOrder_Model>() {
            @Override
            public void onSuccess(XG_S_ApplyOrder_Model model) {
                if (!iv_switch.isSelected()) {
                    startActivity(XG_A_BaseOrderCodeActivity.getInstance(XG_A_OrderConfirmActivity.this, String.valueOf(tv_realPrice.getText()), model.getData().getPayCodeBase()));
                } else {
                    CustomToast.showToast("下单成功");
                    startActivity(XGAgentMainActivity.class);
                }
                finish();
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
                ltPayKeyboardForSet.hide();
            }
        });
    }

    /**
     * Creates the popup and the remind dialog before loading products and the default address,
     * because later handlers use both without null checks. The popup starts with a zero amount
     * until confirm updates it.
     */
    @Override
    public void initView() {
        ltPayKeyboardForSet = new PasswordPopup(this, new PasswordPopup.PasswordListener() {
            @Override
            public void onComplete(String password) {
                confirmPayment(password);
            }
        });

        ltPayKeyboardForSet.titleView.setText("请输入支付密码");
        ltPayKeyboardForSet.subtitleView.setText(getString(R.string.trade_password_noti0));
        ltPayKeyboardForSet.errorView.setText(StringUtil.formatMoney(Float.valueOf(0)));
        ltPayKeyboardForSet.filledHint.setTextColor(getResources().getColor(R.color.base_gray_7));
        ltPayKeyboardForSet.filledHint.setText("支付金额：" + MoneyUtils.formatYuan("0"));
        ltPayKeyboardForSet.setPasswordLink.setVisibility(View.VISIBLE);

        commonRemindDialog = new CommonRemindDialogUtil(this);

        setProduct();
        queryDefaultAddress();
    }

    /**
     * Fetches the saved addresses and adopts the one flagged as default, filling the freight and
     * address views. If several are flagged, the last one in the list wins. Missing data or a
     * missing list leaves the screen unchanged.
     */
    private void queryDefaultAddress() {
        XG_S_QueryAddress_Req req = new XG_S_QueryAddress_Req();
        XG_HttpService.INSTANCE.s_queryAddress(req, this, new NetCallback<XG_S_QueryAddress_Model>() {
            @Override
            public void onSuccess(XG_S_QueryAddress_Model model) {
                if (model.getData()==null|| model.getData().getList()==null){
                    return;
                }
                for (XG_S_QueryAddress_Model.AddressBean addressBean : model.getData().getList()) {
                    if (addressBean.isDefaultMode()) {
                        paymentAddress = addressBean;
                        tv_freight.setContent("￥" + addressBean.getFreight());
                        tv_addressMain.setText(addressBean.getReceiverName() + " " + addressBean.getPhoneNo());
                        tv_addressDetail.setVisibility(View.VISIBLE);
                        tv_addressDetail.setText(addressBean.getDetailAddress());
                    }
                }
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
            }
        });
    }

    /**
     * Reads the product bean from the launch Intent and returns quietly if the Intent or the extra
     * is absent. That leaves productList null, so formatOrder does nothing. Each row gets its own
     * listener holding that row's view and bean, so a change edits only that bean and can remove
     * only that row.
     */
    private void setProduct() {
        if (getIntent() == null) {
            return;
        }
        productList = (XG_LocationProductBean) getIntent().getSerializableExtra("intent_shop_commodity");
        if (productList == null) {
            return;
        }
        ll_container.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        for (XG_LocationProductBean.ProductBean productBean : productList.getProductBeans()) {
            final View view = layoutInflater.inflate(R.layout.xg_m_order_product_item, null);
            ImageView iv_productIcon = view.findViewById(R.id.iv_productIcon);
            TextView tv_price = view.findViewById(R.id.tv_price);
            TextView tv_productName = view.findViewById(R.id.tv_productName);
            TextView tv_productType = view.findViewById(R.id.tv_productType);

            AmountSettingView amountSettingView = view.findViewById(R.id.asv_buy_num);
            amountSettingView.setAmountChangeListener(new ProductAmountListener(this,productBean,view));

            ImageLoader.getInstance().loadImage(this, iv_productIcon, productBean.getOrderThumbnail());
            tv_productName.setText(productBean.getProductName());
            tv_productType.setText(productBean.getProductType());
            tv_price.setText(productBean.getUnitPrice());
            // Seeds the quantity widget from the bean's current amount.
            amountSettingView.setAmount(productBean.getPrePaymentAmount());

            ll_container.addView(view);
        }

        // Totals are computed once after all rows exist, and later changes recompute them through
        // ProductAmountListener.
        formatOrder();
    }

    /**
     * Sums unit price times amount in BigDecimal, starting from 0.00 so the result keeps at least
     * two decimals. Example: unit price "10" with amount 2 gives 20, and added to 0.00 that gives
     * 20.00. Then "12.50" times 3 adds 37.50 for 57.50. With no nonzero amounts realPrice is 0.00.
     * Unit prices must be decimal strings that BigDecimal can parse.
     */
    final void formatOrder() {
        if (productList==null){
            return;
        }
        BigDecimal sum = new BigDecimal("0.00");

        for (XG_LocationProductBean.ProductBean productBean : productList.getProductBeans()) {
            if (productBean.getPrePaymentAmount()!=0){
                sum = sum.add(new BigDecimal(productBean.getUnitPrice()).multiply(new BigDecimal(productBean.getPrePaymentAmount())));
            }
        }

        realPrice = String.valueOf(sum);
        String string = String.format(getString(R.string.product_sum), realPrice);
        final SpannableString ss = new SpannableString(string);
        // Enlarges the first occurrence of the price text inside the formatted sentence to 19dp,
        // converted to pixels.
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dipToPx(this, 19)), string.indexOf(String.valueOf(realPrice)), string.indexOf(String.valueOf(realPrice)) + String.valueOf(realPrice).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Applies the three price views together on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_totalPrice.setContent("￥"+realPrice);
                tv_sum.setText(ss);
                tv_realPrice.setText(String.valueOf(realPrice));
            }
        });
    }

    /**
     * Handles only request code 0 (the address picker started from OnClick) with RESULT_OK. The
     * chosen address replaces paymentAddress and refreshes the freight and address views, as
     * queryDefaultAddress does for the default.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            paymentAddress = (XG_S_QueryAddress_Model.AddressBean) data.getSerializableExtra("intent_address");
            tv_freight.setContent("￥" + paymentAddress.getFreight());
            tv_addressMain.setText(paymentAddress.getReceiverName() + " " + paymentAddress.getPhoneNo());
            tv_addressDetail.setVisibility(View.VISIBLE);
            tv_addressDetail.setText(paymentAddress.getDetailAddress());
        }
    }


    @Override
    public void initData() {

    }

    /**
     * A showing password popup is hidden and the back press is consumed. A showing remind dialog
     * is dismissed, but the back press still continues to the default handling.
     */
    @Override
    public void onBackPressed() {
        if (ltPayKeyboardForSet.isShowing()) {
            ltPayKeyboardForSet.hide();
            return;
        } else if (commonRemindDialog.isShowing()) {
            commonRemindDialog.dismiss();
        }
        super.onBackPressed();
    }

    /**
     * Closes the remind dialog whenever the screen resumes, for example after returning from the
     * password-setup screen opened from it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (commonRemindDialog.isShowing()) {
            commonRemindDialog.dismiss();
        }
    }
}
