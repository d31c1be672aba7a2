/*
 * Sync event with no members; its type alone is the signal.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class SyncEvent {

}
