package com.caldemex.xlzg.merchant.func.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Broadcast speakers of a terminal, from 收款语音 on the terminal detail. */
public class SpeakerTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError("/rest/member/terminal/bindTerminalVoice", null, null);
    }

    private Activity openSpeakers() throws Exception {
        Activity list = StoreSteps.openTile(StoreSteps.home(), "收银终端");
        waitUntil(() -> texts(list).contains("前台收银"));
        StoreSteps.tap(list.getWindow().getDecorView(), "前台收银");
        Activity detail = StartFlow.next();
        waitUntil(() -> texts(detail).contains("示例便利店(总店)"));
        StoreSteps.tap(detail.getWindow().getDecorView(), "收款语音");
        Activity sp = StartFlow.next();
        waitUntil(() -> texts(sp).contains("VB00000021"));
        assertEquals("SN00000001", MerchantFlow.firstRequest("/rest/member/terminal/selectTerminalBindVoice").get("snNo").getAsString());
        return sp;
    }

    @Test
    public void addsASpeakerToTheTerminal() throws Exception {
        Activity sp = openSpeakers();
        assertTrue(texts(sp).toString(), texts(sp).containsAll(Arrays.asList("前台收银", "SN00000001", "4G云音箱", "移除", "增加")));
        StartFlow.press(sp.getWindow().getDecorView(), "增加");
        Activity add = StartFlow.next();
        waitUntil(() -> texts(add).contains("VB00000022"));
        assertTrue(texts(add).toString(), texts(add).containsAll(Arrays.asList("选择播报设备", "添加播报")));
        StartFlow.press(add.getWindow().getDecorView(), "添加播报");
        Dialog d = StartFlow.waitForDialog("确定将播报设备VB00000022绑定到终端SN00000001（前台收银）吗？");
        StoreSteps.tap(d.getWindow().getDecorView(), "确定");
        waitUntil(() -> !server.requests("/rest/member/terminal/bindTerminalVoice").isEmpty());
        JsonObject req = MerchantFlow.firstRequest("/rest/member/terminal/bindTerminalVoice");
        assertEquals("VB00000022", req.get("voiceSnNo").getAsString());
        assertEquals("SN00000001", req.get("snNo").getAsString());
        StoreSteps.waitForToast("恭喜，操作成功");
        assertTrue(!texts(add).contains("VB00000022"));
    }

    @Test
    public void theNextPageOfSpeakersAddsNoCopies() throws Exception {
        Activity sp = openSpeakers();
        StartFlow.press(sp.getWindow().getDecorView(), "增加");
        Activity add = StartFlow.next();
        waitUntil(() -> texts(add).contains("VB00000022"));
        ((XG_M_BindTerminalVoice_Ac) add).loadItemData();   // as the list does when scrolled to its end
        awaitReplies();
        assertEquals(1, Collections.frequency(texts(add), "VB00000022"));
        assertEquals(1, MerchantFlow.lastRequest("/rest/member/terminal/selectTerminalEnableVoice").get("pageIndex").getAsInt());
    }

    @Test
    public void removesASpeaker() throws Exception {
        Activity sp = openSpeakers();
        StartFlow.press(sp.getWindow().getDecorView(), "移除");
        Dialog d = StartFlow.waitForDialog("确定解除播报设备VB00000021与终端SN00000001（前台收银）的绑定吗？");
        StoreSteps.tap(d.getWindow().getDecorView(), "确定");
        waitUntil(() -> !server.requests("/rest/member/terminal/controlTerminalUnBindVoice").isEmpty());
        assertEquals("VB00000021", MerchantFlow.firstRequest("/rest/member/terminal/controlTerminalUnBindVoice").get("voiceSnNo").getAsString());
        StoreSteps.waitForToast("恭喜，操作成功");
    }

    @Test
    public void aRefusedSpeakerStaysOnTheList() throws Exception {
        server.setBusinessError("/rest/member/terminal/bindTerminalVoice", "6001", "该音箱已绑定其他终端");
        Activity sp = openSpeakers();
        StartFlow.press(sp.getWindow().getDecorView(), "增加");
        Activity add = StartFlow.next();
        waitUntil(() -> texts(add).contains("VB00000022"));
        StartFlow.press(add.getWindow().getDecorView(), "添加播报");
        Dialog d = StartFlow.waitForDialog("确定将播报设备VB00000022绑定到终端SN00000001（前台收银）吗？");
        StoreSteps.tap(d.getWindow().getDecorView(), "确定");
        StartFlow.waitForDialog("该音箱已绑定其他终端");
        assertTrue(texts(add).contains("VB00000022"));
    }
}
