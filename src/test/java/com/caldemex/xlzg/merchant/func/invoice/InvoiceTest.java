package com.caldemex.xlzg.merchant.func.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;

import org.junit.Test;

/** Electronic invoicing, reached from 产品中心 → 电子发票. */
public class InvoiceTest extends MerchantServiceTest {

    static XG_M_InvoiceHome_Ac invoiceHome() throws Exception {
        return invoiceHome("开通成功");
    }

    static XG_M_InvoiceHome_Ac invoiceHome(String wxStatusShown) throws Exception {
        Activity main = merchantHome();
        pressTile(main, "产品中心");
        Activity centre = StartFlow.next();
        waitUntil(() -> texts(centre).contains("电子发票"));
        pressRow(centre, "电子发票");
        XG_M_InvoiceHome_Ac home = next(XG_M_InvoiceHome_Ac.class);
        waitUntil(() -> !server.requests("/rest/fapiao/getInfo").isEmpty() && texts(home).contains(wxStatusShown));
        return home;
    }

    @Test
    public void issuedInvoicesAndAReversal() throws Exception {
        XG_M_InvoiceHome_Ac home = invoiceHome();
        assertEquals("M20000002", lastRequest("/rest/fapiao/getInfo").get("merchantNo").getAsString());
        assertTrue(texts(home).toString(), texts(home).containsAll(java.util.Arrays.asList("开票管理", "支付即开票设置", "去开通")));

        pressRow(home, "开票管理");
        XG_M_InvoiceOpenManage_Ac records = next(XG_M_InvoiceOpenManage_Ac.class);
        waitUntil(() -> texts(records).contains("购货方名称：上海示例科技有限公司"));
        assertEquals("SUCCESS", lastRequest("/rest/fapiao/record/list").get("fapiaoStatus").getAsString());
        ((android.view.View) StartFlow.find(records.getWindow().getDecorView(), "购货方名称：上海示例科技有限公司").getParent())
                .findViewById(R.id.llItem).performClick();
        idle();
        XG_M_InvoiceDetail_Ac detail = next(XG_M_InvoiceDetail_Ac.class);
        waitUntil(() -> texts(detail).contains("91310000MA1K000001"));
        assertEquals("FP1001", lastRequest("/rest/fapiao/record/detail").get("fapiaoApplyId").getAsString());
        assertTrue(texts(detail).contains("13911112222/buyer@example.com"));

        click(detail, R.id.tvReverse);
        inWindow(R.id.tv_confirm).performClick();
        idle();
        waitForToast("冲红原因不能为空");
        assertTrue(server.requests("/rest/fapiao/reverse").isEmpty());
        ((EditText) inWindow(R.id.etRemark)).setText("购货方信息有误");
        inWindow(R.id.tv_confirm).performClick();
        waitForToast("已提交冲红申请");
        assertEquals("购货方信息有误", lastRequest("/rest/fapiao/reverse").get("reverseReason").getAsString());
        assertEquals("FP1001", lastRequest("/rest/fapiao/reverse").get("fapiaoApplyId").getAsString());
    }

