package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetail_Ac;

import org.junit.Test;

import java.util.Arrays;

/** The card-fee reductions (手续费减免) tab of the store profile, for a store whose login says it has them. */
public class ReductionTest extends AppTest {

    static Activity profile(Activity main) throws Exception {
        main.findViewById(R.id.xg_top_0101).performClick();
        idle();
        Activity info = StartFlow.next();
        waitUntil(() -> texts(info).contains("立即变更结算卡"));
        return info;
    }

    /** The month's reductions, a day's reductions by kind, the reduced orders of one kind, then the order. */
    @Test
    public void monthDayAndOrderReductions() throws Exception {
        Activity info = profile(StoreSteps.chainHome());
        MerchantFlow.tap(info.getWindow().getDecorView(), "手续费减免");
        waitUntil(() -> texts(info).contains("已使用：69.50"));
        assertTrue(texts(info).toString(), texts(info).containsAll(Arrays.asList("2026-12", "100.00", "20.00", "30.50", "5.00", "2026-12-15", "12.30", "2026-12-14", "8.00")));
        assertFalse(server.requests("/rest/reduction/month").isEmpty());

        Activity day = MerchantFlow.tapAndFollow(info, "2026-12-15");
        assertTrue(day instanceof XG_M_ReductionDetail_Ac);
        waitUntil(() -> texts(day).contains("扫码减免"));
        assertTrue(texts(day).toString(), texts(day).containsAll(Arrays.asList("2026-12-15", "12.30", "7.30", "借记卡减免", "5.00")));
        assertEquals("2026-12-15", MerchantFlow.sent("/rest/reduction/day", "dayStr"));
        assertEquals("SA20000010", MerchantFlow.sent("/rest/reduction/day", "snapshotAccountId"));

        Activity orders = MerchantFlow.tapAndFollow(day, "扫码减免");
        assertTrue(orders instanceof XG_M_D0ReductionDetail_Ac);
        waitUntil(() -> texts(orders).contains("扫码减免总额度：7.30"));
        assertTrue(texts(orders).toString(), texts(orders).containsAll(Arrays.asList("手续费减免详情", "微信", "1.80", "300.00", "2026-12-15 10:12:00")));
        assertEquals("SCAN", MerchantFlow.sent("/rest/reduction/order", "feeDeductionPayType"));
        assertEquals("7.30", MerchantFlow.sent("/rest/reduction/order", "deductAmount"));

        Activity order = MerchantFlow.tapAndFollow(orders, "1.80");
        assertTrue(order instanceof XG_M_TradeDetail_Ac);
    }

    /** A store whose login has no reduction flag gets no reduction tab and asks for none. */
    @Test
    public void noReductionTabWithoutTheFlag() throws Exception {
        Activity info = profile(StoreSteps.home());
        assertFalse(texts(info).contains("手续费减免"));
        assertTrue(server.requests("/rest/reduction/month").isEmpty());
    }
}
