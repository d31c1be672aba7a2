package com.caldemex.xlzg.agent.function.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** A24 (terminal cost, first steps): "其他设置" → "下级终端成本配置": the settable terminal types come from the server; the pickers go in order. */
public class TerminalCostSettingTest extends AgentPartTest {

    @Test
    public void offersTheServersTerminalTypesAndAsksForWhatIsMissing() throws Exception {
        Activity hub = AgentSteps.open(AgentSteps.home(), "其他设置");
        AgentSteps.waitText(hub, "下级终端成本配置");
        Activity a = AgentSteps.open(hub, "下级终端成本配置");
        assertTrue(a instanceof AgentTerminalCostSettingActivity);
        sent("/rest/mall/terminalTypeList");
        AgentSteps.settle();

        AgentSteps.tap(a, "立即设置");
        AgentSteps.waitToast("请先选择直属代理");
        AgentSteps.tap(a, "厂商信息");
        AgentSteps.waitToast("请先选择终端类型");

        AgentSteps.tap(a, "终端类型");
        View pop = AgentSteps.window("电签POS");
        assertTrue(texts(pop).contains("传统POS"));
        AgentSteps.tap(pop, "电签POS");
        // The popup takes the tapped row as chosen when the list binds it again, on the next layout pass.
        pop.requestLayout();
        AgentSteps.settle();
        AgentSteps.tap(pop, "确定");
        AgentSteps.waitText(a, "电签POS");

        AgentSteps.tap(a, "厂商信息");
        Intent brand = com.caldemex.xlzg.agent.function.AgentNav.nextIntent();
        assertEquals("com.caldemex.xlzg.agent.function.select.AgentSelectActivity", brand.getComponent().getClassName());
        assertTrue(String.valueOf(brand.getExtras()), String.valueOf(brand.getExtras()).contains("EPOS"));
        assertEquals(0, server.requests("/rest/mall/setTerminalTypeCost").size());
    }
}
