package com.caldemex.xlzg.merchant.func;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import stubserver.StubServer;

/**
 * Base of the e-account, products-and-services and invoice tests: the stand-in server answers from a copy of
 * src/test/resources/server, so that a test can give one path another answer (answer(...)) without touching
 * the shared data; the copy is made afresh before each test.
 */
public abstract class MerchantServiceTest extends AppTest {

    private static final Path DATA = Paths.get("src/test/resources/server");
    private static Path folder;

    @BeforeClass
    public static void serveACopy() throws Exception {
        server.stop();
        folder = Files.createTempDirectory("server-data");
        server = StubServer.start(0, folder);
        System.setProperty("xlzg.server", server.url());
    }

    @Before
    public void freshCopy() throws IOException {
        server.clearRequests();
        try (Stream<Path> all = Files.walk(folder)) {
            all.sorted((a, b) -> b.compareTo(a)).filter(p -> !p.equals(folder)).forEach(p -> p.toFile().delete());
        }
        try (Stream<Path> all = Files.walk(DATA)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path to = folder.resolve(DATA.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to);
            }
        }
    }

    /** From now on the path answers this inner reply (e.g. {"data":{...}}). */
    protected static void answer(String path, String json) throws IOException {
        Path f = folder.resolve(path.replaceAll("^/+", "") + ".json");
        Files.createDirectories(f.getParent());
        Files.writeString(f, json, StandardCharsets.UTF_8);
    }

    /** The merchant logs in and reaches the store home with its function grid. */
    protected static Activity merchantHome() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        waitUntil(() -> texts(main).contains("账户通"));
        return main;
    }

    /** Presses a tile of the home's function grid (the tile's icon holds the click). */
    protected static void pressTile(Activity main, String text) {
        View label = StartFlow.find(main.getWindow().getDecorView(), text);
        if (label == null) throw new AssertionError("no tile " + text + " in " + texts(main));
        ((View) label.getParent()).findViewById(R.id.xg_01).performClick();
        idle();
    }

    /** Waits until the app starts an activity of this class, and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> cls) throws Exception {
        Activity a = StartFlow.next();
        if (!cls.isInstance(a)) throw new AssertionError("started " + a.getClass().getName() + ", not " + cls.getName());
        return (T) a;
    }

    /** Waits until a toast shows a text that holds this one (server errors come with a trace id after them). */
    protected static void waitForToastContaining(String text) {
        waitForToast(text);
    }

    /** Whether a toast of this test showed this text. */
    protected static boolean toastShown(String text) {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> toastText(t).contains(text));
    }

    /** Waits for a request to this path; the decrypted body of the last one. */
    protected static com.google.gson.JsonObject lastRequest(String path) {
        return MerchantFlow.lastRequest(path);
    }

    protected static void typeInto(Activity a, int editTextId, String text) {
        ((android.widget.EditText) a.findViewById(editTextId)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** The root views of every window on screen (activities, dialogs, popups), the newest last. */
    @SuppressWarnings("unchecked")
    protected static java.util.List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The newest window that holds a view with this id. */
    protected static View inWindow(int id) {
        java.util.List<View> all = windows();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i).findViewById(id);
            if (v != null && all.get(i).isShown()) return v;
        }
        throw new AssertionError("no window holds the view");
    }

    /** Presses the view that shows this text in the newest window that shows it (dialogs and popups too). */
    protected static void pressInWindows(String text) {
        java.util.List<View> all = windows();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isShown()) continue;
            View v = StartFlow.find(all.get(i), text);
            if (v != null) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    /** A picker started for a result has finished: its result goes back to the screen that asked for it. */
    protected static void returnResult(Activity caller, Activity picker) {
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Opens the bank list from this row of the screen, picks the bank and hands the choice back. */
    protected static void pickBank(Activity step, int row, String bank) throws Exception {
        click(step, row);
        Activity banks = next(com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac.class);
        waitUntil(() -> texts(banks).contains(bank));
        com.caldemex.xlzg.merchant.func.store.StoreSteps.tap(banks.getWindow().getDecorView(), bank);
        returnResult(step, banks);
    }

    /** Presses the row (the nearest clickable ancestor, or the view itself) that shows this text. */
    protected static void pressRow(Activity a, String text) {
        View v = StartFlow.find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(a));
        View row = v;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        idle();
    }

    protected static boolean nothingStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null;
    }
}
