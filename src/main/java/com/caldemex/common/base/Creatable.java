/*
 * Declares one query that reports whether a page has finished its creation step.
 */
package com.caldemex.common.base;

/**
 * 页面是否已创建的查询接口
 */
public interface Creatable {
    boolean getIsCreate();
}
