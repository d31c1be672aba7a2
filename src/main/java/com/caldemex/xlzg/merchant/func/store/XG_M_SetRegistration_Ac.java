/*
 * Lets a merchant change the store's registered address by picking a province, city and county and
 * typing or locating a detailed address, then sending the change to the server. The current
 * address comes from the merchant cache. The region tree is prefetched silently when the view
 * starts and fetched again on demand if that failed. It is kept in xg_am_getAllRegionModel and fed
 * into a three-wheel picker, whose submit fills ytGetRegionEvent and the new-address text. The
 * detailed address is typed or filled from a device location through uiHandler. The finish button
 * checks input, asks for confirmation and then calls complete(), which sends the region IDs and
 * detail text.
 */
package com.caldemex.xlzg.merchant.func.store;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.merchant.R2;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ChangeRegistration_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetAllRegion_Req;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetAllRegionModel;
import com.caldemex.xlzg.pub.utils.DialogUtils;
import com.caldemex.xlzg.pub.utils.ResultDialogUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.eventbus.event.AreaInfo;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.LocationListener2;
import com.caldemex.zhanyetong.util.YTLocationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ARouter opens this activity by the path "/m/set/registration", so callers navigate by that
 * string rather than by class.
 */
@Route(path = "/m/set/registration")
public class XG_M_SetRegistration_Ac extends XG_Base_Ac {


    @BindView(R2.id.tv_originAddress)
    public XG_TitleTextureView tv_originAddress;/** 原始注册地址*/

    @BindView(R2.id.tv_newAddress)
    public XG_TitleTextureView tv_newAddress;/** 变更后的注册地址*/

    @BindView(R2.id.et_detailedAddress)
    public EditText et_detailedAddress;/** 详细地址*/

    @BindView(R2.id.btn)
    public TextView btn;/** 完成按钮*/

    @BindView(R2.id.tv_received)
    public TextView tv_received;/** 点击获取地址*/

    /**
     * Stays null until the picker's submit resolves at least a province; complete() refuses to
     * send while it is null. Each submit replaces it with a new instance.
     */
    public AreaInfo ytGetRegionEvent;/** 地址数据*/


    /**
     * Holds a response only when both it and its getData() are non-null. Once it is set,
     * sendAreaRequest shows the picker from it and never fetches again.
     */
    public XG_AM_GetAllRegionModel xg_am_getAllRegionModel;/** 查询的地址数据*/

    /**
     * Set just before the region request is sent and cleared in both callbacks, so a second tap
     * during a fetch only shows a toast instead of starting another request.
     */
    public boolean isLoadingAreaData = false;/** 是否正在数据地区的数据*/
    public OptionsPickerView optionsPickerView;
    public OptionsPickerBuilder optionsPickerBuilder;

    /**
     * These three indices hold the last submitted picker position. They are reset to 0 before each
     * fresh fetch, written on submit and applied again each time the picker is shown, so it
     * reopens where the user left it.
     */
    public int selectOption1Index = 0;
    public int selectOption2Index = 0;
    public int selectOption3Index = 0;


    /**
     * Minimum gap in milliseconds between two location requests, compared against
     * lastGetLocationTime.
     */
    public static final long OBTAIN_MILLIONS = 2000L;
    /** 上次获取位置的时间 避免频繁获取位置时间*/
    public long lastGetLocationTime = 0L;

