/*
 * Loads the full province, city and county list from the network as soon as it is built, then
 * feeds it into a three-column options picker that is built once and reused. The network callback
 * saves the model and binds it into the picker. Confirming a choice builds an AreaInfo from the
 * three indices and passes it to the callback. The indices are kept as shared state so the picker
 * reopens on the last choice, and they go back to zero whenever the regions are requested again.
 * Until a non-null model has arrived, show() starts another load and does not open the picker.
 */
package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetAllRegion_Req;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetAllRegionModel;
import com.caldemex.zhanyetong.eventbus.event.AreaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择器
 */

public class AreaPicker {
    /**
     * Receives the confirmed area. Only the levels whose indices are in range are filled in.
     */
    public interface AddressCallback {
        void onAddressSelected(AreaInfo address);
    }

    private Context context;
    private Creatable host;
    private OptionsPickerBuilder pickerBuilder;
    private OptionsPickerView pickerView;
    /**
     * Stays null until a request succeeds with a non-null model. show() uses it as its ready
     * check.
     */
    private XG_AM_GetAllRegionModel regionModel;
    /**
     * Set for the whole time a request is in flight. It stops loadRegions from sending a second
     * request at the same time.
     */
    private boolean loading = false;
    /**
     * The province, city and county positions last confirmed, or zero after a reload. Both the
     * builder and setPicker use them as the starting selection.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int countyIndex = 0;
    private AddressCallback listener;
    /**
     * Replaced only when the confirmed province index is in range. Otherwise the previous value,
     * which may be null, is passed on again.
     */
    private AreaInfo selectedAddress;

    /**
     * Loading starts immediately. Until it succeeds with data, show() shows a toast and reloads.
     */
    public AreaPicker(Context context, Creatable host, AddressCallback listener) {
        this.context = context;
        this.host = host;
        this.listener = listener;
        loadRegions();
    }

    /**
     * Copies the loaded model into the picker. It returns without doing anything while there is no
     * data, and also while the picker is on screen, so the visible columns never change under the
     * user.
     */
    private void bindRegionData() {
        if (regionModel == null || regionModel.getData() == null) {
            return;
        }

        // The picker is created on the first successful bind, not in the constructor, so show()
        // finds pickerView null until data has arrived.
        if (pickerView == null) {
            initPicker();
        }

        if (pickerView == null || pickerView.isShowing()) {
            return;
        }

        // The city and county columns are built as lists parallel to the provinces. Index p of
        // cityList belongs to province p, and index c of countyList.get(p) belongs to city c of
        // that province.
        XG_AM_GetAllRegionModel.Data data = (XG_AM_GetAllRegionModel.Data) regionModel.getData();
        List<XG_AM_GetAllRegionModel.Item01> provinceList = data.getRegionList();
        List<List<XG_AM_GetAllRegionModel.Item02>> cityList = new ArrayList<>();
        List<List<List<XG_AM_GetAllRegionModel.Item03>>> countyList = new ArrayList<>();
        // A null or empty province list leaves both nested lists empty.
        if (provinceList != null && provinceList.size() > 0) {
            for (XG_AM_GetAllRegionModel.Item01 province : provinceList) {
                // Provinces without a non-empty city list get empty city and county lists, so the
                // lists stay aligned with the provinces.
                if (province != null && province.getCityList() != null && province.getCityList().size() > 0) {
                    List<List<XG_AM_GetAllRegionModel.Item03>> counties = new ArrayList<>();
                    for (XG_AM_GetAllRegionModel.Item02 city : province.getCityList()) {
                        // Each city's county list is added exactly as the model returns it.
                        counties.add(city.getCountyList());
                    }
                    countyList.add(counties);
                    cityList.add(province.getCityList());
                } else {
                    cityList.add(new ArrayList<XG_AM_GetAllRegionModel.Item02>());
                    countyList.add(new ArrayList<List<XG_AM_GetAllRegionModel.Item03>>());
                }
            }
        }

        pickerView.setPicker(provinceList, cityList, countyList);
        // Sets the selection only after setPicker, because it indexes into the lists just set.
        // After a fresh load this is 0,0,0, which is the first province, its first city and that
        // city's first county.
        pickerView.setSelectOptions(provinceIndex, cityIndex, countyIndex);
    }

