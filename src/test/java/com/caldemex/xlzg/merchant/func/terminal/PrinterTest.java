package com.caldemex.xlzg.merchant.func.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.productopen.OpenSteps;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A terminal's printers and print settings, from its terminal detail (a tall screen, so that every terminal row is laid out). */
@Config(qualifiers = "h1400dp")
public class PrinterTest extends AppTest {

    private static final String BIND = "/rest/merchant/branch/terminal/bindPrinter";

    private Activity bindScreen;

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    /** The printer form closes as the system would close it (its fragment goes with it), as before a new process. */
    @After
    public void closeForm() {
        if (bindScreen != null) androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(bindScreen);
    }

    private Activity openDetail(String row) throws Exception {
        Activity list = StoreSteps.openTile(StoreSteps.home(), "收银终端");
        waitUntil(() -> texts(list).contains(row));
        StoreSteps.tap(list.getWindow().getDecorView(), row);
        Activity detail = StartFlow.next();
        waitUntil(() -> texts(detail).contains("示例便利店(总店)"));
        return detail;
    }

    private Activity openPrinters() throws Exception {
        Activity detail = openDetail("前台收银");
        StoreSteps.tap(detail.getWindow().getDecorView(), "打印机");
        Activity printers = StartFlow.next();
        waitUntil(() -> texts(printers).contains("前台打印机"));
        assertEquals("SN00000001", MerchantFlow.firstRequest("/rest/merchant/branch/terminal/queryPrinterBySnNo").get("snNo").getAsString());
        return printers;
    }

    private Activity openBindForm() throws Exception {
        Activity printers = openPrinters();
        StoreSteps.tap(printers.getWindow().getDecorView(), "增加");
        Activity bind = StartFlow.next();
        bindScreen = bind;
        assertTrue(texts(bind).toString(), texts(bind).containsAll(Arrays.asList("飞鹅", "打印商户名称", "打印店铺名称", "打印终端展示名称")));
        ((XX_LineWithEditView) bind.findViewById(R.id.etPrinterSn)).xx_right.setText("FE0001");
        ((XX_LineWithEditView) bind.findViewById(R.id.etPrinterSecret)).xx_right.setText("KEY1");
        return bind;
    }

    @Test
    public void bindsACloudPrinter() throws Exception {
        Activity bind = openBindForm();
        ((Switch) bind.findViewById(R.id.sw_storeName)).setChecked(true);
        StoreSteps.tap(bind.getWindow().getDecorView(), "增加");
        assertTrue(texts(MerchantFlow.popup()).contains("确定要将SN为FE0001打印设备与终端号SN00000001的关联吗?\n\n关联后FE0001打印设备将打印SN00000001终端的交易小票。"));
        StoreSteps.tap(MerchantFlow.popup(), "确定");
        waitUntil(() -> !server.requests(BIND).isEmpty());
        JsonObject req = MerchantFlow.firstRequest(BIND);
        assertEquals("FE0001", req.get("printerNo").getAsString());
        assertEquals("KEY1", req.get("printerKey").getAsString());
        assertEquals("SN00000001", req.get("snNo").getAsString());
        assertEquals("FEIE", req.get("printerType").getAsString());
        assertEquals(1, req.get("printTimes").getAsInt());
        assertEquals("ENABLE", req.get("storeNameShowFlag").getAsString());
        assertEquals("UNENABLE", req.get("merchantNameShowFlag").getAsString());
        StartFlow.press(StartFlow.waitForDialog("好的").getWindow().getDecorView(), "好的");
        assertTrue(bind.isFinishing());
    }

    /** The type is picked by its row's name; the picked type's form asks to bind its printer. */
    @Test
    public void aPickedTypesFormAsksToBindItsPrinter() throws Exception {
        StoreSteps.tap(openPrinters().getWindow().getDecorView(), "增加");
        Activity bind = bindScreen = StartFlow.next();
        StoreSteps.tap(bind.getWindow().getDecorView(), "飞鹅");
        OpenSteps.pickIn(bind, AgentSteps.next(), "芯烨");
        assertTrue(texts(bind).contains("芯烨"));
        android.view.View form = ((androidx.fragment.app.FragmentActivity) bind).getSupportFragmentManager().findFragmentByTag("XINYE").requireView();
        ((XX_LineWithEditView) form.findViewById(R.id.etPrinterSn)).xx_right.setText("XY0001");
        StoreSteps.tap(form, "增加");
        assertTrue(texts(MerchantFlow.popup()).toString(), texts(MerchantFlow.popup()).contains("确定要将SN为XY0001打印设备与终端号SN00000001的关联吗?\n\n关联后XY0001打印设备将打印SN00000001终端的交易小票。"));
    }

