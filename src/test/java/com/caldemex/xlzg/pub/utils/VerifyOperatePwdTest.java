package com.caldemex.xlzg.pub.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.authmanage.XG_M_AuthManage_Ac;
import com.caldemex.xlzg.pub.func.settings.PubTest;
import com.caldemex.xlzg.pub.func.settings.Ui;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** A protected screen (Settings -> 授权管理) first asks for the 6-digit operator password and checks it with the server. */
public class VerifyOperatePwdTest extends PubTest {

    @BeforeClass
    public static void storeWithBranchAuthorization() throws Exception {
        serveCopy();
        Path login = dataCopy.resolve("rest/user/login.json");
        JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(login), StandardCharsets.UTF_8)).getAsJsonObject();
        all.getAsJsonObject("cases").getAsJsonObject("13900000002").getAsJsonObject("data")
                .getAsJsonObject("memberBaseInfo").addProperty("branchAuthorizationFlag", "YES");
        answer("rest/user/login", all.toString());
    }

    @Test
    public void theOperatorPasswordIsCheckedBeforeTheProtectedScreen() throws Exception {
        Activity settings = Ui.merchantSettings();
        Ui.tap(settings, "授权管理");
        Activity auth = Ui.forward();
        assertTrue(auth instanceof XG_M_AuthManage_Ac);
        idle();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getContentView()).contains("请输入操作密码"));
        server.setBusinessError("/rest/user/verifyOperatePermission", "PWD002", "操作密码错误");
        ((EditText) popup.getContentView().findViewById(R.id.etPsw)).setText("258147");
        assertTrue(texts(popup.getContentView()).contains("·"));
        Ui.tap(popup.getContentView(), "确定");
        waitUntil(() -> texts(popup.getContentView()).contains("操作密码错误"));
        assertTrue(popup.isShowing());
        server.setBusinessError("/rest/user/verifyOperatePermission", null, null);
        Ui.later(1100);
        Ui.tap(popup.getContentView(), "确定");
        waitUntil(() -> !popup.isShowing());
        assertTrue(server.requests("/rest/user/verifyOperatePermission").get(1).json().contains("\"operatePassword\":\"258147\""));
        assertFalse(auth.isFinishing());
    }
}
