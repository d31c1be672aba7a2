/*
 * A three-level province, city and county picker backed by one network request. The constructor
 * starts a silent load that only caches the response in regionModel. reload, or a later
 * loadRegions call, shows the picker and fetches first only if nothing is cached. showPicker
 * builds the wheel view lazily through initPicker, feeds it parallel province, city and county
 * lists and preselects the stored indices, which both the confirm callback and selectRegion
 * update. On confirm, the chosen names are joined into one text and passed with an AreaInfo to
 * OnRegionSelectedListener.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetAllRegion_Req;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetAllRegionModel;
import com.caldemex.zhanyetong.eventbus.event.AreaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 省市区县区域选择器封装
 */
public class RegionPicker {
    public OptionsPickerView pickerView;
    public OptionsPickerBuilder pickerBuilder;
    public XG_AM_GetAllRegionModel regionModel;
    /**
     * Holds the result of the latest confirmed pick and is passed to the listener. It is replaced
     * only when the province index resolves.
     */
    public AreaInfo selectedEvent;
    public OnRegionSelectedListener listener;
    public Context context;

    /**
     * True while a region request is in flight. loadRegions refuses new calls until the callback
     * clears it, on either success or error.
     */
    public boolean requesting = false;

    /**
     * Wheel positions used to preselect the picker. The confirm callback and selectRegion set
     * them, and they are reset to 0 before each network fetch.
     */
    public int provinceIndex = 0;
    public int cityIndex = 0;
    public int countyIndex = 0;
    /**
     * Chosen at construction and applied each time showPicker runs.
     */
    public boolean countyVisible = true;

    /**
     * 区域选择器
     *
     * @param context
     * @param listener
     */
    public RegionPicker(Context context, OnRegionSelectedListener listener) {
        this(context, true, listener);
    }

    /**
     * 区域选择器
     *
     * @param context
     * @param countyVisible 是否显示区县
     * @param listener
     */
    public RegionPicker(Context context, boolean countyVisible, OnRegionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        this.countyVisible = countyVisible;
        /* 加载区域信息 */
        loadRegions(false);
    }

    /**
     * 重新加载区域信息
     */
    public void reload() {
        // Passing true makes the load show the picker after fetching and report failures as
        // toasts.
        loadRegions(true);
    }

    public final void loadRegions(final boolean showErrors) {
        // A call made during a fetch is rejected with a toast instead of starting a second
        // request.
        if (requesting) {
            CustomToast.showToast("地区列表查询中，请稍后重试");
            return;
        }

        // Cached data skips the network, and the picker opens at once with the stored indices.
        if (regionModel != null && regionModel.getData() != null) {
            showPicker();
            return;
        }

        // Indices are reset only when fetching, so newly fetched data starts at the first entry of
        // each wheel.
        provinceIndex = 0;
        cityIndex = 0;
        countyIndex = 0;

        /* 调用接口加载地区信息 */
        requesting = true;
        // The context is cast to Creatable for the request, so a context of another type throws
        // ClassCastException here.
        XG_HttpService.INSTANCE.am_getAllRegion(new XG_AM_GetAllRegion_Req(), (Creatable) context, new NetCallback<XG_AM_GetAllRegionModel>() {
            @Override
            public void onSuccess(XG_AM_GetAllRegionModel responseBody) {
                requesting = false;
                regionModel = responseBody;
                // regionModel is stored before this check, so the silent preload from the
                // constructor fills the cache without opening anything.
                if (!showErrors)
                    return;

                // A null body is stored as well, which leaves the cache empty so the next
                // loadRegions fetches again.
                if (responseBody == null) {
                    CustomToast.showToast("查询地区列表为空，请重新操作");
                    return;
                }

                /* 显示选择器 */
                showPicker();
            }

            @Override
            public void onError(EXNetError exNetError) {
                // The flag is also cleared on failure so that a retry is possible. Silent mode
                // drops the error.
                requesting = false;
                if (!showErrors)
                    return;

                // With a null error, both code and desc print empty.
                CustomToast.showToast("查询地区列表失败[code=" + (exNetError == null ? "" : exNetError.getCode()) + ",desc=" + (exNetError == null ? "" : exNetError.getInfo()) + "]，请重新操作");
            }
        });
    }

