package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import com.caldemex.xlzg.StartFlow;
import com.caldemex.zhanyetong.base.YTBaseActivity;
import com.caldemex.zhanyetong.util.ApkDownloader;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;

/** The server offers a newer version: the update popup on the main screen, download, and the check from Settings. */
public class AppUpdateTest extends PubTest {

    @BeforeClass
    public static void newerVersion() throws Exception {
        serveCopy();
        offer(false);
    }

    private static void offer(boolean force) throws Exception {
        answer("rest/app/manage/getAppVersion", "{\"data\":{\"versionNo\":\"2.17.0\",\"forceUpdate\":" + force + ",\"onlineStatus\":true,"
                + "\"content\":\"1. 新增手势登录\\n2. 修复已知问题\",\"downloadUrl\":\"" + server.url() + "download/xlzgNew.apk\","
                + "\"caldemexAppType\":\"ANDROID\"}}");
    }

    @Test
    public void aForcedUpdateCannotBePutOff() throws Exception {
        offer(true);
        try {
            Activity main = Ui.login("13800000001", "abc12345");
            waitUntil(() -> popup(main) != null);
            assertTrue(texts(popup(main).getContentView()).contains("立即更新"));
            assertFalse(texts(popup(main).getContentView()).contains("以后再说"));
        } finally {
            offer(false);
        }
    }

    /** The update popup of that screen, when it shows. */
    private static PopupWindow popup(Activity on) {
        PopupWindow p = ((YTBaseActivity) on).versionUpdateDialog;
        return p != null && p.isShowing() ? p : null;
    }

    @Test
    public void mainScreenOffersTheUpdateAndDownloadsIt() throws Exception {
        Activity main = Ui.login("13800000001", "abc12345");
        waitUntil(() -> popup(main) != null);
        View content = popup(main).getContentView();
        assertTrue(texts(content).toString(), texts(content).containsAll(java.util.Arrays.asList(
                "发现新版本", "1. 新增手势登录\n2. 修复已知问题", "以后再说", "立即更新")));
        // the phone's storage is there (Robolectric's default is "removed")
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Ui.tap(content, "立即更新");
        Intent ask = Ui.startedWithAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        assertEquals("package:com.caldemex.xlzg", ask.getDataString());
        assertFalse(server.requests("/download/xlzgNew.apk").isEmpty());
        assertTrue(new File(ApkDownloader.newApkPath).length() > 0);
    }

    @Test
    public void withoutStorageTheDownloadFailsAndOffersARetry() throws Exception {
        Activity main = Ui.login("13800000001", "abc12345");
        waitUntil(() -> popup(main) != null);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_REMOVED);
        Ui.tap(popup(main).getContentView(), "立即更新");
        waitUntil(() -> Ui.dialogShows("重新下载"));
        assertTrue(Ui.dialogShows("下载失败"));
    }

    @Test
    public void laterDismissesAndSettingsCurrentVersionChecksAgain() throws Exception {
        Activity main = Ui.login("13800000001", "abc12345");
        waitUntil(() -> popup(main) != null);
        Ui.tap(popup(main).getContentView(), "以后再说");
        assertTrue(popup(main) == null);
        int checks = server.requests("/rest/app/manage/getAppVersion").size();
        Ui.later(1100);
        Ui.tap(main, "我的");
        Ui.tap(main, "设置");
        Activity settings = Ui.forward();
        Ui.later(1100);
        Ui.tap(settings, "当前版本");
        waitUntil(() -> server.requests("/rest/app/manage/getAppVersion").size() > checks && popup(settings) != null);
        assertTrue(texts(popup(settings).getContentView()).contains("立即更新"));
    }
}
