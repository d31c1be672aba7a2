package com.caldemex.xlzg.merchant.func.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Switch;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** M38: a terminal's printers, from 打印机 on the terminal detail. */
public class PrinterTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    private Activity openPrinters() throws Exception {
        Activity list = StoreSteps.openTile(StoreSteps.home(), "收银终端");
        waitUntil(() -> texts(list).contains("前台收银"));
        StoreSteps.tap(list.getWindow().getDecorView(), "前台收银");
        Activity detail = StartFlow.next();
        waitUntil(() -> texts(detail).contains("示例便利店(总店)"));
        System.out.println("DETAIL " + texts(detail));
        StoreSteps.tap(detail.getWindow().getDecorView(), "打印机");
        Activity printers = StartFlow.next();
        StoreSteps.settle();
        System.out.println("PRINTERS " + texts(printers));
        return printers;
    }

    @Test
    public void bindsACloudPrinter() throws Exception {
        Activity printers = openPrinters();
        StoreSteps.tap(printers.getWindow().getDecorView(), "增加");
        Activity bind = StartFlow.next();
        StoreSteps.settle();
        System.out.println("BIND " + texts(bind));
        ((XX_LineWithEditView) bind.findViewById(R.id.etPrinterSn)).xx_right.setText("FE0001");
        ((XX_LineWithEditView) bind.findViewById(R.id.etPrinterSecret)).xx_right.setText("KEY1");
        ((Switch) bind.findViewById(R.id.sw_storeName)).setChecked(true);
        StoreSteps.tap(bind.getWindow().getDecorView(), "增加");
        System.out.println("POPUP " + texts(MerchantFlow.popup()));
        StoreSteps.tap(MerchantFlow.popup(), "确定");
        waitUntil(() -> !server.requests("/rest/merchant/branch/terminal/bindPrinter").isEmpty());
        System.out.println("SENT " + server.requests("/rest/merchant/branch/terminal/bindPrinter").get(0).json());
        StoreSteps.settle();
    }
}
