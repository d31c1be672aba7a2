package com.caldemex.xlzg.merchant.func.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.XG_M_AccountHistoryV3_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_InvoiceCode_Ac;
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetail_Ac;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.view.View;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.trade.XG_M_Refund_Ac;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

/** The transaction bill, a day's orders, an order's detail, printing and its invoice code. */
public class BillTest extends AppTest {

    /** Opens 收银账单 from the home grid and waits for the month's day summaries. */
    static Activity bill() throws Exception {
        Activity bill = MerchantFlow.menu(MerchantFlow.home(), "收银账单");
        assertTrue(bill instanceof XG_M_AccountInOutList_Ac);
        waitUntil(() -> texts(bill).contains("2026-12-16"));
        return bill;
    }

    /** Opens the order 微信收款 of 2026-12-16 from the bill. */
    static Activity order(String row) throws Exception {
        Activity day = MerchantFlow.tapAndFollow(bill(), "2026-12-16");
        waitUntil(() -> texts(day).contains(row));
        Activity detail = MerchantFlow.tapAndFollow(day, row);
        waitUntil(() -> texts(detail).contains("订单号"));
        return detail;
    }

    /** This month's days with their totals, then one day's totals and orders. */
    @Test
    public void billListsDaysAndADaysOrders() throws Exception {
        Activity bill = bill();
        assertTrue(texts(bill).toString(), texts(bill).containsAll(Arrays.asList("交易记录", "结算记录", "312.50", "3", "2026-12-15", "711.50")));
        assertEquals("THIS_MONTH", MerchantFlow.sent("/rest/member/order/payOrderDayList", "orderDateEnum"));
        assertEquals("0:00", MerchantFlow.sent("/rest/member/order/payOrderDayList", "businessStartTime"));

        Activity day = MerchantFlow.tapAndFollow(bill, "2026-12-16");
        assertTrue(day instanceof XG_M_AccountHistoryV3_Ac);
        waitUntil(() -> texts(day).contains("共 3 笔"));
        assertTrue(texts(day).toString(), texts(day).containsAll(Arrays.asList("预授权", "+500.00", "微信收款", "+300.00", "20.00")));
        assertEquals("2026-12-16 00:00:00", MerchantFlow.sent("/rest/member/order/v3/payOrderList", "startDate"));
        // the day's 未成功 amount opens those orders
        Activity failed = MerchantFlow.tapAndFollow(day, "20.00");
        assertTrue(failed instanceof com.caldemex.xlzg.merchant.func.store.XG_M_AccountQueryType);
        waitUntil(() -> "NO_SUCCESS_ORDER".equals(MerchantFlow.sent("/rest/member/order/v3/payOrderList", "queryType")));
    }

    /** The filter's 终端 row opens the terminal picker. */
    @Test
    public void theFiltersTerminalRowOpensTheTerminalPicker() throws Exception {
        MerchantFlow.tap(bill().getWindow().getDecorView(), "筛选");
        MerchantFlow.tap(MerchantFlow.popup(), "终端");
        assertTrue(StartFlow.next() instanceof XG_M_SelectTerminal_Ac);
    }

    /** An order's detail rows; 打印 sends it to the one bound printer; 开票 shows the invoice code. */
    @Test
    public void orderDetailPrintsAndShowsItsInvoiceCode() throws Exception {
        Activity detail = order("微信收款");
        assertTrue(detail instanceof XG_M_TradeDetail_Ac);
        waitUntil(() -> texts(detail).contains("打印"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("300.00", "支付方式", "微信", "P202612160001", "开票", "退款")));
        assertEquals("P202612160001", MerchantFlow.sent("/rest/member/order/v3/orderDetails", "orderNo"));

        MerchantFlow.tap(detail.getWindow().getDecorView(), "打印");
        waitUntil(() -> !server.requests("/rest/merchant/branch/terminal/printOrder").isEmpty());
        assertEquals("PR0001", MerchantFlow.sent("/rest/merchant/branch/terminal/printOrder", "printerNo"));
        assertEquals("P202612160001", MerchantFlow.sent("/rest/merchant/branch/terminal/printOrder", "orderNo"));
        StartFlow.waitForDialog("如未打印，请检查\n1、打印设备是否已开机\n2、打印设备是否已联网\n3、打印设备是否有打印纸");

        Activity invoice = MerchantFlow.tapAndFollow(detail, "开票");
        assertEquals("P202612160001", MerchantFlow.sent("/rest/invoice/invoiceInfo/getInvoiceQrCode", "orderNo"));
        assertTrue(invoice instanceof XG_M_InvoiceCode_Ac);
        assertEquals("https://invoice.example/qr/P202612160001", invoice.getIntent().getStringExtra("intent_extra"));
        assertTrue(texts(invoice).contains("去开票"));
    }

