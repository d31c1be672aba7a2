/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.caldemex.zhanyetong.eventbus.event;

public class EventTag {}
