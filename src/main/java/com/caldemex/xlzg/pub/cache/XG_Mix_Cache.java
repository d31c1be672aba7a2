/*
 * Wipes both cached keys held by XG_SK_Cache, printing and swallowing any exception so callers
 * never see one.
 */
package com.caldemex.xlzg.pub.cache;

public enum  XG_Mix_Cache {
    INSTANCE;
    private XG_Mix_Cache() {
    }

    public void clearEncryptKeCache() {
        try {
            XG_SK_Cache.INSTANCE.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
