package com.caldemex.xlzg.agent.function.productopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.productopen.D0.XG_A_D0_detail_Ac;
import com.caldemex.xlzg.agent.function.productopen.elefence.XG_EleFenceDetail_Ac;
import com.caldemex.xlzg.agent.function.productopen.zgt.XG_ZGTDetail_Ac;
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_HztOpenDetail_Ac;
import com.caldemex.xlzg.agent.function.productopen.guobu.XG_GuobuOpenDetail_Ac;
import com.caldemex.xlzg.agent.function.wxfapiao.XG_A_InvoiceHome_Ac;
import com.caldemex.xlzg.agent.function.productopen.visa.XG_VisaOpenDetail_Ac;
import com.caldemex.xlzg.agent.function.wxfapiao.XG_A_InvoiceWxPay_Ac;
import com.caldemex.xlzg.agent.function.terminal.Tap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** The records of 产品开通管理 open each product's detail: D0, electronic fence (with resubmission). */
@Config(qualifiers = "w360dp-h1200dp")
public class ProductOpenDetailTest extends AppTest {

    private Activity openManage(String tab) throws Exception {
        server.clearRequests();
        Activity main = AgentSteps.home();
        Activity manage = AgentFlow.pressAndFollow(main, "产品开通管理");
        Tap.waitFor(manage, "结算卡照片不清晰");
        if (tab != null) {
            AgentSteps.tap(manage, tab);
            Tap.until(manage, () -> StartFlow.find(manage.getWindow().getDecorView(), "结算卡照片不清晰") == null
                    && StartFlow.find(manage.getWindow().getDecorView(), "M0001") != null, "the " + tab + " records");
        }
        return manage;
    }

