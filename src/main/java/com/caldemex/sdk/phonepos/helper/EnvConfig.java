/*
 * Environment flags and the base server URLs for the test, pre-release and production
 * environments, all held as static constants. Each flag is a case-insensitive string comparison
 * that runs once at class load, and the shared INSTANCE exposes the three flags through getters.
 */
package com.caldemex.sdk.phonepos.helper;

import androidx.annotation.Keep;

import kotlin.text.StringsKt;

/**
 * 分环境配置URL
 */
@Keep
public final class EnvConfig {

    /**
     * Carries no state of its own, so the getters below only return the static flags and every
     * caller sees the same values.
     */
    public static final EnvConfig INSTANCE = new EnvConfig();

    /**
     * 测试环境
     */
    public static final boolean DEBUG_ENV = StringsKt.equals("", "debug", true);

    /**
     * 预上线环境
     */
    public static final boolean PRE_ENV = StringsKt.equals("", "", true);

    /**
     * 生产环境
     */
    public static final boolean PRO_ENV = StringsKt.equals("", "", true);

    /**
     * 本地配置优先于内置
     */
    public static final boolean ENABLE_URL_MANAGER = false;

    /**
     * 测试环境URL
     */
    public static final String URL_QA = "https://qa.mpos.example/mpos-trx/";

    /**
     * 预上线环境URL
     */
    public static final String URL_PRE = "https://pre.mpos.example/mpos-trx/";

    /**
     * 生产环境URL
     */
    public static final String URL_PRO = "https://api.mpos.example/mpos-trx/";

    /**
     * Returns the same value as the static field, for callers that reach the class through
     * INSTANCE.
     */
    public final boolean getDEBUG_ENV() {
        return DEBUG_ENV;
    }

    public final boolean getPRE_ENV() {
        return PRE_ENV;
    }

    public final boolean getPRO_ENV() {
        return PRO_ENV;
    }

}
