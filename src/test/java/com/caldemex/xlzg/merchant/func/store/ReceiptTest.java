package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.trade.XG_M_ReceiptDetail_Ac;
import com.caldemex.xlzg.merchant.func.trade.XG_M_ReceiptList_Ac;
import com.caldemex.xlzg.merchant.func.trade.XG_M_ReceiptManager_Ac;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Collection forms (收款单) from the home grid. */
public class ReceiptTest extends AppTest {

    /** The forms list with their states; 管理 stops a collecting form after confirmation. */
    @Test
    public void receiptListAndStopCollecting() throws Exception {
        Activity list = MerchantFlow.menu(MerchantFlow.home(), "收款单");
        assertTrue(list instanceof XG_M_ReceiptList_Ac);
        waitUntil(() -> texts(list).contains("团购收款单"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("全部", "收款中", "收款结束", "早餐收款单", "360.00元", "2026-12-16 00:00:00", "45.00元")));
        assertEquals(null, MerchantFlow.sent("/merchant/receipt/home", "active"));

        Activity manager = MerchantFlow.tapAndFollow(list, "管理");
        assertTrue(manager instanceof XG_M_ReceiptManager_Ac);
        assertTrue(texts(manager).toString(), texts(manager).containsAll(Arrays.asList("停止收款", "早餐收款单", "示例便利店(总店)")));
        MerchantFlow.tap(manager.getWindow().getDecorView(), "停止收款");
        View confirm = MerchantFlow.popup();
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(Arrays.asList("确定要停止早餐收款单收款单收款吗？", "停止后顾客将不能扫收款单付款")));
        MerchantFlow.tap(confirm, "确定");
        waitUntil(() -> !server.requests("/merchant/receipt/update").isEmpty());
        assertEquals("NO", MerchantFlow.sent("/merchant/receipt/update", "active"));
        assertEquals("T0001", MerchantFlow.sent("/merchant/receipt/update", "merchantTempNo"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The 收款中 tab asks only for forms that are collecting. */
    @Test
    public void collectingTabFiltersByActive() throws Exception {
        Activity list = MerchantFlow.menu(MerchantFlow.home(), "收款单");
        waitUntil(() -> texts(list).contains("团购收款单"));
        server.clearRequests();
        MerchantFlow.tap(list.getWindow().getDecorView(), "收款中");
        waitUntil(() -> !server.requests("/merchant/receipt/home").isEmpty());
        assertEquals("YES", MerchantFlow.sent("/merchant/receipt/home", "active"));
    }

    /** 明细 lists a form's takings by day; a day opens its takings by pay type. */
    @Test
    public void aFormsDetailOpensADaysSummary() throws Exception {
        Activity list = MerchantFlow.menu(MerchantFlow.home(), "收款单");
        waitUntil(() -> texts(list).contains("早餐收款单"));
        Activity detail = MerchantFlow.tapAndFollow(list, "明细");
        assertTrue(detail instanceof XG_M_ReceiptDetail_Ac);
        waitUntil(() -> texts(detail).contains("2026-12-15"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("早餐收款单", "360.00", "12", "8", "240.00")));
        assertEquals("T0001", MerchantFlow.sent("/merchant/receipt/groupStatistics", "merchantTempNo"));
        Activity summary = MerchantFlow.tapAndFollow(detail, "2026-12-15");
        waitUntil(() -> texts(summary).contains("微信支付"));
        assertTrue(texts(summary).toString(), texts(summary).containsAll(Arrays.asList("统计时间：2026-12-15", "30.00", "2",
                "18.00", "2026-12-15 09:00:00", "支付宝", "12.00", "2026-12-15 10:00:00")));
        assertEquals("2026-12-15", MerchantFlow.sent("/merchant/receipt/dayRecord", "startDateStr"));
        assertEquals("T0001", MerchantFlow.sent("/merchant/receipt/dayRecord", "merchantTempNo"));
    }

    /** 筛选 on a day's summary lets the user pick another date range. */
    @Test
    public void aDaysSummaryFiltersByAPickedRange() throws Exception {
        Activity list = MerchantFlow.menu(MerchantFlow.home(), "收款单");
        waitUntil(() -> texts(list).contains("早餐收款单"));
        Activity detail = MerchantFlow.tapAndFollow(list, "明细");
        waitUntil(() -> texts(detail).contains("2026-12-15"));
        Activity summary = MerchantFlow.tapAndFollow(detail, "2026-12-15");
        waitUntil(() -> texts(summary).contains("微信支付"));
        MerchantFlow.tap(summary.getWindow().getDecorView(), "筛选");
        MerchantFlow.tap(MerchantFlow.popup(), "选择时间");
        View picker = MerchantFlow.popup();
        String day = ((TextView) picker.findViewById(R.id.tv_startDate)).getText().toString();
        MerchantFlow.tap(picker, "确定");
        server.clearRequests();
        MerchantFlow.tap(MerchantFlow.popup(), "筛选");
        assertTrue(MerchantFlow.sent("/merchant/receipt/dayRecord", "startDateStr").startsWith(day));
    }
}
