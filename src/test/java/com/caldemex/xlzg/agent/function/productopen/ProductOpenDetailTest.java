package com.caldemex.xlzg.agent.function.productopen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.productopen.D0.XG_A_D0_detail_Ac;
import com.caldemex.xlzg.agent.function.productopen.elefence.XG_EleFenceDetail_Ac;
import com.caldemex.xlzg.agent.function.terminal.Tap;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** The records of 产品开通管理 open each product's detail: A47 D0, A50 electronic fence (with resubmission). */
@Config(qualifiers = "w360dp-h1200dp")
public class ProductOpenDetailTest extends AppTest {

    private Activity openManage(String tab) throws Exception {
        server.clearRequests();
        Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
        Activity manage = Tap.andFollow(main, "产品开通管理");
        Tap.waitFor(manage, "结算卡照片不清晰");
        if (tab != null) {
            Tap.on(manage, tab);
            Tap.until(manage, () -> StartFlow.find(manage.getWindow().getDecorView(), "结算卡照片不清晰") == null
                    && StartFlow.find(manage.getWindow().getDecorView(), "M0001") != null, "the " + tab + " records");
        }
        return manage;
    }

    /** A47: a D0 application under review shows its store, rates, apply method and limits. */
    @Test
    public void d0RecordOpensItsDetail() throws Exception {
        Activity manage = openManage(null);
        Activity detail = Tap.andFollow(manage, "一号店");
        assertTrue(detail instanceof XG_A_D0_detail_Ac);
        Tap.waitFor(detail, "示例商户一号店有限公司");
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("审核状态", "开通中", "审核日期", "待审核", "D0附加手续费", "是",
                "当前D0费率", "0.60%", "附加费率", "0.05%", "申请方式", "正式开通", "扫码单笔限额", "5000", "刷卡单日限额", "100000")));
        assertFalse("no remaining amounts before approval", shown.contains("扫码日剩余额度"));
        assertTrue(server.requests("/rest/merchantSettlementPeriod/queryApplyD0Detail").get(0).json().startsWith("{\"id\":\"101\","));
    }

    /** A50: a refused fence application shows the reason; the agent edits the text material and resubmits. */
    @Test
    public void refusedFenceApplicationIsResubmitted() throws Exception {
        Activity manage = openManage("解除电子围栏");
        assertTrue(server.requests("/rest/product/queryMchApplyProductRecordList").get(1).json().contains("\"type\":\"ELECTRONIC_FENCE\""));
        Activity detail = Tap.andFollow(manage, "M0001");
        assertTrue(detail instanceof XG_EleFenceDetail_Ac);
        Tap.waitFor(detail, "经营场所说明不完整");
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("开通失败", "1、经营场所说明", "临街店铺", "2、门头照片（清晰可辨）", "上传图片", "重新提交")));

        EditText text = detail.findViewById(R.id.et_text);
        assertTrue(text.isEnabled());
        text.setText("临街店铺，面积80平米");
        Tap.on(detail, "重新提交");
        Tap.until(detail, () -> "提交成功".equals(Tap.lastToast()), "the toast");
        String sent = server.requests("/rest/electronic/fence/open").get(0).json();
        assertTrue(sent, sent.contains("\"merchantNo\":\"M0001\""));
        assertTrue(sent, sent.contains("临街店铺，面积80平米") && sent.contains("k-door"));
        assertTrue(detail.isFinishing());
    }
}
