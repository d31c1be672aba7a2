package com.caldemex.xlzg.merchant.func.addinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Map;

/** After a WeChat/Alipay authorisation failure the server's pending task leads the merchant to fix store name and scene photos. */
public class ChangeInformationTest extends AppTest {

    private static final String CHANGE = "/rest/merchantISVInfo/updateISVInfo";

    @BeforeClass
    public static void authorisationFailed() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/member/base/upcoming", "{\"data\":{\"upcomingCount\":1,\"list\":[{\"upcomingType\":\"authorizedFail\",\"mandatoryHandle\":false,"
                        + "\"upcomingTitle\":\"认证失败\",\"upcomingContent\":\"微信认证未通过：门头照与店铺名称不一致\",\"buttonMsg\":\"去修改\"}],\"isv\":[{\"upcomingType\":\"authorizedFail\",\"upcomingContent\":\"微信认证未通过：门头照与店铺名称不一致\"}]}}",
                "rest/merchant/myMerchant", "{\"data\":{\"reviewList\":[{\"merchantNo\":\"M20000002\",\"storeName\":\"示例便利店\","
                        + "\"placeImageId\":\"F-PLACE-1\",\"checkOutImageId\":\"F-CHECKOUT-1\",\"doorImageId\":\"F-DOOR-1\",\"placeImgUrL\":\"\",\"checkoutImgUrL\":\"\",\"doorImgUrL\":\"\"}]}}",
                "rest/merchantISVInfo/updateISVInfo", "{\"data\":{}}"));
    }

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError(CHANGE, null, null);
    }

    /** Logs in; the pending task's dialog comes up; 立即更新 opens the change screen. */
    private Activity openChange() throws Exception {
        StartFlow.loginWithPassword("13900000002", "abc12345");
        Dialog d = StartFlow.waitForDialog("尊敬的商户，您好！");
        assertTrue(texts(d.getWindow().getDecorView()).toString(), texts(d.getWindow().getDecorView()).contains("微信认证未通过：门头照与店铺名称不一致\n如需稍后处理，请点击【暂不更新】"));
        waitUntil(() -> !server.requests("/rest/merchant/myMerchant").isEmpty());
        // the change screen shows what the reply left in the merchant cache
        waitUntil(() -> "F-PLACE-1".equals(com.caldemex.xlzg.pub.cache.MyMerchantCache.getInstance().getMyMerchant().getPlaceImageId()));
        StoreSteps.tap(d.getWindow().getDecorView(), "立即更新");
        Activity change = StartFlow.next();
        assertTrue(change instanceof XG_M_ChangeInformation_Ac);
        return change;
    }

    private static XX_LineWithEditView name(Activity a) {
        return a.findViewById(R.id.et_storeName);
    }

    @Test
    public void renamesTheStoreKeepingItsPhotos() throws Exception {
        Activity change = openChange();
        assertTrue(texts(change).toString(), texts(change).containsAll(java.util.Arrays.asList("场所照", "收银台", "门头照", "立即变更")));
        assertEquals("示例便利店", name(change).xx_right.getText().toString());
        name(change).xx_right.setText("示例便利店(总店)");
        StoreSteps.tap(change.getWindow().getDecorView(), "立即变更");
        waitUntil(() -> !server.requests(CHANGE).isEmpty());
        JsonObject req = JsonParser.parseString(server.requests(CHANGE).get(0).json()).getAsJsonObject();
        assertEquals("示例便利店(总店)", req.get("shopName").getAsString());
        assertEquals("F-PLACE-1", req.get("placeImageId").getAsString());
        assertEquals("F-CHECKOUT-1", req.get("checkOutImageId").getAsString());
        assertEquals("F-DOOR-1", req.get("doorImageId").getAsString());
        Dialog ok = StartFlow.waitForDialog("好的");
        StartFlow.press(ok.getWindow().getDecorView(), "好的");
        assertTrue(change.isFinishing());
    }

    @Test
    public void aStoreNameIsNeeded() throws Exception {
        Activity change = openChange();
        name(change).xx_right.setText("");
        StoreSteps.tap(change.getWindow().getDecorView(), "立即变更");
        StoreSteps.waitForToast("请填写店铺名称");
        assertTrue(server.requests(CHANGE).isEmpty());
    }

    @Test
    public void aRefusedChangeOffersToSendAgain() throws Exception {
        server.setBusinessError(CHANGE, "7001", "店铺名称含有敏感词");
        Activity change = openChange();
        StoreSteps.tap(change.getWindow().getDecorView(), "立即变更");
        Dialog d = StartFlow.waitForDialog("店铺名称含有敏感词");
        assertTrue(texts(d.getWindow().getDecorView()).contains("操作失败"));
        StartFlow.press(d.getWindow().getDecorView(), "好的");
        waitUntil(() -> server.requests(CHANGE).size() == 2);
        assertTrue(!change.isFinishing());
    }
}