    /**
     * Builds the picker view once. The guard makes repeat calls do nothing.
     */
    private void initPicker() {
        if (pickerView != null) {
            return;
        }
        pickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int optionsIndex1, int optionsIndex2, int optionsIndex3, View v) {
                // Saved before the lookup so that the next bind and the next build reopen on this
                // choice.
                provinceIndex = optionsIndex1;
                cityIndex = optionsIndex2;
                countyIndex = optionsIndex3;

                // Any exception while walking the model ends the handler, and the listener is then
                // not called for that confirmation.
                try {
                    String tx = "";
                    // Every level is checked for null, size and a non-null item before it is read.
                    // For example, if province 2 has only 3 cities and optionsIndex2 is 5, the
                    // AreaInfo gets only the province id and name.
                    if (regionModel.getData().getRegionList() != null
                            && regionModel.getData().getRegionList().size() > optionsIndex1
                            && regionModel.getData().getRegionList().get(optionsIndex1) != null) {
                        tx = tx + (TextUtils.isEmpty(regionModel.getData().getRegionList()
                                .get(optionsIndex1).getPickerViewText()) ? "" : regionModel.getData()
                                .getRegionList().get(optionsIndex1).getPickerViewText());
                        // A new AreaInfo is created only when the province index is valid. City
                        // and county fields are added to it only at the depth that passes its own
                        // check.
                        selectedAddress = new AreaInfo();
                        selectedAddress.setProvinceId(regionModel.getData().getRegionList().get(optionsIndex1).getId());
                        selectedAddress.setProvinceName(regionModel.getData().getRegionList().get(optionsIndex1).getAreaName());
                        if (regionModel.getData().getRegionList()
                                .get(optionsIndex1).getCityList() != null
                                && regionModel.getData().getRegionList().get(optionsIndex1)
                                        .getCityList().size() > optionsIndex2
                                && regionModel.getData().getRegionList()
                                        .get(optionsIndex1).getCityList().get(optionsIndex2) != null) {
                            tx = tx
                                    + (TextUtils.isEmpty(regionModel.getData().getRegionList()
                                            .get(optionsIndex1).getCityList()
                                            .get(optionsIndex2)
                                            .getPickerViewText()) ? ""
                                            : (regionModel.getData().getRegionList()
                                                    .get(optionsIndex1).getCityList()
                                                    .get(optionsIndex2)).getPickerViewText());
                            selectedAddress.setCityId(regionModel.getData().getRegionList()
                                    .get(optionsIndex1).getCityList().get(optionsIndex2).getId());
                            selectedAddress.setCityName(regionModel.getData().getRegionList()
                                    .get(optionsIndex1).getCityList().get(optionsIndex2).getAreaName());
                            if (regionModel.getData().getRegionList()
                                    .get(optionsIndex1).getCityList().get(optionsIndex2)
                                    .getCountyList() != null
                                    && regionModel.getData().getRegionList()
                                            .get(optionsIndex1).getCityList().get(optionsIndex2)
                                            .getCountyList()
                                            .size() > optionsIndex3
                                    && regionModel.getData().getRegionList()
                                            .get(optionsIndex1).getCityList().get(optionsIndex2)
                                            .getCountyList()
                                            .get(optionsIndex3) != null) {
                                tx = tx
                                        + (TextUtils.isEmpty((regionModel.getData()
                                                .getRegionList().get(optionsIndex1).getCityList()
                                                .get(optionsIndex2)).getCountyList()
                                                .get(optionsIndex3).getPickerViewText()) ? ""
                                                : (regionModel.getData().getRegionList()
                                                        .get(optionsIndex1).getCityList()
                                                        .get(optionsIndex2)).getCountyList()
                                                        .get(optionsIndex3).getPickerViewText());
                                selectedAddress.setCountyId(regionModel.getData().getRegionList()
                                        .get(optionsIndex1).getCityList()
                                        .get(optionsIndex2).getCountyList().get(optionsIndex3)
                                        .getId());
                                selectedAddress.setCountyName(regionModel.getData().getRegionList()
                                        .get(optionsIndex1).getCityList()
                                        .get(optionsIndex2).getCountyList().get(optionsIndex3)
                                        .getAreaName());
                            }
                        }
                    }
                    // Called on every confirmation that gets this far, even when no new AreaInfo
                    // was created above.
                    if (listener != null) {
                        listener.onAddressSelected(selectedAddress);
                    }
                }catch (Exception e){
                    Object[] logArgs = {"地址选择报错：" + e.getMessage()};
                }
            }
        });

        pickerBuilder.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int option1, int option2, int option3) {

            }
        });

        OptionsPickerBuilder pw = pickerBuilder;
        pw.setCancelText("取消");
        pw.setSubmitText("确定");
        pw.setBgColor(0);
        pw.setTitleSize(18);
        pw.setSubCalSize(20);
        pw.setTitleText("选择地址");
        pw.setOutSideCancelable(true);
        pw.setTextColorCenter(0xff000000);
        pw.setCancelColor(context.getResources().getColor(R.color.color_gray_text));
        pw.setSubmitColor(context.getResources().getColor(R.color.color_gray_text));
        pw.setTitleBgColor(0xFFFFFFFF);
        pw.setBgColor(0xFFFFFFFF);
        // With restoring off, a column change does not keep the old index in the columns to its
        // right.
        pw.isRestoreItem(false);
        pw.setCyclic(false, false, false);
        // Uses the indices current at build time. On the first build, which happens inside
        // bindRegionData right after a load, these are all zero.
        pw.setSelectOptions(provinceIndex, cityIndex, countyIndex);
        pw.setLabels("", "", "");
        pw.isCenterLabel(true);
        pw.isDialog(false);


        // pickerView is non-null from here on, which is what show() and bindRegionData check.
        pickerView = pickerBuilder.build();
    }

    /**
     * Sends a single region request. A second call during a request only shows the "please retry"
     * toast.
     */
    private void loadRegions(){
        if (loading) {
            CustomToast.showToast("地区列表查询中，请稍后重试");
            return;
        }
        // The indices are reset before the request, so fresh data always opens on its first
        // entries rather than on positions that may no longer exist.
        provinceIndex = 0;
        cityIndex = 0;
        countyIndex = 0;
        loading = true;
        // The result comes back through the callback. Only onSuccess touches regionModel, and only
        // it can create and fill the picker.
        XG_HttpService.INSTANCE.am_getAllRegion(new XG_AM_GetAllRegion_Req(), this.host, new NetCallback<XG_AM_GetAllRegionModel>(){
            @Override
            public void onSuccess(XG_AM_GetAllRegionModel baseModel) {
                loading = false;
                regionModel = baseModel;
                // A null model leaves regionModel null, so the next show() loads again.
                if(regionModel == null){
                    CustomToast.showToast("查询地区列表为空，请重新操作");
                    return;
                }

                bindRegionData();
            }

            @Override
            public void onError(EXNetError error) {
                // On error only the flag is cleared. The old regionModel, if any, is kept, so
                // show() opens with the earlier data, while without earlier data the next show()
                // retries.
                loading = false;
            }
        });
    }

    /**
     * Opens the picker when both the model and the view exist. Otherwise it asks for another load
     * and tells the user to retry later.
     */
    public void show() {
        if (regionModel == null || pickerView == null) {
            // If a request is already in flight it is not started again. The toast is still shown
            // in either case.
            if (!loading) {
                loadRegions();
            }
            CustomToast.showToast("地区列表查询中，请稍后重试");
            return;
        }
        pickerView.show();
    };
}
