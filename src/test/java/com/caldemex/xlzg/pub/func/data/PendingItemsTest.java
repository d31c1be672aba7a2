package com.caldemex.xlzg.pub.func.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.pub.Gallery;
import com.caldemex.xlzg.pub.PubJobTest;
import com.caldemex.xlzg.pub.func.settings.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The pending-items list, re-uploading the licence image it asks for, the photo taken from the album. */
public class PendingItemsTest extends PubJobTest {

    @BeforeClass
    public static void ownData() throws Exception {
        serveCopy();
    }

    static String item(String orderNo, String updateType, String auditStatus) {
        return "{\"id\":\"U" + orderNo + "\",\"smsTypeEnum\":\"MERCHANT_UPDATE_DATA\",\"orderNo\":\"" + orderNo + "\",\"merchantNo\":\"M20000002\","
                + "\"storeName\":\"示例便利店(总店)\",\"desc\":\"营业执照\",\"reason\":\"营业执照已过期\",\"updateType\":\"" + updateType + "\","
                + "\"auditStatus\":\"" + auditStatus + "\",\"notifyDate\":\"1797200000000\",\"handleDate\":\"1797300000000\",\"remarks\":\"照片不清晰\","
                + "\"ifDirectMerchant\":true,\"businessImgPathOld\":\"\"}";
    }

    /** The merchant logs in; the home's pending task leads to 待办事项, which lists the items. */
    static Activity pendingList(String... items) throws Exception {
        String task = "{\"upcomingType\":\"infoExpired\",\"upcomingTitle\":\"资料过期\",\"upcomingContent\":\"您的资料已过期 " + System.nanoTime()
                + "\",\"mandatoryHandle\":false}";
        answer("rest/member/base/upcoming", "{\"data\":{\"upcomingCount\":1,\"list\":[" + task + "],\"isv\":[" + task + "]}}");
        answer("rest/merchantUpdateInfoUpcoming/merchantUpcomingList", "{\"data\":{\"merchantUpcomingParamList\":[" + String.join(",", items) + "]}}");
        Ui.login("13900000002", "abc12345");
        Dialog d = StartFlow.waitForDialog("立即处理");
        d.findViewById(R.id.ex_positive_layout).performClick();
        idle();
        Activity todo = Ui.forward();
        assertTrue(todo instanceof XG_WaitDealtWith_Ac);
        waitUntil(() -> texts(todo).toString().contains("营业执照已过期"));
        return todo;
    }

    static Activity openRow(Activity todo, String text) throws Exception {
        android.view.View v = StartFlow.find(todo.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
        idle();
        return Ui.forward();
    }

    /** The album the app opens (the screen's own permission prompt, already answered, is passed over). */
    static Intent albumPick(Activity a) {
        // the app asks for the storage permissions; the user allows them
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(1999, asked.requestCode);
        int[] granted = new int[asked.requestedPermissions.length];
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult r;
        while ((r = shadowOf(a).getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_PICK.equals(r.intent.getAction())) {
                assertEquals(10004, r.requestCode);
                return r.intent;
            }
        }
        throw new AssertionError("the album was not opened");
    }

    @Test
    public void reUploadAnExpiredLicenceFromTheAlbum() throws Exception {
        Activity todo = pendingList(item("UPD001", "BUSINESS_LICENSE", "WAITINGUPDATE"));
        assertTrue(texts(todo).toString(), texts(todo).contains("示例便利店(总店) 需要更新 营业执照\n营业执照已过期"));
        assertTrue(sent("/rest/merchantUpdateInfoUpcoming/merchantUpcomingList").get("smsTypeEnum") == null);

        Activity update = openRow(todo, "示例便利店(总店) 需要更新 营业执照\n营业执照已过期");
        assertTrue(update instanceof XG_UpdateInfomation_Ac);
        assertTrue(texts(update).toString(), texts(update).contains("您的营业执照已过期，需要重新提交营业执照图片"));
        // nothing is sent before the new image is there
        update.findViewById(R.id.tv_commit).performClick();
        idle();
        assertEquals("请先提交营业执照图片", Ui.lastToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        update.findViewById(R.id.ll_uploadBusiness).performClick();
        idle();
        // the choice: album or camera
        Dialog choice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.llYtCommonConfirm).performClick();
        idle();
        Intent pick = albumPick(update);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(update).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.withPhoto(800, 500)));
        waitUntil(() -> !server.requests("/rest/file/preUpload").isEmpty());
        assertEquals("BUSINESS_LICENSE", sent("/rest/file/preUpload").get("fileUsageType").getAsString());
        // the new image shows once the stand-in has taken the upload
        android.widget.ImageView licence = update.findViewById(R.id.iv_businessLicense);
        waitUntil(() -> licence.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(sent("/oss/upload/F20261216BANK0001.png").get("$put").getAsInt() > 0);
        update.findViewById(R.id.tv_commit).performClick();
        com.google.gson.JsonObject req = sent("/rest/merchantIDOrLicenseData/changeIDOrLicenseData");
        assertEquals("BUSINESS_LICENSE", req.get("updateType").getAsString());
        assertEquals("F20261216BANK0001", req.get("businessImgPathNew").getAsString());
        assertEquals("UPD001", req.get("orderNo").getAsString());
        // the merchant's own request names no merchant (only an agent's does)
        assertTrue(req.get("merchantNo") == null);
        // done: the success dialog closes the screen
        Dialog done = StartFlow.waitForDialog("好的");
        StartFlow.press(done.getWindow().getDecorView(), "好的");
        assertTrue(update.isFinishing());
    }

    @Test
    public void aRefusedIdCardUpdateNeedsBothSidesAndShowsTheReason() throws Exception {
        Activity todo = pendingList(item("UPD002", "IDCARD", "MANUAL_AUDIT_FAIL").replace("营业执照已过期", "营业执照已过期，身份证已过期"));
        Activity update = openRow(todo, "重新处理");
        assertTrue(texts(update).toString(), texts(update).contains("商户资料未通过，请重新提交"));
        assertTrue(texts(update).contains("照片不清晰"));
        assertTrue(texts(update).contains("您的身份证件已过期，需要重新提交身份证图片"));
        update.findViewById(R.id.tv_commit).performClick();
        idle();
        assertEquals("请先提交身份证正面", Ui.lastToast());
        assertTrue(server.requests("/rest/merchantIDOrLicenseData/changeIDOrLicenseData").isEmpty());
    }

    @Test
    public void aRefusedAlbumPermissionIsTold() throws Exception {
        Activity todo = pendingList(item("UPD003", "BUSINESS_LICENSE", "WAITINGUPDATE"));
        Activity update = openRow(todo, "示例便利店(总店) 需要更新 营业执照\n营业执照已过期");
        update.findViewById(R.id.ll_uploadBusiness).performClick();
        idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llYtCommonConfirm).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(update).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        update.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle();
        assertEquals("请开启权限", Ui.lastToast());
        assertTrue(server.requests("/rest/file/preUpload").isEmpty());
    }
}