    /**
     * Written by the location callback just before message 1 is sent, then read by uiHandler when
     * it writes into the detail field.
     */
    public String locationAddress = "";


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * location callbacks post here instead of touching the EditText themselves. what 1 fills the
     * field with locationAddress, and what 0 clears it.
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what){
                et_detailedAddress.setText(locationAddress);
            } else if (0 == msg.what){
                et_detailedAddress.setText("");
            }
        }
    };

    @Override
    public int getLayoutResourceId() {
        return 2131494106;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        // Shows the address already on record from the cached merchant, so the user sees what is
        // being replaced.
        tv_originAddress.setContent(MyMerchantCache.getInstance().getMyMerchant().getAddress());

    }

    @Override
    public void initEvent() {
        // 选择新的注册地址
        tv_newAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not cover the bottom picker about to
                // open.
                hideSoftInputKeyboard();

                // true asks the fetch to open the picker when data arrives; if the tree is already
                // cached the picker opens at once.
                sendAreaRequest(true);
            }
        });

        // 点击获取地址
        tv_received.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLocation();
            }
        });

        // 完成
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the detailed text is checked here. The region selection is checked again
                // inside complete(), after the user confirms.
                if (et_detailedAddress.getText().toString().isEmpty()){
                    CustomToast.showToast("请输入注册地址");
                } else {
                    MessageDialog.Builder builder = new MessageDialog.Builder(XG_M_SetRegistration_Ac.this);
                    builder.setNegativeButton(2131755141, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton(2131755145, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // complete() runs before the dialog is dismissed; the request it
                            // starts is asynchronous, so the dismiss is not delayed.
                            complete();
                            dialog.dismiss();
                        }
                    });
                    builder.setMessage(2131756112);
                    builder.create().show();
                }
            }
        });
    }

    @Override
    public void initView() {
        btn.setText(getString(2131755144));

        // Prefetches the region tree with false, so a good result is only cached, no picker opens
        // and a failure stays silent. Taps that come later then open the picker without waiting.
        sendAreaRequest(false);

    }


    //开始发送请求去修改注册地址
    private void complete(){

        // Both checks are needed because the detail text can be filled by location while no region
        // has been submitted from the picker yet.
        if (et_detailedAddress.getText().toString().isEmpty() || ytGetRegionEvent == null){
            CustomToast.showToast("请设置新的注册地址");
        } else {


            tv_newAddress.getText();
            String detailedAddress = et_detailedAddress.getText().toString();


            final XG_AM_ChangeRegistration_Req req = new XG_AM_ChangeRegistration_Req();


            // The province setter on ytGetRegionEvent is called on every picker submit that
            // reaches it. The city and county setters are called only when those levels resolved,
            // so these getters return whatever that last submit left.
            req.setProvince(ytGetRegionEvent.getProvinceId());
            req.setCity(ytGetRegionEvent.getCityId());
            req.setCounty(ytGetRegionEvent.getCountyId());
            req.setAddress(detailedAddress);

            // A success dialog finishes the activity when confirmed. An error dialog's confirm
            // calls complete() again, which re-reads the current fields, so a retry sends whatever
            // the inputs hold at that moment.
            XG_HttpService.INSTANCE.m_changeRegistrationAddress(req, this, new NetCallback<XG_AM_BaseModel>() {
                @Override
                public void onSuccess(XG_AM_BaseModel data) {
                    ResultDialogUtils.showConfirmDialog(XG_M_SetRegistration_Ac.this, true, "", new ResultDialogUtils.DialogCallback() {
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
                    ResultDialogUtils.showConfirmDialog(XG_M_SetRegistration_Ac.this, false, error.getInfo(), new ResultDialogUtils.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            complete();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });

        }

    }

    /**
     * 获取用户当前位置的详细地址信息
     */
    private void getLocation() {
        // Returns before showing the loading view, so no loading state is left on screen when
        // there is no activity reference.
        if (mActivity == null) {
            return;
        }
        // Loading is shown before the permission check. The throttle branch, the location
        // callbacks and the permission-failure path each hide it.
        showLoading();


        try {
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, new GJPermissionHandlerInst.PermissionCallback() {
                @Override
                public void onSuccess() {
                    // Example: if the last request was issued at 10,000 ms and the user taps at
                    // 11,500 ms, the gap of 1,500 is below 2,000, so a toast is shown and no new
                    // request starts.
                    if ((System.currentTimeMillis() - lastGetLocationTime) < OBTAIN_MILLIONS) {
                        CustomToast.showToast("定位中，请稍后");
                        hideLoading();
                        return;
                    }
                    // The listener runs later; failure shows a toast and clears the detail field
                    // through message 0.
                    YTLocationUtils.getInstance().requestLocation(mActivity, new LocationListener2() {

                        @Override
                        public void onLocationFailed(String locationFailedTips) {
                            CustomToast.showToast("定位失败,请重试 ! ");
                            uiHandler.sendEmptyMessage(0);
                            hideLoading();
                        }

                        @Override
                        public void onLocationChanged(Location location) {
                            if (location == null) return;
                            // The reverse-geocoded map is read by its "detailAddress" key. A null
                            // map clears the field rather than leaving an older address in it.
                            Map<String, String> map = YTLocationUtils.getInstance().reverseGeocode(location);
                            if (map != null) {

                                //获取到定位地址后展示
                                locationAddress = map.get("detailAddress");

                                uiHandler.sendEmptyMessage(1);
                            } else {
                                uiHandler.sendEmptyMessage(0);
                            }

                            hideLoading();
                        }


                    });
                    // The timestamp is taken when the request is issued, not when a result
                    // arrives, so the 2,000 ms window starts from the tap that was let through.
                    lastGetLocationTime = System.currentTimeMillis();
                }

                @Override
                public void onFailure(String dialogMessage) {
                    hideLoading();
                    // The settings prompt appears only if coarse or fine location is still not
                    // granted; if both are granted, the failure only hides the loading view.
                    if (ContextCompat.checkSelfPermission(XG_M_SetRegistration_Ac.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(XG_M_SetRegistration_Ac.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        MessageDialog.Builder builder = new MessageDialog.Builder(XG_M_SetRegistration_Ac.this);
                        builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限");
                        builder.setNegativeButton(2131755141, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton(2131755266, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's own page in system settings, addressed by a
                                // package URI built from getPackageName(), where the user can
                                // grant location by hand.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                dialog.dismiss();

                            }
                        });
                        builder.create().show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 初始化地址选择器
     */
    private void initDatePickBuilder() {
        // The picker is built once and reused. Later shows only give it new data and indices
        // through showAreamPickView.
        if (optionsPickerView != null){
            return;
        }
        OnOptionsSelectListener optionListener =
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // The display text joins the picker texts of province, city and county
                        // with no separator, so items "A", "B", "C" give "ABC". Empty texts add
                        // nothing.
                        String name = "";

                        selectOption1Index = options1;
                        selectOption2Index = options2;
                        selectOption3Index = options3;


                        try {


                            // Each level is read only after checking that its list is non-null,
                            // the index is in range and the item is non-null. A deeper level is
                            // filled only when its parent resolved.
                            List<XG_AM_GetAllRegionModel.Item01> item01s = xg_am_getAllRegionModel.getData().getRegionList();



                            //省
                            if (null != item01s && xg_am_getAllRegionModel.getData().getRegionList().size() > options1
                                    && null != xg_am_getAllRegionModel.getData().getRegionList().get(options1)) {
                                name += TextUtils.isEmpty(xg_am_getAllRegionModel.getData().getRegionList().get(options1).getPickerViewText()) ? ""
                                        : xg_am_getAllRegionModel.getData().getRegionList().get(options1).getPickerViewText();


                                // A new AreaInfo is made here rather than the old one being
                                // updated, so city or county IDs from an earlier submit never
                                // carry over to a new province.
                                ytGetRegionEvent = new AreaInfo();
                                ytGetRegionEvent.setProvinceId(xg_am_getAllRegionModel.getData().getRegionList().get(options1).getId());
                                ytGetRegionEvent.setProvinceName(xg_am_getAllRegionModel.getData().getRegionList().get(options1).getAreaName());

                                //市
                                if (null != xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList()
                                        && xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().size() > options2
                                        && null != xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2)) {
                                    name += TextUtils.isEmpty(xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getPickerViewText()) ? ""
                                            : xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getPickerViewText();

                                    ytGetRegionEvent.setCityId(xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getId());
                                    ytGetRegionEvent.setCityName(xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getAreaName());

                                    //地区
                                    if (null != xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getCountyList()
                                            && xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getCountyList().size() > options3
                                            && null != xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getCountyList().get(options3)) {
                                        name += TextUtils.isEmpty(xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getCountyList().get(options3).getPickerViewText()) ? ""
                                                : xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getCountyList().get(options3).getPickerViewText();

                                        ytGetRegionEvent.setCountyId(xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getCountyList().get(options3).getId());
                                        ytGetRegionEvent.setCountyName(xg_am_getAllRegionModel.getData().getRegionList().get(options1).getCityList().get(options2).getCountyList().get(options3).getAreaName());
                                    }
                                }
                            }

                            // The text is set even when nothing resolved. If the region list is
                            // null, name stays "" and the field is emptied, while ytGetRegionEvent
                            // keeps its previous value.
                            if (null != tv_newAddress) {
                                tv_newAddress.setTextColor(Color.parseColor("#222222"));
                                tv_newAddress.setContent(name);
                            }
                        } catch (Exception e) {
                            // 地址选择出错时不更新显示
                        }


                    }
                };
        optionsPickerBuilder = new OptionsPickerBuilder(this, optionListener);
        // The change listener is empty; wheel movement before submit leaves the selection state as
        // it is.
        OnOptionsSelectChangeListener optionChangeListener = new OnOptionsSelectChangeListener() {

            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
            }
        };
        optionsPickerBuilder.setOptionsSelectChangeListener(optionChangeListener);
        OptionsPickerBuilder optionsPickerBuilder1 = optionsPickerBuilder;
        optionsPickerBuilder1.setCancelText("取消");
        optionsPickerBuilder1.setSubmitText("确定");
        optionsPickerBuilder1.setBgColor(0);
        optionsPickerBuilder1.setTitleSize(18);
        optionsPickerBuilder1.setSubCalSize(20);
        optionsPickerBuilder1.setTitleText("选择地址");
        optionsPickerBuilder1.setOutSideCancelable(true);
        optionsPickerBuilder1.setTextColorCenter(Color.BLACK);
        optionsPickerBuilder1.setCancelColor(getResources().getColor(2131100202));
        optionsPickerBuilder1.setSubmitColor(getResources().getColor(2131100202));
        optionsPickerBuilder1.setTitleBgColor(Color.WHITE);
        // This second background call comes after the earlier setBgColor(0), so white is the value
        // the builder holds when build() runs.
        optionsPickerBuilder1.setBgColor(Color.WHITE);
        optionsPickerBuilder1.isRestoreItem(false);
        optionsPickerBuilder1.setCyclic(false, false, false);
        // These are the indices at build time only. showAreamPickView sets them again before every
        // show, so later submits are respected.
        optionsPickerBuilder1.setSelectOptions(selectOption1Index, selectOption2Index, selectOption3Index);
        optionsPickerBuilder1.setLabels("", "", "");
        optionsPickerBuilder1.isCenterLabel(true);

        // false keeps the picker as an in-window panel rather than a separate dialog.
        optionsPickerBuilder1.isDialog(false);

        optionsPickerView = optionsPickerBuilder.build();
    }


    /**
     * 发送地区查询请求
     */
    private void sendAreaRequest(final boolean isNextStep) {

        // 地区查询中
        if (isLoadingAreaData) {
            // Checked before the cache so that a fetch already in flight is never doubled, even
            // from the prefetch path.
            CustomToast.showToast("地区列表查询中，请稍后重试");
            return;
        }
        // Cached data goes straight to the picker; the indices below are not reset in that case,
        // so the last choice survives.
        if (xg_am_getAllRegionModel != null) {
            showAreamPickView();
            return;
        }
        // The indices are reset before a fresh fetch so the picker starts at the first entry of
        // the new tree instead of positions that may be out of range for it.
        selectOption1Index = 0;
        selectOption2Index = 0;
        selectOption3Index = 0;
        isLoadingAreaData = true;

        XG_AM_GetAllRegion_Req xg_am_getAllRegion_req = new XG_AM_GetAllRegion_Req();

        XG_HttpService.INSTANCE.am_getAllRegion(xg_am_getAllRegion_req, this, new NetCallback<XG_AM_GetAllRegionModel>() {
            @Override
            public void onSuccess(XG_AM_GetAllRegionModel data) {
                isLoadingAreaData = false;
                // A response without data is stored as null, so the next tap fetches again instead
                // of opening an empty picker.
                xg_am_getAllRegionModel = (data == null || data.getData() == null) ? null : data;
                // The prefetch path stops here; only a fetch started by the user goes on to a
                // toast or the picker.
                if (!isNextStep) {
                    return;
                }
                if (xg_am_getAllRegionModel == null) {
                    CustomToast.showToast("查询地区列表为空，请重新操作");
                } else {
                    showAreamPickView();
                }
            }

            @Override
            public void onError(EXNetError error) {
                isLoadingAreaData = false;
                // Errors are shown only for a user-started fetch. A failed prefetch stays silent,
                // and the next tap fetches again because the cache is still null.
                if (isNextStep) {
                    CustomToast.showToast("查询地区列表失败[code=" + (error == null ? "" : error.getCode())
                            + ",desc=" + (error == null ? "" : error.getInfo()) + "]，请重新操作");
                }
            }
        });
    }


    /**
     * 展示地区选择
     */
    private void showAreamPickView() {
        // Both the model and its data must be present. A model with null data is not cached, so
        // the next tap fetches again.
        if (xg_am_getAllRegionModel == null || xg_am_getAllRegionModel.getData() == null) {
            return;
        }
        // The picker is built lazily on first show.
        if (optionsPickerView == null){
            initDatePickBuilder();
        }
        // A second show is skipped while the picker is already visible, so quick double taps do
        // not stack it.
        if (optionsPickerView == null  || optionsPickerView.isShowing()){
            return;
        }
        // Builds parallel lists: options2[i] holds the cities of province i, and options3[i][j]
        // the counties of city j in province i. Example: a province with 2 cities adds a 2-item
        // list to options2 and 2 county lists to options3.
        List<XG_AM_GetAllRegionModel.Item01> options1 = xg_am_getAllRegionModel.getData().getRegionList();
        List<List<XG_AM_GetAllRegionModel.Item02>> options2 = new ArrayList<>();
        List<List<List<XG_AM_GetAllRegionModel.Item03>>> options3 = new ArrayList<>();
        if (null != options1 && options1.size() > 0) {
            for (XG_AM_GetAllRegionModel.Item01 pro : options1) {
                // Provinces with no cities get an empty entry in options2 and options3.
                if (null == pro || pro.getCityList() == null || pro.getCityList().size() <= 0) {
                    // Adding empty entries keeps options2 and options3 aligned with options1 by
                    // index, so province i always matches entry i.
                    options2.add(new ArrayList<XG_AM_GetAllRegionModel.Item02>());
                    options3.add(new ArrayList<List<XG_AM_GetAllRegionModel.Item03>>());
                    continue;
                }
                List<XG_AM_GetAllRegionModel.Item02> cityList = pro.getCityList();
                List<List<XG_AM_GetAllRegionModel.Item03>> areas = new ArrayList<>();
                for (XG_AM_GetAllRegionModel.Item02 city : cityList) {
                    // Each county list is added as returned, so its position matches its city's
                    // index in cityList.
                    areas.add(city.getCountyList());
                }
                options3.add(areas);
                options2.add(pro.getCityList());
            }
        }
        // The wheel data is rebuilt from the cached tree on every show rather than kept inside the
        // picker.
        optionsPickerView.setPicker(options1, options2, options3);

        // The saved indices are applied after setPicker so they refer to the data just given to
        // the picker.
        optionsPickerView.setSelectOptions(selectOption1Index, selectOption2Index, selectOption3Index);
        optionsPickerView.show();
    }



}
