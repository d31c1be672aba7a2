package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;

import org.junit.Before;

/** Each test starts as a fresh install would: no remembered quick login, and the stand-in's log empty. */
public abstract class PubTest extends AppTest {

    @Before
    public void freshStart() {
        server.clearRequests();
        XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
        XG_LoginQuick_Cache.INSTANCE.setQuickFalse();
    }
}
