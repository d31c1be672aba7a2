package com.caldemex.xlzg.pub.envbus.event;

/**
 * The SN range (begin, end) and the count of terminals in it, picked for a transfer; the fields are
 * {@link TextPairEvent}'s, which the transfer screen receives.
 */
public class TerminalRangeEvent extends TextPairEvent {

    public TerminalRangeEvent() {
    }
}
