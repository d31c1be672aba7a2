package com.caldemex.xlzg.pub.cache;

/**
 * Process-wide flag kept only in memory, so it resets on each launch.
 */
public enum XG_Cache {

    INSTANCE;

    public static boolean isA;

    public static boolean isA() {
        return isA;
    }

    public static void setA(boolean isA) {
        XG_Cache.isA = isA;
    }

    /** Login sets the flag: true for an agent (AGENT, AGENT_CLERK). */
    public static void setAgent(boolean isAgent) {
        setA(isAgent);
    }

    /** The same flag, as other screens name it. */
    public static boolean isAvailable() {
        return isA;
    }

    /** The same flag, as other screens name it. */
    public static boolean isInfoCached() {
        return isA;
    }
}
