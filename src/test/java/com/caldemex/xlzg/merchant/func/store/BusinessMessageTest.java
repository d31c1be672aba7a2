package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;

import org.junit.Test;

/** The merchant's message centre (the home's notice line) → 业务消息 leads to the D0 application and the activity registration. */
public class BusinessMessageTest extends MerchantServiceTest {

    /** Logs in, opens the message centre from the home and its 业务消息 tab; the messages' rows. */
    private static RecyclerView businessMessages() throws Exception {
        Activity main = merchantHome();
        waitUntil(() -> texts(main).contains("欢迎使用（示例公告）"));
        StartFlow.press(main.getWindow().getDecorView(), "欢迎使用（示例公告）");
        StartFlow.next();                       // AgentMessageCenterActivity hands on to the message centre
        Activity msg = StartFlow.next();
        StartFlow.press(msg.getWindow().getDecorView(), "业务消息");
        RecyclerView rows = msg.findViewById(R.id.recycler_view);
        waitUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        return rows;
    }

    /** Scrolls the n-th message into view and presses its content area. */
    private static void open(RecyclerView rows, int n) {
        rows.scrollToPosition(n);
        waitUntil(() -> {
            AgentSteps.settle();
            return rows.findViewHolderForAdapterPosition(n) != null;
        });
        rows.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.llContentArea).performClick();
        idle();
    }

    /** The D0 application sent back for more (商户重新提交) is sent again with the text item typed. */
    @Test
    public void d0MessageSendsTheTypedTextItem() throws Exception {
        open(businessMessages(), 0);
        XG_M_D0Msg_Ac d0 = next(XG_M_D0Msg_Ac.class);
        waitUntil(() -> texts(d0).contains("1、经营说明") && texts(d0).contains("商户重新提交"));
        assertEquals("N501", lastRequest("/rest/merchantSettlementPeriod/getDetailsByMessageId").get("messageId").getAsString());
        RecyclerView material = d0.findViewById(R.id.rv_material);
        ((EditText) material.getChildAt(0).findViewById(R.id.et_text)).setText("早餐店，日均百笔");
        StartFlow.press(d0.getWindow().getDecorView(), "重新提交");
        com.google.gson.JsonObject req = lastRequest("/rest/merchantSettlementPeriod/applyD0Request");
        assertEquals("M20000002", req.get("merchantNo").getAsString());
        String proof = req.get("jsonProofMaterial").getAsString();
        assertTrue(proof, proof.contains("\"materialId\":\"D1\"") && proof.contains("早餐店，日均百笔"));
    }

    @Test
    public void d0MessageIgnoresAVideoWithoutARow() throws Exception {
        open(businessMessages(), 0);
        com.caldemex.xlzg.agent.function.productopen.OpenSteps.pickVideoWithNoRow(next(XG_M_D0Msg_Ac.class));
    }

    /** The activity message opens the registration of its activity (SF002), sent back with the reason. */
    @Test
    public void activityMessageOpensItsRegistration() throws Exception {
        answer("rest/specialFeeActivity/list", "{\"data\":{\"list\":[{\"activityNo\":\"SF002\",\"activityName\":\"支付宝校园费率\",\"appPayType\":\"ALIPAY\","
                + "\"materialList\":[{\"activityNo\":\"SF002\",\"materialNo\":\"MT02\",\"materialName\":\"办学许可证\",\"materialDescription\":\"原件照片\",\"orderIndex\":1,\"minUploadCount\":1,\"maxUploadCount\":2,\"required\":true}]}]}}");
        open(businessMessages(), 1);
        XG_M_EventRegistration_Ac e = next(XG_M_EventRegistration_Ac.class);
        waitUntil(() -> texts(e).contains("办学许可证不清晰"));
        assertTrue(texts(e).toString(), texts(e).contains("重新提交"));
        assertEquals("SF002", lastRequest("/rest/specialFeeActivity/list").get("activityNo").getAsString());
        com.google.gson.JsonObject q = lastRequest("/rest/specialFeeActivity/applyQuery");
        assertEquals("SF002", q.get("activityNo").getAsString());
        assertEquals("M20000002", q.get("merchantNo").getAsString());
    }
}
