package com.caldemex.xlzg.pub.envbus.event;

/**
 * An SN range picked for a terminal transfer: start SN (title), end SN (subtitle) and how many
 * terminals it holds.
 */
public class TerminalRangeEvent {
    public String title;
    public String subtitle;
    public int count;

    public TerminalRangeEvent() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
