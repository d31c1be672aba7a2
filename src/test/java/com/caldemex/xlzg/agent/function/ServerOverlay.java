package com.caldemex.xlzg.agent.function;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Stream;

import stubserver.StubServer;

/** Restarts the stand-in server over a copy of the test data in which some paths answer otherwise. */
public final class ServerOverlay {

    private ServerOverlay() {
    }

    /** The test data of a path (without ".json"), changed by the given edit, as JSON text. */
    public static String edited(String path, java.util.function.Consumer<com.google.gson.JsonObject> edit) throws IOException {
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(
                Files.readString(Paths.get("src/test/resources/server", path + ".json"), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(o);
        return o.toString();
    }

    /** Stops the given server and starts one whose data has these files (path without ".json" -> JSON) replaced. */
    public static StubServer restart(StubServer old, Map<String, String> files) throws IOException {
        // A request still in flight to the old server would hold the app's worker past the next login.
        if (android.os.Looper.getMainLooper() != null) {   // none before a test's app starts
            com.caldemex.xlzg.AppTest.awaitReplies();
            // The new server holds no session keys. With the old ones, the app's next requests would each get 9995 and
            // fetch a key of their own, and a request could then go out signed with one pair and encrypted with another.
            com.caldemex.xlzg.pub.cache.XG_SK_Cache.INSTANCE.clear();
        }
        old.stop();
        Path from = Paths.get("src/test/resources/server");
        Path dir = Files.createTempDirectory("agent-server");
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path to = dir.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to);
            }
        }
        for (Map.Entry<String, String> e : files.entrySet()) {
            Path to = dir.resolve(e.getKey() + ".json");
            Files.createDirectories(to.getParent());
            Files.writeString(to, e.getValue(), StandardCharsets.UTF_8);
        }
        StubServer server = StubServer.start(0, dir);
        System.setProperty("xlzg.server", server.url());
        return server;
    }
}
