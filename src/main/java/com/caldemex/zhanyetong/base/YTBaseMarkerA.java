package com.caldemex.zhanyetong.base;

/**
 * 标识接口
 */

public interface YTBaseMarkerA {
}
