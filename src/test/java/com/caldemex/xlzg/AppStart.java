package com.caldemex.xlzg;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * The start (README): the stand-in server with the sample data in stubs/server/data, then the app from its
 * launcher, as a user goes: accept the agreement and log in as the sample agent, then as the sample merchant. Prints what each
 * screen shows and saves a PNG of it under target/screens/.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppStart {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data"));
        System.setProperty("xlzg.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void a_agent() throws Exception {
        Activity login = StartFlow.launch();
        show("1-login", login);
        show("2-agreement", StartFlow.waitForDialog("同意").getWindow().getDecorView());
        StartFlow.press(StartFlow.waitForDialog("同意").getWindow().getDecorView(), "同意");
        StartFlow.type(login, R.id.xg_phone_exet, "13800000001");
        StartFlow.type(login, R.id.xg_pwd_exet, "abc12345");
        StartFlow.press(login.getWindow().getDecorView(), "登录");
        AppTest.waitUntil(() -> org.robolectric.Shadows.shadowOf(login.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(login.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<? extends Activity> agent = org.robolectric.Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Activity main = agent.get();
        settle();
        show("3-agent-main", main);
        StartFlow.press(main.getWindow().getDecorView(), "我的");
        show("4-agent-mine", main);
        agent.pause().stop().destroy();
    }

    @Test
    public void b_merchant() throws Exception {
        // the agent's saved session would open the agent's screens at once: the merchant starts signed out
        com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
        Activity store = StartFlow.loginWithPassword("13900000002", "abc12345");
        settle();
        show("5-merchant-main", store);
        StartFlow.press(store.getWindow().getDecorView(), "我的");
        show("6-merchant-mine", store);
    }

    /** Lets the screen's requests come back and be shown. */
    static void settle() {
        AppTest.awaitReplies();
    }

    static void show(String name, Activity a) throws Exception {
        AppTest.idle();
        show(name + " " + a.getClass().getSimpleName(), a.getWindow().getDecorView());
    }

    static void show(String name, View root) throws Exception {
        System.out.println("== screen " + name + ": " + AppTest.texts(root));
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name.replace(' ', '-') + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
