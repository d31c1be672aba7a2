package com.caldemex.xlzg.pub.cache;

/**
 * Process-wide flag kept only in memory, so it resets on each launch.
 */
public enum XG_Cache {

    INSTANCE;

    public boolean isA;

    public boolean isA() {
        return isA;
    }

    public void setA(boolean isA) {
        this.isA = isA;
    }
}