    /** Opens the refund screen of the order 微信收款 through the operation password. */
    static Activity refundScreen() throws Exception {
        Activity detail = order("微信收款");
        MerchantFlow.tap(detail.getWindow().getDecorView(), "退款");
        waitUntil(() -> !server.requests("/smartPos/password/checkRefundPasswordStatus").isEmpty()
                && MerchantFlow.popupShowing());
        View pop = MerchantFlow.popup();
        ((EditText) pop.findViewById(R.id.etPsw)).setText("123456");
        MerchantFlow.tap(pop, "确定");
        Activity refund = StartFlow.next();
        assertEquals("123456", MerchantFlow.sent("/smartPos/password/passwordVerify", "password"));
        waitUntil(() -> texts(refund).contains("300.00元"));
        return refund;
    }

    /** The operation password opens the refund; the amount is sent and polled until it succeeds. */
    @Test
    public void refundAfterTheOperationPassword() throws Exception {
        Activity refund = refundScreen();
        assertTrue(refund instanceof XG_M_Refund_Ac);
        ((XX_LineWithEditView) refund.findViewById(R.id.et_waitRefundAmount)).xx_right.setText("100.00");
        MerchantFlow.tap(refund.getWindow().getDecorView(), "确认退款");
        waitUntil(() -> MerchantFlow.popupShowing() && texts(MerchantFlow.popup()).contains("提交退款申请成功！"));
        assertTrue(texts(MerchantFlow.popup()).contains("退款金额 100.00元"));
        assertEquals("100.00", MerchantFlow.sent("/rest/refund/originateV2", "refundAmount"));
        assertEquals("P202612160001", MerchantFlow.sent("/rest/refund/originateV2", "orderNo"));
        String refundOrderNo = MerchantFlow.sent("/rest/refund/originateV2", "refundOrderNo");
        assertTrue(refundOrderNo, refundOrderNo.endsWith("13900000002"));
        assertEquals(refundOrderNo, MerchantFlow.sent("/rest/refund/query", "refundOrderNo"));
    }

    /** More than the refundable amount is refused on the screen; nothing is sent. */
    @Test
    public void refundAboveTheRefundableAmountIsRefused() throws Exception {
        Activity refund = refundScreen();
        ((XX_LineWithEditView) refund.findViewById(R.id.et_waitRefundAmount)).xx_right.setText("300.01");
        MerchantFlow.tap(refund.getWindow().getDecorView(), "确认退款");
        assertEquals("退款金额不得大于可退款金额", MerchantFlow.lastToast());
        assertTrue(server.requests("/rest/refund/originateV2").isEmpty());
    }

    /** When the refundable amount did not load, the refund is still sent (the server checks it). */
    @Test
    public void refundIsSentWhenTheRefundableAmountDidNotLoad() throws Exception {
        server.setBusinessError("/rest/refund/queryOrderAndRefund", "5001", "系统繁忙");
        Activity detail = order("微信收款");
        MerchantFlow.tap(detail.getWindow().getDecorView(), "退款");
        waitUntil(MerchantFlow::popupShowing);
        ((EditText) MerchantFlow.popup().findViewById(R.id.etPsw)).setText("123456");
        MerchantFlow.tap(MerchantFlow.popup(), "确定");
        Activity refund = StartFlow.next();
        waitForToast("系统繁忙");
        ((XX_LineWithEditView) refund.findViewById(R.id.et_waitRefundAmount)).xx_right.setText("100.00");
        MerchantFlow.tap(refund.getWindow().getDecorView(), "确认退款");
        waitUntil(() -> !server.requests("/rest/refund/originateV2").isEmpty());
        assertEquals("100.00", MerchantFlow.sent("/rest/refund/originateV2", "refundAmount"));
    }

