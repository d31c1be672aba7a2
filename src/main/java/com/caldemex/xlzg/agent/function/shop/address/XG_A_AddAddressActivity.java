/*
 * Screen for entering a shop delivery address, either creating a new one or editing an existing
 * one whose receiver id comes in the launching intent. With an id, init queries that address and
 * fills the form, including the province, city and county codes kept in addressBean. addressBean
 * is also replaced whenever the area picker returns a choice. The locate button checks location
 * permission, takes one fix, reverse-geocodes it and writes the detail address into the text
 * field. The submit button validates the required inputs and sends an add or an update request
 * depending on receiverId, then returns RESULT_OK and closes on success.
 */
package com.caldemex.xlzg.agent.function.shop.address;

import com.caldemex.xlzg.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_AddAddress_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_QueryAddress_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_UpdateAddress_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_AddAddress_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_QueryAddress_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_UpdateAddress_Model;
import com.caldemex.xlzg.pub.widget.AreaPicker;
import com.caldemex.zhanyetong.eventbus.event.AreaInfo;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.LocationListener2;
import com.caldemex.zhanyetong.util.YTLocationUtils;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.slf4j.Logger;

import java.util.Map;

/**
 * 商城收货地址添加与修改
 */
public class XG_A_AddAddressActivity extends XG_Base_Ac {
    /**
     * Used only to record exceptions thrown while starting a location request.
     */
    public final Logger logger = AppLogger.getLogger();
    @BindView(R.id.et_consignee)
    public XX_LineWithEditView et_consignee;
    @BindView(R.id.et_linkPhone)
    public XX_LineWithEditView et_linkPhone;
    @BindView(R.id.tv_obtain)
    public TextView tv_obtain;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.cv_addressArea)
    public EXChooserView cv_addressArea;
    @BindView(R.id.iv_defaultAddress)
    public ImageView iv_defaultAddress;
    @BindView(R.id.btn)
    public TextView btn;
    @BindView(R.id.ex_navigation_title)
    public EXNavigationView ex_navigation_title;
    /**
     * Province, city and county codes of the chosen area; null until the picker returns or the
     * edited address loads, and isVerification refuses to submit while it is null.
     */
    public AreaInfo addressBean;
    /**
     * Time in milliseconds of the last location request that passed the throttle; starting at zero
     * lets the first request through at once.
     */
    public long lastGetLocationTime = 0L;
    /**
     * Id of the address being edited; null means a new address, and it decides the title, the
     * button text and add versus update.
     */
    public String receiverId;
    /**
     * Built in initView and only shown from the area row's click listener.
     */
    public AreaPicker areaDialog;

    /**
     * Pass null to open in add mode or an address id to open in edit mode; the extra key
     * "intent_receiver" must match the one init reads.
     */
    public static Intent getInstance(Context context, @Nullable String addressId) {
        Intent intent = new Intent(context, XG_A_AddAddressActivity.class);
        intent.putExtra("intent_receiver", addressId);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_xg_address_add;
    }

    @Override
    public void init() {
        // getStringExtra gives null when the extra is absent, so receiverId stays null and
        // setAddress returns without a request.
        if(getIntent() != null){
            //修改地址
            this.receiverId = getIntent().getStringExtra("intent_receiver");
            setAddress();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        tv_obtain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLocation();
            }
        });


        iv_defaultAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this selected state is read later, and it is sent as the request's
                // defaultMode flag.
                iv_defaultAddress.setSelected(!iv_defaultAddress.isSelected());

            }
        });
        cv_addressArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputKeyboard();
                areaDialog.show();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null receiverId means the form was opened for an existing address, so it
                // is updated rather than added.
                if (receiverId != null) {
//                    修改收件地址
                    updateAddress();

                } else {
//                    添加收件地址
                    addAddress();

                }
            }
        });
    }

    @Override
    public void initView() {
        btn.setText(receiverId == null ? getString(R.string.xx_address_add) : "修改地址");
        ex_navigation_title.setTitle(receiverId == null ? getString(R.string.xx_address_add) : "修改地址");
        // Each picker choice replaces addressBean whole, overwriting codes loaded by setAddress;
        // the label joins province, city and county names with no separator.
        areaDialog = new AreaPicker(this, this, new AreaPicker.AddressCallback() {
            @Override
            public void onAddressSelected(AreaInfo addressBeanTemp) {
                addressBean = addressBeanTemp;
                cv_addressArea.setRightText(addressBean.getProvinceName() + addressBean.getCityName()
                        + addressBean.getCountyName());
            }
        });
    }

    /**定位*/
    private void getLocation() {
        // Guards against a missing host activity, since it is passed to the location service
        // below.
        if (mActivity == null) {
            return;
        }
        try{
            // The spinner is shown before the permission check, so each path below must hide it:
            // permission failure, the throttle, a null location, updateAddressUI, and the catch
            // block.
            showLoading();
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, new GJPermissionHandlerInst.PermissionCallback() {
                @Override
                public void onFailure(String deniedOnse) {
                    hideLoading();

                    // The settings prompt appears only when coarse or fine location is still not
                    // granted; otherwise the failure just ends with the spinner hidden.
                    if (ContextCompat.checkSelfPermission(XG_A_AddAddressActivity.this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(XG_A_AddAddressActivity.this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        MessageDialog.Builder builder = new MessageDialog.Builder(XG_A_AddAddressActivity.this);
                        builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限");
                        builder.setNegativeButton(R.string.web_yes, (dialog, which) -> {
                            dialog.dismiss();
                        });
                        builder.setPositiveButton(R.string.web_to_setting, (dialog, which) -> {
                            Intent i = new Intent();
                            // Opens this app's details page in system settings, selected by a
                            // package URI built from the app's package name.
                            i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            i.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(i);
                            dialog.dismiss();
                        });
                        builder.create().show();
                    }

                }

                @Override
                public void onSuccess() {
//                    每两秒中定位一次
                    if (System.currentTimeMillis() - lastGetLocationTime < 2000){
                        CustomToast.showToast("定位中，请稍后");
                        hideLoading();
                        return;
                    }

                    // Emptied while locating; a failed or empty geocode keeps it empty, because
                    // updateAddressUI then receives null.
                    et_address.setText(null);

                    YTLocationUtils.getInstance().requestLocation(mActivity, new LocationListener2() {
                        @Override
                        public void onLocationChanged(Location location) {
                            if(location == null) {
                                hideLoading();
                                return;
                            }
                            // Only the "detailAddress" entry of the geocode map is used; a null
                            // map also leads to an empty field.
                            Map<String, String> map = YTLocationUtils.getInstance().reverseGeocode(location);
                            updateAddressUI(map != null ? map.get("detailAddress") : null);
                        }

                        @Override
                        public void onLocationFailed(String errorMsg) {
                            CustomToast.showToast("定位失败,请重试 ! ");
                            updateAddressUI(null);
                        }
                    });
                    // Stamped when the request is issued, not when a fix arrives, so rejected taps
                    // do not extend the two-second window.
                    lastGetLocationTime = System.currentTimeMillis();
                }
            });
        }catch (Exception e){
            // Any exception while starting permission or location handling is only logged, and the
            // spinner is hidden.
            logger.info("Exception {}", e.getMessage());
            hideLoading();
        }

    }
    /**
     * The text change is posted to the UI thread with runOnUiThread, while hideLoading runs
     * directly on the calling thread.
     */
    private void updateAddressUI(final String address){
        runOnUiThread(() -> {
            et_address.setText(address);
        });
        hideLoading();
    }
    /**
     * 验证
     */
    private boolean isVerification() {
        // Checks run in order: consignee, phone, area, detail address. The first failure shows its
        // hint toast and stops, so only one message appears at a time. Only emptiness is tested,
        // so text of spaces passes.
        if (et_consignee.xx_right.getText().toString().isEmpty()) {
            CustomToast.showToast(getString(R.string.xx_consignee_hint));
            return false;
        }
        if (et_linkPhone.xx_right.getText().toString().isEmpty()) {
            CustomToast.showToast(getString(R.string.xx_phone_hint));
            return false;
        }
        if (addressBean == null) {
            CustomToast.showToast(getString(R.string.xx_area));
            return false;
        }
        if (et_address.getText().toString().isEmpty()) {
            CustomToast.showToast(getString(R.string.xx_address_hint));
            return false;
        }

        return true;
    }

    /**
     * Loads the edited address by receiverId and fills the form from the first entry of the
     * result. Only the three codes are copied into a fresh AreaInfo, without names, and the area
     * label shows the response's simple address instead.
     */
    private void setAddress() {
        if (receiverId == null) {
            return;
        }



        XG_S_QueryAddress_Req req = new XG_S_QueryAddress_Req();
        req.setReceiverId(receiverId);
        XG_HttpService.INSTANCE.s_queryAddress(req, this, new NetCallback<XG_S_QueryAddress_Model>() {
            @Override
            public void onSuccess(XG_S_QueryAddress_Model model) {
                // When nothing is found the form stays blank, and the user must fill every field
                // before updating.
                if (model.getData() == null || model.getData().getList().isEmpty()) {
                    return;
                }
                XG_S_QueryAddress_Model.AddressBean addressBean = model.getData().getList().get(0);
                et_consignee.setRightText(addressBean.getReceiverName());
                et_linkPhone.setRightText(addressBean.getPhoneNo());
                XG_A_AddAddressActivity.this.addressBean = new AreaInfo();
                XG_A_AddAddressActivity.this.addressBean.setCountyNo(addressBean.getCountyNo());
                XG_A_AddAddressActivity.this.addressBean.setCityNo(addressBean.getCityNo());
                XG_A_AddAddressActivity.this.addressBean.setProvinceNo(addressBean.getProvinceNo());
                cv_addressArea.setRightText(addressBean.getSimpleAddress());
                et_address.setText(addressBean.getDetailAddress());
                iv_defaultAddress.setSelected(addressBean.isDefaultMode());
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);

            }
        });
    }

    /**
     * 添加地址
     */
    private void addAddress() {
        if (!isVerification()) {
            return;
        }

        // addressBean is non-null here because isVerification has passed; the phone and consignee
        // values come from each custom row's xx_right field.
        XG_S_AddAddress_Req req = new XG_S_AddAddress_Req();
        req.setAddress(et_address.getText().toString());
        req.setCityNo(addressBean.getCityNo());
        req.setCountyNo(addressBean.getCountyNo());
        req.setDefaultMode(iv_defaultAddress.isSelected());
        req.setPhoneNo(et_linkPhone.xx_right.getText().toString());
        req.setProvinceNo(addressBean.getProvinceNo());
        req.setReceiverName(et_consignee.xx_right.getText().toString());
        XG_HttpService.INSTANCE.s_addAddress(req, this, new NetCallback<XG_S_AddAddress_Model>() {
            @Override
            public void onSuccess(XG_S_AddAddress_Model model) {
                // The address manager reloads its list when it receives RESULT_OK for request code
                // 0.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
            }
        });
    }

    /**
     * 更新地址
     */
    private void updateAddress() {

        if (!isVerification()) {
            return;
        }
        // Sends the same fields as addAddress, plus the edited address's id as the addressId.
        XG_S_UpdateAddress_Req req = new XG_S_UpdateAddress_Req();
        req.setAddressId(receiverId);
        req.setAddress(et_address.getText().toString());
        req.setCityNo(addressBean.getCityNo());
        req.setCountyNo(addressBean.getCountyNo());
        req.setDefaultMode(iv_defaultAddress.isSelected());
        req.setPhoneNo(et_linkPhone.xx_right.getText().toString());
        req.setProvinceNo(addressBean.getProvinceNo());
        req.setReceiverName(et_consignee.xx_right.getText().toString());
        XG_HttpService.INSTANCE.s_updateAddress(req, this, new NetCallback<XG_S_UpdateAddress_Model>() {
            @Override
            public void onSuccess(XG_S_UpdateAddress_Model model) {
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);

            }
        });
    }
}
