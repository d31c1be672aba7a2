package com.caldemex.xlzg.pub.envbus.event;

/**
 * The terminal SNs picked one by one for a transfer; the list is {@link StringListEvent}'s.
 */
public class TerminalSelectEvent extends StringListEvent {

    public TerminalSelectEvent() {
    }
}
