package com.lormeno.priory.listener;

/**
 * 打点类
 */
public interface EventMarker {
}