    @Test
    public void aPrinterNeedsItsSnAndKey() throws Exception {
        Activity bind = openBindForm();
        ((XX_LineWithEditView) bind.findViewById(R.id.etPrinterSecret)).xx_right.setText("");
        ((Switch) bind.findViewById(R.id.sw_storeName)).setChecked(true);
        StoreSteps.tap(bind.getWindow().getDecorView(), "增加");
        StoreSteps.tap(MerchantFlow.popup(), "确定");
        StoreSteps.waitForToast("请将信息填写完整");
        assertTrue(server.requests(BIND).isEmpty());
    }

    @Test
    public void aReceiptMustNameTheStoreSomehow() throws Exception {
        Activity bind = openBindForm();
        StoreSteps.tap(bind.getWindow().getDecorView(), "增加");
        StoreSteps.tap(MerchantFlow.popup(), "确定");
        waitUntil(() -> MerchantFlow.popupShowing() && texts(MerchantFlow.popup()).contains("操作失败"));
        assertTrue(texts(MerchantFlow.popup()).contains("失败原因：商户名称、店铺名称、终端展示名称至少需要打印一个"));
        assertTrue(server.requests(BIND).isEmpty());
    }

    @Test
    public void unlinksAPrinter() throws Exception {
        Activity printers = openPrinters();
        StoreSteps.tap(printers.getWindow().getDecorView(), "取消关联");
        assertTrue(texts(MerchantFlow.popup()).toString(), texts(MerchantFlow.popup()).contains("解绑打印设备"));
        StoreSteps.tap(MerchantFlow.popup(), "确定");
        waitUntil(() -> !server.requests("/rest/merchant/branch/terminal/unbindPrinter").isEmpty());
        JsonObject req = MerchantFlow.firstRequest("/rest/merchant/branch/terminal/unbindPrinter");
        assertEquals("PR0001", req.get("printerNo").getAsString());
        assertEquals("PK-01", req.get("printerKey").getAsString());
    }

    @Test
    public void changesTheK8PrintSettings() throws Exception {
        Activity detail = openDetail("后厨打印");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("关键字设置", "去设置", "打印设置")));
        StoreSteps.tap(detail.getWindow().getDecorView(), "打印设置");
        Activity config = StartFlow.next();
        waitUntil(() -> texts(config).contains("二联"));
        assertTrue(((Switch) config.findViewById(R.id.sw_merchantName)).isChecked());
        assertTrue(!((Switch) config.findViewById(R.id.sw_storeName)).isChecked());
        ((Switch) config.findViewById(R.id.sw_terminalName)).setChecked(true);
        StoreSteps.tap(config.getWindow().getDecorView(), "保存");
        StoreSteps.waitForToast("保存成功");
        JsonObject req = MerchantFlow.firstRequest("/rest/merchant/branch/terminal/setYiLianYunPrinterConfig");
        assertEquals("SN00000007", req.get("snNo").getAsString());
        assertEquals(2, req.get("printTimes").getAsInt());
        assertEquals("ENABLE", req.get("terminalNameShowFlag").getAsString());
        assertEquals("ENABLE", req.get("merchantNameShowFlag").getAsString());
        assertTrue(config.isFinishing());
    }

    /** 关键字设置 of the printer box without keywords: a picked template's keywords are saved with 下一步, which goes on to the print settings. */
    @Test
    public void setsTheKeywordsFromATemplate() throws Exception {
        Activity detail = openDetail("后厨打印");
        StoreSteps.tap(detail.getWindow().getDecorView(), "关键字设置");
        Activity keywords = StartFlow.next();
        keywords.findViewById(R.id.tv_template).performClick();
        Activity picker = StartFlow.next();
        waitUntil(() -> texts(picker).contains("餐饮模板"));
        StoreSteps.tap(picker.getWindow().getDecorView(), "餐饮模板");
        picker.findViewById(R.id.btn).performClick();
        org.robolectric.Shadows.shadowOf(keywords).receiveResult(picker.getIntent(), org.robolectric.Shadows.shadowOf(picker).getResultCode(), org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        StoreSteps.tap(keywords.getWindow().getDecorView(), "下一步");
        assertTrue(StartFlow.next() instanceof XG_M_SetPrinterConfig_Ac);
        JsonObject req = MerchantFlow.firstRequest("/rest/voicePrinter/saveVoicePrinterConfig");
        assertEquals("SN00000007", req.get("snNo").getAsString());
        assertEquals("收款", req.get("payWhiteOne").getAsString());
    }
}
