package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.caldemex.xlzg.StartFlow;

import org.junit.Test;
import org.robolectric.Shadows;

/** Settings -> 修改店铺营业周期: the merchant picks the business-day start hour and saves it. */
public class BusinessCycleTest extends PubTest {

    private static NumberPicker firstWheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = firstWheel(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void merchantSetsTheBusinessDayStartHour() throws Exception {
        Activity settings = Ui.merchantSettings();
        Ui.tap(settings, "修改店铺营业周期");
        Activity cycle = Ui.forward();
        assertTrue(cycle instanceof XG_M_SettingCycle_Ac);
        waitUntil(() -> texts(cycle).contains("当日 0:00"));
        assertTrue(texts(cycle).contains("次日 0:00"));
        assertTrue(server.requests("/rest/app/merchant/mgr/businessCycle").get(0).json().contains("\"merchantNo\":\"M20000002\""));
        Ui.tap(cycle, "当日 0:00");
        Dialog wheel = StartFlow.waitForDialog("营业开始时间");
        firstWheel(wheel.getWindow().getDecorView()).setValue(6);
        Ui.tap(wheel.getWindow().getDecorView(), "确定");
        assertTrue(texts(cycle).toString(), texts(cycle).containsAll(java.util.Arrays.asList("当日 06:00", "次日 06:00")));
        Ui.tap(cycle, "保存");
        waitUntil(cycle::isFinishing);
        assertEquals("保存成功", Ui.lastToast());
        String sent = server.requests("/rest/app/merchant/mgr/businessCycle/update").get(0).json();
        assertTrue(sent, sent.contains("\"businessStartTime\":\"06\"") && sent.contains("\"alignBranch\":false")
                && sent.contains("\"merchantNo\":\"M20000002\""));
        assertEquals("06:00", Shadows.shadowOf(cycle).getResultIntent().getStringExtra("date"));
    }
}
