package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;

import org.junit.Before;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import stubserver.StubServer;

/** Each test starts as a fresh install would: no remembered quick login, no debounced event held, and the stand-in's log empty. */
public abstract class PubTest extends AppTest {

    /** The stand-in's data folder when a class serves its own copy (see {@link #serveCopy()}). */
    protected static Path dataCopy;

    /**
     * Restarts the stand-in on a copy of the test data, so that a class can change an answer (with
     * {@link #answer}) without touching what other classes see. Call it from the class's @BeforeClass.
     */
    protected static void serveCopy() throws IOException {
        server.stop();
        Path src = Paths.get("src/test/resources/server");
        dataCopy = Files.createTempDirectory("xlzg-server");
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = dataCopy.resolve(src.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to);
            }
        }
        server = StubServer.start(0, dataCopy);
        System.setProperty("xlzg.server", server.url());
    }

    /** Sets the inner reply of a path (e.g. "rest/app/manage/getAppVersion") in the copied data. */
    protected static void answer(String path, String json) throws IOException {
        Path f = dataCopy.resolve(path + ".json");
        Files.createDirectories(f.getParent());
        Files.write(f, json.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void freshStart() {
        server.clearRequests();
        XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
        XG_LoginQuick_Cache.INSTANCE.setQuickFalse();
        // a new process holds no last event (the previous test's 1-second reset never ran)
        com.caldemex.xlzg.pub.envbus.DebouncedEventBus.setLastEvent(null);
        Ui.current = null;
        // singletons outlive a Robolectric test: give them what a fresh install in a new process has
        com.caldemex.xlzg.pub.mng.XG_AcMng.INSTANCE.activities.clear();
        com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.setCheckVersion(false);
        com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.setForceUpdate(false);
    }
}