    public final void showPicker() {
        // Without data nothing is shown and no feedback is given.
        if (regionModel == null || regionModel.getData() == null)
            return;

        if (pickerView == null) {
            /* 创建地区选择器 */
            initPicker();
        }

        // Returning while already showing keeps the data and positions of an open picker from
        // being reset.
        if (pickerView == null || pickerView.isShowing())
            return;

        // 刷新选择器
        List<XG_AM_GetAllRegionModel.Item01> provinceList = ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList();
        List<List<XG_AM_GetAllRegionModel.Item02>> cityList = new ArrayList<>(); // 地级市
        List<List<List<XG_AM_GetAllRegionModel.Item03>>> districtList = new ArrayList<>();// 该地级市的所有县级市

        // The picker expects city and county lists parallel to the province list, so index i of
        // cityList and districtList must belong to province i. A null province, or one without
        // cities, still adds empty lists to keep that alignment. For example, provinces [A, B with
        // no cities, C] give cityList [A's cities, [], C's cities].
        if (provinceList != null && provinceList.size() > 0) {
            for (XG_AM_GetAllRegionModel.Item01 item : provinceList) {
                if (item == null || item.getCityList() == null || item.getCityList().size() <= 0) {
                    cityList.add(new ArrayList<>());
                    districtList.add(new ArrayList<>());
                    continue;
                }

                List<List<XG_AM_GetAllRegionModel.Item03>> thisCityList = new ArrayList<>();
                for (XG_AM_GetAllRegionModel.Item02 city : item.getCityList()) {
                    // Each city adds its county list as it is, which keeps county lists aligned
                    // with the city list of the same province.
                    thisCityList.add(city.getCountyList());
                }
                districtList.add(thisCityList);
                cityList.add(item.getCityList());
            }
        }

        // Data is set on every show, and the stored indices are applied after it so they refer to
        // the current lists.
        pickerView.setPicker(provinceList, cityList, districtList); // 添加数据源.
        pickerView.setSelectOptions(this.provinceIndex, this.cityIndex, this.countyIndex);
        ViewGroup.LayoutParams lp = pickerView.getDialogContainerLayout().findViewById(2131298049).getLayoutParams();
        // The wheel container is sized to half the screen height, so a 1920-pixel display gives
        // 960 pixels.
        lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5);
        pickerView.getDialogContainerLayout().findViewById(2131298049).setLayoutParams(lp);
        WheelView option1 = pickerView.getDialogContainerLayout().findViewById(2131298049).findViewById(2131298046);
        WheelView option2 = pickerView.getDialogContainerLayout().findViewById(2131298049).findViewById(2131298047);
        WheelView option3 = pickerView.getDialogContainerLayout().findViewById(2131298049).findViewById(2131298048);
        // Each wheel shows 18 rows at a time.
        option1.setItemsVisibleCount(18);
        option2.setItemsVisibleCount(18);
        option3.setItemsVisibleCount(18);

        // Hiding only changes visibility. The third wheel still holds county data, and its
        // position still reaches the confirm callback.
        if (!this.countyVisible)
            option3.setVisibility(View.GONE);