    /** A D0 application under review shows its store, rates, apply method and limits. */
    @Test
    public void d0RecordOpensItsDetail() throws Exception {
        Activity manage = openManage(null);
        Activity detail = AgentFlow.pressAndFollow(manage, "一号店");
        assertTrue(detail instanceof XG_A_D0_detail_Ac);
        Tap.waitFor(detail, "示例商户一号店有限公司");
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("审核状态", "开通中", "审核日期", "待审核", "D0附加手续费", "是",
                "当前D0费率", "0.60%", "附加费率", "0.05%", "申请方式", "正式开通", "扫码单笔限额", "5000", "刷卡单日限额", "100000")));
        assertFalse("no remaining amounts before approval", shown.contains("扫码日剩余额度"));
        assertTrue(server.requests("/rest/merchantSettlementPeriod/queryApplyD0Detail").get(0).json().startsWith("{\"id\":\"101\","));
    }

    /** A passed D0 application shows a whole-number remaining daily amount as it came. */
    @Test
    public void passedD0ShowsAWholeRemainingAmount() throws Exception {
        String d0 = "rest/merchantSettlementPeriod/queryApplyD0Detail";
        server = ServerOverlay.restart(server, Map.of(d0, ServerOverlay.edited(d0, o -> {
            JsonObject data = o.getAsJsonObject("cases").getAsJsonObject("101").getAsJsonObject("data");
            data.addProperty("reviewStatus", "REVIEW_PASS");
            data.addProperty("scanCodeDailyRemainingAmount", "500");
        })));
        try {
            Activity detail = AgentFlow.pressAndFollow(openManage(null), "一号店");
            Tap.waitFor(detail, "示例商户一号店有限公司");
            assertEquals("500", ((android.widget.TextView) detail.findViewById(R.id.tv_scanCodeDailyRemainingAmount)).getText().toString());
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** A refused fence application shows the reason; the agent edits the text material and resubmits. */
    @Test
    public void refusedFenceApplicationIsResubmitted() throws Exception {
        Activity manage = openManage("解除电子围栏");
        assertTrue(server.requests("/rest/product/queryMchApplyProductRecordList").get(1).json().contains("\"type\":\"ELECTRONIC_FENCE\""));
        Activity detail = AgentFlow.pressAndFollow(manage, "M0001");
        assertTrue(detail instanceof XG_EleFenceDetail_Ac);
        Tap.waitFor(detail, "经营场所说明不完整");
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("开通失败", "1、经营场所说明", "临街店铺", "2、门头照片（清晰可辨）", "上传图片", "重新提交")));

        EditText text = detail.findViewById(R.id.et_text);
        assertTrue(text.isEnabled());
        text.setText("临街店铺，面积80平米");
        AgentSteps.tap(detail, "重新提交");
        Tap.until(detail, () -> toastSince("提交成功"), "the toast");
        String sent = server.requests("/rest/electronic/fence/open").get(0).json();
        assertTrue(sent, sent.contains("\"merchantNo\":\"M0001\""));
        assertTrue(sent, sent.contains("临街店铺，面积80平米") && sent.contains("k-door"));
        assertTrue(detail.isFinishing());
    }

    /** 申请开通 on the fence tab for M0002, whose application asks for these materials (a JSON array). */
    private Activity openFence(String materials) throws Exception {
        String fence = "rest/electronic/fence/detail";
        server = ServerOverlay.restart(server, Map.of(
                "rest/electronic/fence/getEnableOpenElectronicFenceMerchant", "{\"data\": {\"hasNext\": \"0\", \"resultList\": [{\"merchantNo\": \"M0002\", \"merchantName\": \"示例商户二号店\", \"shopName\": \"二号店\"}]}}",
                fence, ServerOverlay.edited(fence, o -> o.getAsJsonObject("cases").getAsJsonObject("*").getAsJsonObject("data").add("materialList",
                        JsonParser.parseString(materials)))));
        com.caldemex.xlzg.agent.function.auth.AlbumPick.prepare();
        Activity open = AgentFlow.pressAndFollow(openManage("解除电子围栏"), "申请开通");
        open.findViewById(R.id.cv_merchantName).performClick();
        OpenSteps.pickIn(open, AgentSteps.next(), "M0002-示例商户二号店");
        return open;
    }

    /** Taps a row's upload and hands back what the picker the app opened (action) returns. */
    private static void pickFor(Activity open, int row, String action, android.net.Uri picked) {
        ((RecyclerView) open.findViewById(R.id.rv_material)).getChildAt(row).findViewById(R.id.iv_upload).performClick();
        OpenSteps.answer(open, action, picked);
    }

    @Test
    public void refusedFenceIgnoresAVideoWithoutARow() throws Exception {
        OpenSteps.pickVideoWithNoRow(AgentFlow.pressAndFollow(openManage("解除电子围栏"), "M0001"));
    }

    @Test
    public void zgtApplicationIgnoresAVideoWithoutARow() throws Exception {
        OpenSteps.pickVideoWithNoRow(AgentSteps.open(openManage("小利掌管通"), "申请开通"));
    }

    /** A video still uploading lands on its own row though the agent meanwhile taps another row's upload. */
    @Test
    public void fenceVideoUploadLandsOnItsOwnRow() throws Exception {
        try {
            Activity open = openFence("[{\"materialId\": \"V1\", \"materialName\": \"门店视频\", \"materialType\": \"VIDEO\"}, {\"materialId\": \"V2\", \"materialName\": \"收银台视频\", \"materialType\": \"VIDEO\"}]");
            Tap.waitFor(open, "2、收银台视频");
            pickFor(open, 0, android.content.Intent.ACTION_PICK, android.net.Uri.withAppendedPath(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"));
            ((RecyclerView) open.findViewById(R.id.rv_material)).getChildAt(1).findViewById(R.id.iv_upload).performClick();
            awaitReplies();
            open.findViewById(R.id.tv_commit).performClick();
            waitUntil(() -> !server.requests("/rest/electronic/fence/open").isEmpty());
            JsonArray sent = JsonParser.parseString(JsonParser.parseString(server.requests("/rest/electronic/fence/open").get(0).json())
                    .getAsJsonObject().get("jsonProofMaterial").getAsString()).getAsJsonArray();
            assertTrue(sent.toString(), sent.get(0).getAsJsonObject().has("fileKey") && !sent.get(1).getAsJsonObject().has("fileKey"));
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** A picked video whose provider has no file path column leaves the screen up, the provider's cursor closed. */
    @Test
    public void fenceVideoWithoutAPathIsIgnored() throws Exception {
        try {
            Activity open = openFence("[{\"materialId\": \"V1\", \"materialName\": \"门店视频\", \"materialType\": \"VIDEO\"}]");
            Tap.waitFor(open, "1、门店视频");
            boolean[] closed = {false};
            pickFor(open, 0, android.content.Intent.ACTION_PICK, OpenSteps.pathlessVideo(open, closed, true));
            assertTrue(closed[0] && !open.isFinishing());
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** The same on a rejected installment's resubmission. */
    @Test
    public void installmentVideoWithoutAPathIsIgnored() throws Exception {
        String inst = "rest/merchant/unionPayInst/queryOpenUnionPayInstProduct";
        server = ServerOverlay.restart(server, Map.of(inst, ServerOverlay.edited(inst, o -> {
            JsonObject d = o.getAsJsonObject("cases").getAsJsonObject("*").getAsJsonObject("data");
            d.addProperty("openStatus", "REJECTED");
            d.addProperty("auditStatus", "REJECT");
            d.addProperty("repeatApply", "YES");
            d.add("materialList", JsonParser.parseString("[{\"materialId\": \"V1\", \"materialName\": \"门店视频\", \"materialType\": \"VIDEO\"}]"));
        })));
        try {
            Activity detail = AgentFlow.pressAndFollow(openManage("银联聚合分期"), "M0001");
            Tap.waitFor(detail, "1、门店视频");
            ((RecyclerView) detail.findViewById(R.id.rv_material)).getChildAt(0).findViewById(R.id.ll_upload).performClick();
            boolean[] closed = {false};
            OpenSteps.answer(detail, android.content.Intent.ACTION_PICK, OpenSteps.pathlessVideo(detail, closed, true));
            assertTrue(closed[0] && !detail.isFinishing());
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** A document whose folder and name hold dots goes up with its own extension. */
    @Test
    public void fenceDocumentGoesUpWithItsExtension() throws Exception {
        try {
            Activity open = openFence("[{\"materialId\": \"D1\", \"materialName\": \"租赁合同\", \"materialType\": \"DOCUMENT\"}]");
            Tap.waitFor(open, "1、租赁合同");
            java.io.File doc = new java.io.File(java.nio.file.Files.createTempDirectory("fence.docs").toFile(), "lease.v2.pdf");
            java.nio.file.Files.writeString(doc.toPath(), "%PDF-1.4");
            pickFor(open, 0, android.content.Intent.ACTION_GET_CONTENT, android.net.Uri.fromFile(doc));
            waitUntil(() -> !server.requests("/rest/file/preUpload").isEmpty());
            String sent = server.requests("/rest/file/preUpload").get(0).json();
            assertTrue(sent, sent.contains("\"fileExtension\":\"pdf\""));
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** Text typed into a material row that is then scrolled away is still sent. */
    @Test
    public void fenceTextScrolledAwayIsSent() throws Exception {
        try {
            String photos = java.util.stream.IntStream.range(0, 20).mapToObj(i -> ",{\"materialName\": \"照片" + i + "\", \"materialType\": \"IMG\"}")
                    .collect(java.util.stream.Collectors.joining());
            Activity open = openFence("[{\"materialId\": \"T1\", \"materialName\": \"经营场所说明\", \"materialType\": \"TEXT\"}" + photos + "]");
            Tap.waitFor(open, "1、经营场所说明");
            RecyclerView rows = open.findViewById(R.id.rv_material);
            ((EditText) rows.getChildAt(0).findViewById(R.id.et_text)).setText("临街店铺，面积80平米");
            rows.scrollToPosition(20);
            idle();
            assertTrue(rows.findViewHolderForAdapterPosition(0) == null);
            open.findViewById(R.id.tv_commit).performClick();
            waitUntil(() -> !server.requests("/rest/electronic/fence/open").isEmpty());
            String sent = server.requests("/rest/electronic/fence/open").get(0).json();
            assertTrue(sent, sent.contains("临街店铺，面积80平米"));
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** An opened ZGT shows its fee and settings read-only. */
    @Test
    public void openedZgtShowsItsFeeAndSettings() throws Exception {
        Activity manage = openManage("小利掌管通");
        Activity detail = AgentFlow.pressAndFollow(manage, "M0001");
        assertTrue(detail instanceof XG_ZGTDetail_Ac);
        Tap.waitFor(detail, "费率：0.30%");
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("示例商户一号店", "开通成功", "开通成功时间", "单笔加收：0.50元", "单笔最低：1.00元",
                "强制本人身份认证：不需要", "手续费承担方：商户", "D1余额可用：允许")));
        assertFalse(shown.contains("重新提交"));
        assertTrue(server.requests("/rest/commission/distribution/detail").get(0).json().startsWith("{\"merchantNo\":\"M0001\","));
    }

    /** A refused ZGT is edited (rate, text proof) and resubmitted; an empty rate is refused before anything is sent. */
    @Test
    public void refusedZgtNeedsARateAndIsResubmitted() throws Exception {
        Activity manage = openManage("小利掌管通");
        Activity detail = AgentFlow.pressAndFollow(manage, "M0002");
        Tap.waitFor(detail, "费率超出范围");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("开通失败", "重新提交")));
        EditText rate = detail.findViewById(R.id.et_ratioFee);
        assertTrue("请输入0.2 - 0.6".contentEquals(rate.getHint()));
        AgentSteps.tap(detail, "重新提交");
        Tap.until(detail, () -> toastSince("请输入费率"), "the toast");
        assertTrue(server.requests("/rest/commission/distribution/open").isEmpty());

        rate.setText("0.35");
        ((EditText) detail.findViewById(R.id.et_text)).setText("门店会员分销");
        AgentSteps.tap(detail, "重新提交");
        android.app.Dialog done = StartFlow.waitForDialog("操作成功");
        String sent = server.requests("/rest/commission/distribution/open").get(0).json();
        assertTrue(sent, sent.contains("\"merchantNo\":\"M0002\"") && sent.contains("\"feeRadio\":\"0.35\"") && sent.contains("\"additionalFixedFee\":\"0.50\"") && sent.contains("门店会员分销")
                && sent.contains("\"minFee\":\"1.00\"") && sent.contains("\"forceSelfIdentity\":true") && sent.contains("\"baseUserType\":\"MERCHANT_EMPLOYEE\"")
                && sent.contains("\"calcType\":\"RATIO\""));
        AgentSteps.tap(done.getWindow().getDecorView(), "好的");
        assertTrue(detail.isFinishing());
    }

    /** 申请开通 on the 小利掌管通 tab: a merchant is picked, the fees and the text proof item typed and sent. */
    @Test
    public void agentOpensZgtWithATextProof() throws Exception {
        Activity manage = openManage("小利掌管通");
        Activity open = AgentSteps.open(manage, "申请开通");
        open.findViewById(R.id.cv_merchantName).performClick();
        OpenSteps.pickIn(open, AgentSteps.next(), "M0003 - 示例商户三号店");
        AgentSteps.waitText(open, "1、分销场景说明（文字）");
        assertTrue(AgentFlow.request(server, "/rest/commission/distribution/detail").contains("\"merchantNo\":\"M0003\""));
        ((EditText) open.findViewById(R.id.et_ratioFee)).setText("0.3");
        ((EditText) ((RecyclerView) open.findViewById(R.id.rv_material)).getChildAt(0).findViewById(R.id.et_text)).setText("门店会员分销");
        open.findViewById(R.id.tv_commit).performClick();
        StartFlow.waitForDialog("操作成功");
        String s = AgentFlow.request(server, "/rest/commission/distribution/open");
        assertTrue(s, s.contains("\"merchantNo\":\"M0003\"") && s.contains("\"feeRadio\":\"0.3\"") && s.contains("\"minFee\":\"1.00\"") && s.contains("门店会员分销"));
    }

    /** A merchant picked again starts from a blank text proof, as its fees do. */
    @Test
    public void zgtMerchantPickedAgainStartsWithABlankTextProof() throws Exception {
        Activity open = AgentSteps.open(openManage("小利掌管通"), "申请开通");
        RecyclerView rows = open.findViewById(R.id.rv_material);
        for (int i = 0; i < 2; i++) {
            open.findViewById(R.id.cv_merchantName).performClick();
            OpenSteps.pickIn(open, AgentSteps.next(), "M0003 - 示例商户三号店");
            awaitReplies();
            AgentSteps.waitText(open, "1、分销场景说明（文字）");
            if (i == 0) ((EditText) rows.getChildAt(0).findViewById(R.id.et_text)).setText("门店会员分销");
        }
        assertEquals("", ((EditText) rows.getChildAt(0).findViewById(R.id.et_text)).getText().toString());
    }

    /** An opened HZT shows its split ratio, fee and modes (opened and newly applied), with the follow-ups offered. */
    @Test
    public void openedHztShowsRatioFeeAndModes() throws Exception {
        Activity manage = openManage("会账通");
        Activity detail = AgentFlow.pressAndFollow(manage, "M0001");
        assertTrue(detail instanceof XG_HztOpenDetail_Ac);
        Tap.waitFor(detail, "模式5（余额会账）");
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("开通成功", "最大分账比例", "30%", "开通成功时间", "费率", "0.2%", "单笔加收", "0.1元", "单笔最低", "0.5元",
                "模式1（固定比例或金额）", "模式3（专属收款码）", "开通中", "新增开通模式", "调整最大分账比例")));
        assertTrue(server.requests("/rest/merchantActivationProduct/queryOpenHZTProductInfo").get(0).json().startsWith("{\"merchantNo\":\"M0001\","));
    }

    /** An HZT application seen under review and approved meanwhile shows no waiting panel when the agent comes back. */
    @Test
    public void hztApprovedMeanwhileNoLongerShowsTheWaitingPanel() throws Exception {
        String info = "rest/merchantActivationProduct/queryOpenHZTProductInfo";
        server = ServerOverlay.restart(server, Map.of(info, ServerOverlay.edited(info,
                o -> o.getAsJsonObject("cases").getAsJsonObject("*").getAsJsonObject("data").addProperty("whetherOpen", "DOING"))));
        try {
            Activity manage = openManage("会账通");
            Activity detail = AgentFlow.pressAndFollow(manage, "M0001");
            assertTrue(detail instanceof XG_HztOpenDetail_Ac);
            Tap.waitFor(detail, "申请时间");
            assertTrue(detail.findViewById(R.id.cl_wait).getVisibility() == android.view.View.VISIBLE);
            server = ServerOverlay.restart(server, Map.of());
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(detail);
            Tap.waitFor(detail, "开通成功时间");
            assertTrue(detail.findViewById(R.id.cl_wait).getVisibility() == android.view.View.GONE);
        } finally {
            awaitReplies();
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** A state-subsidy application under review shows its state, read-only. */
    @Test
    public void stateSubsidyRecordShowsItsState() throws Exception {
        Activity manage = openManage("国补收款");
        Activity detail = AgentFlow.pressAndFollow(manage, "M0001");
        assertTrue(detail instanceof XG_GuobuOpenDetail_Ac);
        Tap.waitFor(detail, "示例商户一号店");
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("开通中", "审核中，请耐心等待")));
        assertFalse(shown.contains("重新提交"));
        assertTrue(server.requests("/rest/state/subsidies/detail").get(0).json().startsWith("{\"merchantNo\":\"M0001\","));
    }

    /** A state-subsidy application for a picked merchant sends its typed text material. */
    @Test
    public void stateSubsidyApplicationSendsItsTextMaterial() throws Exception {
        Activity open = AgentFlow.pressAndFollow(openManage("国补收款"), "申请开通");
        open.findViewById(R.id.cv_merchantName).performClick();
        OpenSteps.pickIn(open, AgentSteps.next(), "M0002-示例商户二号店");
        Tap.waitFor(open, "1、经营情况说明");
        List<EditText> fields = shownEditTexts(((RecyclerView) open.findViewById(R.id.rv_material)).getChildAt(0));
        assertTrue("the TEXT row shows one field, not " + fields.size(), fields.size() == 1);
        fields.get(0).setText("社区便利店，日均客流200人");
        AgentSteps.tap(open, "提交");
        waitUntil(() -> !server.requests("/rest/state/subsidies/open").isEmpty());
        String sent = server.requests("/rest/state/subsidies/open").get(0).json();
        assertTrue(sent, sent.contains("\"merchantNo\":\"M0002\"") && sent.contains("社区便利店，日均客流200人"));
    }

    private static List<EditText> shownEditTexts(android.view.View v) {
        List<EditText> found = new java.util.ArrayList<>();
        if (!v.isShown()) return found;
        if (v instanceof EditText) found.add((EditText) v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) found.addAll(shownEditTexts(g.getChildAt(i)));
        }
        return found;
    }

    /** The e-invoice record shows both channels; WeChat asks for the resource fee first, whose payment is checked. */
    @Test
    public void invoiceRecordShowsChannelsAndChecksTheWechatFee() throws Exception {
        Activity manage = openManage("电子发票");
        Activity home = AgentFlow.pressAndFollow(manage, "M0001");
        assertTrue(home instanceof XG_A_InvoiceHome_Ac);
        Tap.waitFor(home, "去开通");
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("M0001-一号店", "微信电子发票", "支付宝电子发票", "开通成功")));
        assertTrue(server.requests("/rest/fapiao/getInfo").get(0).json().startsWith("{\"merchantNo\":\"M0001\","));

        Activity pay = AgentFlow.pressAndFollow(home, "微信电子发票");
        assertTrue(pay instanceof XG_A_InvoiceWxPay_Ac);
        assertTrue(texts(pay).toString(), texts(pay).contains("企业名称：M0001-一号店"));
        AgentSteps.tap(pay, "查询支付结果");
        Tap.until(pay, () -> toastSince("暂未支付成功"), "the toast");
        assertTrue(server.requests("/rest/fapiao/WECHAT/queryRayForOpenFapiaoResult").get(0).json().startsWith("{\"merchantNo\":\"M0001\","));
        assertFalse(pay.isFinishing());
    }

    /** An opened UnionPay installment shows its base fee and the banks with installment fees. */
    @Test
    public void installmentRecordShowsFeeAndBanks() throws Exception {
        Activity manage = openManage("银联聚合分期");
        Activity detail = AgentFlow.pressAndFollow(manage, "M0001");
        assertTrue(detail instanceof XG_VisaOpenDetail_Ac);
        Tap.waitFor(detail, "建设银行");
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("示例商户一号店", "交易手续费（%）", "0.60", "开通成功", "工商银行")));
        assertFalse(shown.contains("重新提交"));
        assertTrue(server.requests("/rest/merchant/unionPayInst/queryOpenUnionPayInstProduct").get(0).json().startsWith("{\"merchantNo\":\"M0001\","));
    }
}
