package com.caldemex.xlz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;
import com.caldemex.xlzg.pub.Wheels;
import com.contrarywind.view.WheelView;
import com.caldemex.xlzg.pub.func.settings.Ui;

import org.junit.Test;

/** Pay-then-invoice settings with the oil and licence-address parts, and the province, city and county picker it uses. */
public class InstantInvoiceSettingTest extends MerchantServiceTest {

    static XG_M_InvoiceInstantSetting_Ac openSettings() throws Exception {
        Activity main = merchantHome();
        pressTile(main, "产品中心");
        Activity centre = StartFlow.next();
        waitUntil(() -> texts(centre).contains("电子发票"));
        pressRow(centre, "电子发票");
        Activity home = StartFlow.next();
        waitUntil(() -> texts(home).contains("支付即开票设置"));
        pressRow(home, "支付即开票设置");
        XG_M_InvoiceInstantSetting_Ac settings = next(XG_M_InvoiceInstantSetting_Ac.class);
        waitUntil(() -> texts(settings).contains("成品油发票"));
        return settings;
    }

    private static final String OIL = "{\"data\":{\"merchantNo\":\"M20000002\",\"wxEnabled\":true,\"wxTemplateId\":9,"
            + "\"wxTemplateNameSnapshot\":\"成品油发票\",\"wxFapiaoIndustryType\":\"REFINED_OIL\",\"zfbEnabled\":false,\"zfbTemplateId\":0,"
            + "\"showOilSetting\":true,\"showLicenseAddress\":true,\"oilProductNames\":[\"92#汽油\"],\"oilGunNos\":[\"01\"]}}";

    @Test
    public void oilProductsAndTheLicenceAddressPickedOnTheWheels() throws Exception {
        answer("rest/fapiaoPayAutoIssueConfig/detail", OIL);
        XG_M_InvoiceInstantSetting_Ac settings = openSettings();
        // the address is required for this template: nothing is saved without it
        click(settings, R.id.tvConfirm);
        waitForToast("请选择营业执照注册地址");
        assertTrue(server.requests("/rest/fapiaoPayAutoIssueConfig/save").isEmpty());

        click(settings, R.id.tvAddressUpdate);
        Dialog picker = StartFlow.waitForDialog("选择地址");
        WheelView province = picker.findViewById(R.id.options1);
        WheelView city = picker.findViewById(R.id.options2);
        WheelView county = picker.findViewById(R.id.options3);
        assertEquals("[上海市, 浙江省]", java.util.Arrays.toString(province.getDisplayedValues()));
        assertEquals("[徐汇区, 长宁区]", java.util.Arrays.toString(county.getDisplayedValues()));
        Wheels.turnToNext(province);
        // the city and county wheels follow the province
        assertEquals("[杭州市]", java.util.Arrays.toString(city.getDisplayedValues()));
        assertEquals("[西湖区]", java.util.Arrays.toString(county.getDisplayedValues()));
        StartFlow.press(picker.getWindow().getDecorView(), "确定");
        assertTrue(!picker.isShowing());
        assertTrue(texts(settings).toString(), texts(settings).contains("浙江省杭州市西湖区"));

        click(settings, R.id.tvTypeUpdate);
        ((android.widget.EditText) inWindow(R.id.et_type)).setText("98#汽油");
        inWindow(R.id.tv_add).performClick();
        inWindow(R.id.tv_sure).performClick();
        idle();
        click(settings, R.id.tvConfirm);
        waitForToast("保存成功");
        com.google.gson.JsonObject req = lastRequest("/rest/fapiaoPayAutoIssueConfig/save");
        assertEquals("330000", req.get("licenseProvince").getAsString());
        assertEquals("330100", req.get("licenseCity").getAsString());
        assertEquals("330106", req.get("licenseCounty").getAsString());
        assertEquals("[\"92#汽油\",\"98#汽油\"]", req.get("oilProductNames").toString());
        assertEquals("[\"01\"]", req.get("oilGunNos").toString());
        assertEquals(9, req.get("wxTemplateId").getAsLong());
    }

    @Test
    public void anEmptyOilNameIsNotAdded() throws Exception {
        answer("rest/fapiaoPayAutoIssueConfig/detail", OIL);
        XG_M_InvoiceInstantSetting_Ac settings = openSettings();
        click(settings, R.id.tvGunUpdate);
        ((android.widget.EditText) inWindow(R.id.et_type)).setText("  ");
        inWindow(R.id.tv_add).performClick();
        idle();
        waitForToast("请输入油枪名称");
    }

    @Test
    public void aFailedRegionListIsToldAndNoPickerShows() throws Exception {
        answer("rest/fapiaoPayAutoIssueConfig/detail", OIL);
        server.setBusinessError("/rest/merchant/isv/step3/getAllRegion", "R001", "地区服务暂不可用");
        XG_M_InvoiceInstantSetting_Ac settings = openSettings();
        click(settings, R.id.tvAddressUpdate);
        waitForToastContaining("查询地区列表失败");
        waitForToastContaining("地区服务暂不可用");
        assertTrue(!Ui.dialogShows("选择地址"));
    }

    @Test
    public void aRegionListThatCameWithoutDataIsAskedForAgain() throws Exception {
        answer("rest/fapiaoPayAutoIssueConfig/detail", OIL);
        String regions = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "src/test/resources/server/rest/merchant/isv/step3/getAllRegion.json")), "UTF-8");
        answer("rest/merchant/isv/step3/getAllRegion", "{\"data\":null}");
        XG_M_InvoiceInstantSetting_Ac settings = openSettings();
        waitUntil(() -> !server.requests("/rest/merchant/isv/step3/getAllRegion").isEmpty());
        awaitReplies();
        answer("rest/merchant/isv/step3/getAllRegion", regions);
        click(settings, R.id.tvAddressUpdate);
        StartFlow.waitForDialog("选择地址");
    }
}