        pickerView.show();
    }

    public final void initPicker() {
        // The view is built once, and later shows reuse the same view and its listeners.
        if (pickerView != null)
            return;

        pickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Confirmed positions are saved so that the next showPicker reopens at the same
                // place.
                provinceIndex = options1;
                cityIndex = options2;
                countyIndex = options3;

                // 返回的分别是三个级别的选中位置
                try {
                    String tx = "";
                    String tx1 = "";
                    String tx2 = "";
                    String tx3 = "";
                    // Each level is read only if its list exists, is long enough for the index and
                    // holds a non-null item. Deeper levels are read only when the level above
                    // resolved. Example: if options2 is past the end of the city list, tx holds
                    // just the province text, and the city and county fields stay unset on the new
                    // AreaInfo.
                    if (((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList() != null && ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().size() > options1 && ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1) != null) {
                        tx1 = ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getPickerViewText();
                        tx1 = TextUtils.isEmpty(tx1) ? "" : tx1;
                        tx += tx1;
                        // A new AreaInfo is made only here. If the province check above fails,
                        // selectedEvent keeps its previous value, which is null before any
                        // successful pick, and the listener receives it with empty text.
                        selectedEvent = new AreaInfo();
                        selectedEvent.setProvinceId(((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getId());
                        selectedEvent.setProvinceName(((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getAreaName());
                        if (((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList() != null && ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().size() > options2 && ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2) != null) {
                            tx2 = ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2).getPickerViewText();
                            tx2 = TextUtils.isEmpty(tx2) ? "" : tx2;
                            tx += tx2;
                            selectedEvent.setCityId(((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2).getId());
                            selectedEvent.setCityName(((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2).getAreaName());
                            if (((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2).getCountyList() != null && ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2).getCountyList().size() > options3 && ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2).getCountyList().get(options3) != null) {
                                tx3 = ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2).getCountyList().get(options3).getPickerViewText();
                                tx3 = TextUtils.isEmpty(tx3) ? "" : tx3;
                                // Names are joined with no separator, so the texts "A", "B" and
                                // "C" give "ABC".
                                tx += tx3;
                                selectedEvent.setCountyId(((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2).getCountyList().get(options3).getId());
                                selectedEvent.setCountyName(((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList().get(options1).getCityList().get(options2).getCountyList().get(options3).getAreaName());
                            }
                        }
                    }

                    // A missing listener is allowed. An exception thrown anywhere above jumps to
                    // the catch below, so the listener is not called for that pick.
                    if (listener != null) {
                        listener.onSelected(selectedEvent, tx);
                    }
                } catch (Exception e) {
                    Object[] logArgs = new Object[]{"地址选择报错：" + e.getMessage()};
                }
            }
        });
        // This change listener does nothing, so positions are recorded only on confirm.
        pickerBuilder.setOptionsSelectChangeListener(new com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener() {

            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                //返回的分别是三个级别的选中位置
            }
        });
        OptionsPickerBuilder builder = pickerBuilder;
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setBgColor(0);
        builder.setTitleSize(18);
        builder.setSubCalSize(20);
        builder.setTitleText("选择地址");
        // Tapping outside closes the picker without changing the stored indices, since only the
        // confirm callback writes them.
        builder.setOutSideCancelable(true);
        builder.setTextColorCenter(Color.BLACK);
        builder.setCancelColor(context.getResources().getColor(2131100202));
        builder.setSubmitColor(context.getResources().getColor(2131100202));
        builder.setTitleBgColor(Color.WHITE);
        builder.setBgColor(Color.WHITE);
        builder.isRestoreItem(false);
        // No wheel wraps around from its last entry to its first.
        builder.setCyclic(false, false, false);
        // The builder takes the indices held at build time. showPicker applies the current ones
        // again on every show.
        builder.setSelectOptions(this.provinceIndex, this.cityIndex, this.countyIndex);
        builder.setLabels("", "", "");
        builder.isCenterLabel(true);
        builder.isDialog(false);
        pickerView = pickerBuilder.build();
    }

    public void selectRegion(String provinceName, String cityName, String countyName) {
        // Without loaded data this does nothing, so calling it before the first fetch completes
        // leaves all indices unchanged.
        if (regionModel == null || regionModel.getData() == null || ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList() == null)
            return;

        List<XG_AM_GetAllRegionModel.Item01> pronviceList = ((XG_AM_GetAllRegionModel.Data) regionModel.getData()).getRegionList();
        for (int i = 0; i < pronviceList.size(); i++) {
            XG_AM_GetAllRegionModel.Item01 province = pronviceList.get(i);
            // Matching is exact by area name and stops at the first hit on each level. A level
            // with no match keeps its previous index, and so do the levels below it. Example: a
            // known province with an unknown city updates only provinceIndex.
            if (province != null && provinceName != null && provinceName.equals(province.getAreaName())) {
                provinceIndex = i; // 直接定位到当前循环位置，避免遍历所有

                if (province.getCityList() != null && cityName != null) {
                    for (int j = 0; j < province.getCityList().size(); j++) {
                        XG_AM_GetAllRegionModel.Item02 city = province.getCityList().get(j);
                        if (city != null && provinceName != null && cityName.equals(city.getAreaName())) {
                            cityIndex = j; // 直接定位到当前循环位置，避免遍历所有

                            // A null or empty county name leaves countyIndex as it was.
                            if (countyName != null && !countyName.isEmpty() && city.getCountyList() != null) {
                                for (int k = 0; k < city.getCountyList().size(); k++) {
                                    XG_AM_GetAllRegionModel.Item03 county = city.getCountyList().get(k);
                                    if (county != null && countyName != null && countyName.equals(county.getAreaName())) {
                                        countyIndex = k; // 直接定位到当前循环位置，避免遍历所有
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            }
        }

        // If the view is not built yet, the indices are still stored and the next showPicker
        // applies them.
        if (pickerView != null)
            pickerView.setSelectOptions(provinceIndex, cityIndex, countyIndex);
    }

    /**
     * Receives the picked AreaInfo and the joined region text when the user confirms in the
     * picker.
     */
    public interface OnRegionSelectedListener {
        void onSelected(AreaInfo event, String regionText);
    }
}
