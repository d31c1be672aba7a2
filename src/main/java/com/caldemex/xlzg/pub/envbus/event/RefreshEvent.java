package com.caldemex.xlzg.pub.envbus.event;

/**
 * Asks the receiving list to load its data again.
 */
public class RefreshEvent {

    public RefreshEvent() {
    }
}