    /** A wrong operation password shows the server's message in the popup and opens nothing. */
    @Test
    public void wrongOperationPasswordStaysOnTheDetail() throws Exception {
        server.setBusinessError("/smartPos/password/passwordVerify", "5001", "操作密码错误");
        Activity detail = order("微信收款");
        MerchantFlow.tap(detail.getWindow().getDecorView(), "退款");
        waitUntil(MerchantFlow::popupShowing);
        View pop = MerchantFlow.popup();
        ((EditText) pop.findViewById(R.id.etPsw)).setText("000000");
        MerchantFlow.tap(pop, "确定");
        waitUntil(() -> texts(pop).contains("操作密码错误"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @After
    public void serverAnswersAgain() {
        server.setBusinessError("/smartPos/password/passwordVerify", null, null);
    }

    /** The 结算记录 tab lists settlements; a failed one opens its detail with the reason. */
    @Test
    public void settlementTabListsRecordsAndShowsAFailedOnesReason() throws Exception {
        Activity bill = bill();
        MerchantFlow.tap(bill.getWindow().getDecorView(), "结算记录");
        waitUntil(() -> texts(bill).contains("88.00元"));
        assertTrue(texts(bill).toString(), texts(bill).containsAll(Arrays.asList("结算金额", "结算周期", "2026-12-15 00:00:00~2026-12-15 23:59:59")));
        assertEquals("0", MerchantFlow.sent("/rest/merchant/querySettlementRecord", "pageIndex"));

        Activity detail = MerchantFlow.tapAndFollow(bill, "88.00元");
        assertTrue(detail instanceof com.caldemex.xlzg.merchant.func.store.XG_M_SettlementDetail);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("结算金额", "88.00元", "失败原因", "账户状态异常", "示例银行")));
    }

    /** Order search from a day's orders: an empty number is refused, a number is searched in that day. */
    @Test
    public void orderSearchNeedsANumber() throws Exception {
        Activity day = MerchantFlow.tapAndFollow(bill(), "2026-12-16");
        waitUntil(() -> texts(day).contains("共 3 笔"));
        day.findViewById(R.id.iv_search).performClick();
        Activity search = StartFlow.next();
        assertTrue(search instanceof com.caldemex.xlzg.merchant.func.store.XG_M_AccountSearch_Ac);
        server.clearRequests();
        MerchantFlow.tap(search.getWindow().getDecorView(), "搜索");
        assertEquals("请输入商户单号/交易单号", MerchantFlow.lastToast());
        assertTrue(server.requests("/rest/member/order/v3/payOrderList").isEmpty());

        ((EditText) search.findViewById(R.id.et)).setText("P202612160001");
        MerchantFlow.tap(search.getWindow().getDecorView(), "搜索");
        waitUntil(() -> !server.requests("/rest/member/order/v3/payOrderList").isEmpty());
        assertEquals("P202612160001", MerchantFlow.sent("/rest/member/order/v3/payOrderList", "orderNo"));
        assertEquals("2026-12-16 00:00:00", MerchantFlow.sent("/rest/member/order/v3/payOrderList", "startDate"));
        waitUntil(() -> texts(search).contains("P202612160003"));
        assertTrue(MerchantFlow.tapAndFollow(search, "P202612160003") instanceof XG_M_TradeDetail_Ac);
    }

    /** A pre-authorisation shows its code and can be undone after the operation password. */
    @Test
    public void preAuthorisationUndo() throws Exception {
        Activity detail = order("预授权");
        waitUntil(() -> texts(detail).contains("预授权撤销"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("500.00", "预授权码", "预授权完成")));
        assertTrue(!texts(detail).contains("退款"));
        MerchantFlow.tap(detail.getWindow().getDecorView(), "预授权撤销");
        waitUntil(MerchantFlow::popupShowing);
        View pop = MerchantFlow.popup();
        ((EditText) pop.findViewById(R.id.etPsw)).setText("123456");
        MerchantFlow.tap(pop, "确定");
        waitUntil(() -> !server.requests("/smartPos/scan/apply").isEmpty());
        assertEquals("PRE_UNDO", MerchantFlow.sent("/smartPos/scan/apply", "posPassiveScanTradeType"));
        assertEquals("PA0001", MerchantFlow.sent("/smartPos/scan/apply", "oLogNo"));
        assertEquals("500.00", MerchantFlow.sent("/smartPos/scan/apply", "orderAmount"));
        waitForToast("预授权撤销成功");
    }
}
