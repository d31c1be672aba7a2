package com.caldemex.xlzg.agent.function.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** Terminal cost: "其他设置" → "下级终端成本配置": a direct sub-agent's cost for a terminal type, brand, model and spec; the pickers go in order. */
public class TerminalCostSettingTest extends AgentPartTest {

    @Test
    public void offersTheServersTerminalTypesAndAsksForWhatIsMissing() throws Exception {
        Activity a = AgentSteps.otherSettingsEntry("下级终端成本配置");
        assertTrue(a instanceof AgentTerminalCostSettingActivity);
        sent("/rest/mall/terminalTypeList");
        waitUntil(() -> ((AgentTerminalCostSettingActivity) a).popTerminalCategory != null);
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

    @Test
    public void setsTheCostOfATerminalModelForADirectSubAgent() throws Exception {
        Activity a = AgentSteps.otherSettingsEntry("下级终端成本配置");
        sent("/rest/mall/terminalTypeList");
        waitUntil(() -> ((AgentTerminalCostSettingActivity) a).popTerminalCategory != null);
        AgentSteps.settle();
        AgentSteps.pickFirstSubAgent(a, "直属代理");
        AgentSteps.waitText(a, "下级一号代理");

        AgentSteps.choose(a, "终端类型", "电签POS");
        Activity brands = AgentSteps.open(a, "厂商信息");
        AgentSteps.waitText(brands, "联迪");
        assertTrue(sent("/rest/mall/getBrandTypeList").contains("\"terminalType\":\"EPOS\""));
        AgentSteps.tap(brands, "联迪");
        AgentSteps.close(brands);

        // One brand only: its model and spec come with it and the current cost is asked for at once.
        String q = sent("/rest/mall/queryTerminalTypeCost");
        assertTrue(q, q.contains("\"subAgentNo\":\"A20000001\"") && q.contains("\"brandType\":\"联迪\"") && q.contains("\"modelType\":\"A8\"")
                && q.contains("\"terminalSpecs\":\"标准版\"") && q.contains("\"terminalType\":\"EPOS\""));
        AgentSteps.waitText(a, "128.00");
        assertTrue(texts(a).containsAll(java.util.Arrays.asList("A8", "标准版")));

        ((com.caldemex.zhanyetong.view.XX_LineWithEditView) a.findViewById(com.caldemex.xlzg.R.id.et_terminalCost)).setRightText("120.00");
        AgentSteps.tap(a, "立即设置");
        String s = sent("/rest/mall/setTerminalTypeCost");
        assertTrue(s, s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"cost\":\"120.00\"") && s.contains("\"modelType\":\"A8\""));
        AgentSteps.tap(AgentSteps.window("好的"), "好的");
        assertTrue(a.isFinishing());
    }
}