    @Test
    public void editAnInvoiceTemplate() throws Exception {
        XG_M_InvoiceHome_Ac home = invoiceHome();
        pressRow(home, "发票信息设置");
        XG_M_InvoiceInfoSettingList_Ac list = next(XG_M_InvoiceInfoSettingList_Ac.class);
        waitUntil(() -> texts(list).contains("餐饮发票"));
        assertTrue(texts(list).toString(), texts(list).contains("专票-6%"));
        ((android.view.View) StartFlow.find(list.getWindow().getDecorView(), "餐饮发票").getParent())
                .findViewById(R.id.llItem).performClick();
        idle();
        XG_M_InvoiceSetting_Ac edit = next(XG_M_InvoiceSetting_Ac.class);
        waitUntil(() -> "3070401010000000000".contentEquals(((EditText) edit.findViewById(R.id.etTaxType)).getText()));
        assertEquals("7", lastRequest("/rest/fapiao/template/detail").get("id").getAsString());
        assertTrue(texts(edit).toString(), texts(edit).contains("通用行业"));
        typeInto(edit, R.id.etShopName, "外卖餐饮服务");
        pressRow(edit, "税收分类编码");
        XG_M_InvoiceTaxCodeQuery_Ac codes = next(XG_M_InvoiceTaxCodeQuery_Ac.class);
        waitUntil(() -> texts(codes).contains("3070402000000000000-住宿服务"));
        pressRow(codes, "3070402000000000000-住宿服务");
        returnResult(edit, codes);
        click(edit, R.id.tvSave);
        waitForToast("保存成功");
        com.google.gson.JsonObject req = lastRequest("/rest/fapiao/template/save");
        assertEquals("7", req.get("id").getAsString());
        assertEquals("外卖餐饮服务", req.get("goodsName").getAsString());
        assertEquals("3070402000000000000", req.get("taxCode").getAsString());
        assertEquals("GENERAL", req.get("fapiaoIndustryType").getAsString());
        assertEquals("VAT_FAPIAO_6", req.get("fapiaoFeeRateType").getAsString());
        assertEquals("餐饮发票", req.get("fapiaoTemplateName").getAsString());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aNewTemplateNeedsItsFields() throws Exception {
        XG_M_InvoiceHome_Ac home = invoiceHome();
        pressRow(home, "发票信息设置");
        XG_M_InvoiceInfoSettingList_Ac list = next(XG_M_InvoiceInfoSettingList_Ac.class);
        click(list, R.id.tvAdd);
        XG_M_InvoiceSetting_Ac add = next(XG_M_InvoiceSetting_Ac.class);
        click(add, R.id.tvSave);
        waitForToast("请填写发票名称");
        typeInto(add, R.id.etInvoiceName, "零售发票");
        click(add, R.id.tvSave);
        waitForToast("请选择行业");
        assertTrue(server.requests("/rest/fapiao/template/save").isEmpty());
    }

    @Test
    public void turnOnWeChatInvoicingAfterAuthorisation() throws Exception {
        answer("rest/fapiao/getInfo", "{\"data\":{\"merchantNo\":\"M20000002\",\"storeName\":\"示例便利店(总店)\","
                + "\"payWxFapiaoServiceFee\":\"YES\",\"wxFapiaoOpenStatus\":\"AUTH_SUCCESS\",\"zfbFapiaoOpenStatus\":\"INIT\"}}");
        XG_M_InvoiceHome_Ac home = invoiceHome("开通中");
        assertTrue(texts(home).toString(), !texts(home).contains("开票管理"));
        pressRow(home, "微信电子发票");
        XG_M_InvoiceGrantSuccess_Ac form = next(XG_M_InvoiceGrantSuccess_Ac.class);
        waitUntil(() -> texts(form).contains("商户名称：示例便利店"));
        assertTrue(texts(form).toString(), texts(form).containsAll(java.util.Arrays.asList("通用行业", "普票")));
        typeInto(form, R.id.etShopName, "");
        click(form, R.id.tvOpen);
        waitForToast("请填写商品名称");
        assertTrue(server.requests("/rest/fapiao/WECHAT/applyOpen").isEmpty());
        typeInto(form, R.id.etShopName, "日用百货");
        click(form, R.id.tvOpen);
        XG_M_InvoiceOpenDoing_Ac doing = next(XG_M_InvoiceOpenDoing_Ac.class);
        com.google.gson.JsonObject req = lastRequest("/rest/fapiao/WECHAT/applyOpen");
        assertEquals("M20000002", req.get("merchantNo").getAsString());
        assertEquals("GENERAL", req.get("fapiaoIndustryType").getAsString());
        assertEquals("COMM_FAPIAO", req.get("fapiaoFeeRateType").getAsString());
        assertEquals("1060201070000000000", req.get("taxCode").getAsString());
        assertEquals("日用百货", req.get("goodsName").getAsString());
        waitUntil(() -> texts(doing).contains("开通中"));
    }

    @Test
    public void anAlipayInvoiceProductIsChosenBeforeItsAuthorisation() throws Exception {
        XG_M_InvoiceHome_Ac home = invoiceHome();
        pressRow(home, "支付宝电子发票");
        XG_M_InvoiceZfbProduct_Ac products = next(XG_M_InvoiceZfbProduct_Ac.class);
        waitUntil(() -> texts(products).contains("立即开通"));
        StartFlow.press(products.getWindow().getDecorView(), "成品油发票");
        click(products, R.id.tvConfirm);
        next(XG_M_InvoiceQrcode_Ac.class);
        assertEquals("REFINED_OIL_INVOICE", lastRequest("/rest/fapiao/ALIPAY/queryApplyInfo").get("zfbFapiaoProductCode").getAsString());
    }

    @Test
    public void anInvoiceQrNeedsATemplate() throws Exception {
        XG_M_InvoiceHome_Ac home = invoiceHome();
        pressRow(home, "开票管理");
        XG_M_InvoiceOpenManage_Ac records = next(XG_M_InvoiceOpenManage_Ac.class);
        click(records, R.id.tvOpen);
        inWindow(R.id.tv_confirm).performClick();
        idle();
        waitForToast("请选择发票模板");
        assertTrue(server.requests("/rest/fapiao/qrcode").isEmpty());
    }

    @Test
    public void anOrderIsPickedAndItsInvoiceQrShown() throws Exception {
        XG_M_InvoiceHome_Ac home = invoiceHome();
        pressRow(home, "开票管理");
        XG_M_InvoiceOpenManage_Ac records = next(XG_M_InvoiceOpenManage_Ac.class);
        waitUntil(() -> !server.requests("/rest/fapiao/template/list").isEmpty());
        click(records, R.id.tvOpen);
        inWindow(R.id.ll_invoice).performClick();
        idle();
        StartFlow.press(inWindow(R.id.tv_popConfirm).getRootView(), "餐饮发票");
        inWindow(R.id.tv_popConfirm).performClick();
        idle();
        inWindow(R.id.ll_invoice_order).performClick();
        idle();
        XG_M_InvoiceOrderList_Ac picker = next(XG_M_InvoiceOrderList_Ac.class);
        waitUntil(() -> texts(picker).contains("P202612160001"));
        assertEquals("WXPAY", lastRequest("/rest/fapiao/queryOrderList").get("appPayTypeShow").getAsString());
        pressRow(picker, "P202612160001");
        click(picker, R.id.tvConfirm);
        returnResult(records, picker);
        assertTrue(texts(inWindow(R.id.tvOrder).getRootView()).toString(), texts(inWindow(R.id.tvOrder).getRootView()).containsAll(java.util.Arrays.asList("餐饮发票", "P202612160001")));
        inWindow(R.id.tv_confirm).performClick();
        idle();
        XG_M_InvoiceOpenQrcode_Ac qr = next(XG_M_InvoiceOpenQrcode_Ac.class);
        com.google.gson.JsonObject req = lastRequest("/rest/fapiao/qrcode");
        assertEquals(7, req.get("templateId").getAsLong());
        assertEquals("P202612160001", req.getAsJsonArray("orderNoList").get(0).getAsString());
        assertTrue(texts(qr).toString(), texts(qr).contains("金额：88.00 元"));
        assertTrue(((android.widget.ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable() != null);
    }

    @Test
    public void payThenIssueSettings() throws Exception {
        XG_M_InvoiceHome_Ac home = invoiceHome();
        pressRow(home, "支付即开票设置");
        com.caldemex.xlz.XG_M_InvoiceInstantSetting_Ac settings = next(com.caldemex.xlz.XG_M_InvoiceInstantSetting_Ac.class);
        waitUntil(() -> texts(settings).contains("餐饮发票"));
        android.widget.Switch alipay = settings.findViewById(R.id.swZfb);
        alipay.setChecked(true);
        idle();
        click(settings, R.id.tvConfirm);
        waitForToast("打开支付宝支付即开票，必须选择支付宝发票模板");
        assertTrue(server.requests("/rest/fapiaoPayAutoIssueConfig/save").isEmpty());
        alipay.setChecked(false);
        idle();
        click(settings, R.id.tvConfirm);
        waitForToast("保存成功");
        com.google.gson.JsonObject req = lastRequest("/rest/fapiaoPayAutoIssueConfig/save");
        assertEquals("M20000002", req.get("merchantNo").getAsString());
        assertTrue(req.get("wxEnabled").getAsBoolean());
        assertEquals(7, req.get("wxTemplateId").getAsLong());
        assertTrue(!req.get("zfbEnabled").getAsBoolean());
    }

    @Test
    public void weChatAuthorisationQrLeadsToTheOpeningForm() throws Exception {
        answer("rest/fapiao/getInfo", "{\"data\":{\"merchantNo\":\"M20000002\",\"storeName\":\"示例便利店(总店)\","
                + "\"payWxFapiaoServiceFee\":\"YES\",\"wxFapiaoOpenStatus\":\"INIT\",\"zfbFapiaoOpenStatus\":\"INIT\"}}");
        XG_M_InvoiceHome_Ac home = invoiceHome("去开通");
        pressRow(home, "微信电子发票");
        XG_M_InvoiceQrcode_Ac qr = next(XG_M_InvoiceQrcode_Ac.class);
        assertEquals("M20000002", lastRequest("/rest/fapiao/WECHAT/queryApplyInfo").get("merchantNo").getAsString());
        next(XG_M_InvoiceGrantSuccess_Ac.class);
        assertEquals("M20000002", lastRequest("/rest/fapiao/WECHAT/queryAuthResult").get("merchantNo").getAsString());
        assertTrue(texts(qr).toString(), texts(qr).contains("企业名称：示例便利店(总店)"));
    }
}
