package com.caldemex.xlzg.merchant.func.addinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/**
 * A store whose onboarding (进件) waits for its data: the server's pending task 待提交 leads to the
 * merchant type, then the settlement account, then the type's own info steps.
 */
public class OnboardingTest extends OnboardingBase {

    @BeforeClass
    public static void onboardingPending() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/member/base/upcoming", PENDING_TASK,
                "rest/merchant/myMerchant", "{\"data\":{\"reviewList\":[{\"merchantNo\":\"M20000002\",\"storeName\":\"示例便利店(总店)\","
                        + "\"realNameStatus\":[\"REGISTER\",\"REGISTER_PASS\"]}]}}",
                "rest/merchant/myMerchantInfo", recordWithStatus("REGISTER", "REGISTER_PASS")));
    }

    /** Logs in; the pending task's dialog offers 实名认证, which opens the merchant type screen. */
    private static Activity types() throws Exception {
        Activity types = fromPendingTask();
        assertTrue(types.getClass().getName(), types instanceof XG_AM_MerchantInfo_Ac);
        return types;
    }

    @Test
    public void aMicroMerchantPicksItsTypeAndPersonalAccount() throws Exception {
        Activity types = types();
        assertTrue(texts(types).toString(), texts(types).containsAll(Arrays.asList(
                "企业", "个体工商户", "事业单位", "其他组织", "小微商户", "无营业执照，仅需法人身份证")));
        Activity settle = MerchantFlow.tapAndFollow(types, "小微商户");
        // a micro merchant settles to the legal person's own card only
        assertTrue(texts(settle).contains("对私法人账户"));
        assertTrue(!texts(settle).contains("对公账户") && !texts(settle).contains("对私非法人账户"));
        Activity step1 = MerchantFlow.tapAndFollow(settle, "对私法人账户");
        JsonObject req = last("/rest/merchant/isv/step2/settlementAccount");
        assertEquals("M20000002", req.get("merchantNo").getAsString());
        assertEquals("XIAOWEI", req.get("accessType").getAsString());
        assertEquals("B2C", req.get("settlementAccount").getAsString());
        assertTrue(step1 instanceof XG_M_XiaoweiAddInfoStepOne_Ac);
        assertTrue(texts(step1).toString(), texts(step1).containsAll(Arrays.asList("小微商户认证", "基本信息", "结算信息", "附件信息")));
        // the basic info step sends nothing while the legal person is missing
        MerchantFlow.tap(step1.getWindow().getDecorView(), "下一步");
        assertEquals("法人姓名不可以为空", MerchantFlow.lastToast());
        assertTrue(server.requests("/rest/merchant/isv/step3/businessUpdate").isEmpty());
    }

    @Test
    public void aCompanyChoosesAmongEveryAccountKindAndGoesToTheLicenceStep() throws Exception {
        Activity settle = MerchantFlow.tapAndFollow(types(), "企业");
        assertTrue(texts(settle).toString(), texts(settle).containsAll(Arrays.asList("对公账户", "对私法人账户", "对私非法人账户")));
        Activity step1 = MerchantFlow.tapAndFollow(settle, "对公账户");
        assertEquals("QIYE", last("/rest/merchant/isv/step2/settlementAccount").get("accessType").getAsString());
        assertEquals("B2B", last("/rest/merchant/isv/step2/settlementAccount").get("settlementAccount").getAsString());
        assertTrue(step1.getClass().getName(), step1 instanceof XG_M_CommonAddInfoStepOne_Ac);
    }

    @Test
    public void aRefusedAccountKindStaysOnItsScreen() throws Exception {
        server.setBusinessError("/rest/merchant/isv/step2/settlementAccount", "AM01", "该结算类型暂不支持");
        Activity settle = MerchantFlow.tapAndFollow(types(), "小微商户");
        MerchantFlow.tap(settle.getWindow().getDecorView(), "对私法人账户");
        StoreSteps.waitForToast("该结算类型暂不支持");
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
    }
}
