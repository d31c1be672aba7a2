package com.caldemex.xlzg.pub;

import com.caldemex.xlzg.pub.func.settings.PubTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import stubserver.StubServer;

/** Base of the shared part's job tests: what the stand-in received last on a path, as JSON. */
public abstract class PubJobTest extends PubTest {

    protected static JsonObject sent(String path) {
        waitUntil(() -> !server.requests(path).isEmpty());
        List<StubServer.Req> r = server.requests(path);
        return JsonParser.parseString(r.get(r.size() - 1).json()).getAsJsonObject();
    }
}
