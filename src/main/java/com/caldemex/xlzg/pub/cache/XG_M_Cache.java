/*
 * Single-instance enum with no fields or behaviour beyond its private constructor.
 */
package com.caldemex.xlzg.pub.cache;

public enum  XG_M_Cache {
    INSTANCE;

    private XG_M_Cache() {
    }
}
