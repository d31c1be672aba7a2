/*
 * Declares an empty interface with no methods, which ActivityTracker implements.
 */
package com.caldemex.secure.condition.base;

public interface ActivityCallbacks {
}
