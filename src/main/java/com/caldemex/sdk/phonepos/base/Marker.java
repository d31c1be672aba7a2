package com.caldemex.sdk.phonepos.base;

/**
 * 标记接口
 */
public interface Marker {

}
