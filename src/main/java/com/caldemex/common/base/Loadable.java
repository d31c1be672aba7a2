/*
 * Adds methods to show, hide and query a loading layer to the creation query.
 */
package com.caldemex.common.base;

public interface Loadable extends Creatable{

    /**
     * 显示loading图层
     */
    void showLoading();

    /**
     * 隐藏loading图层
     */
    void hideLoading();

    /**
     * 是否正在加载图层
     */
    boolean isShowLoading();
}
