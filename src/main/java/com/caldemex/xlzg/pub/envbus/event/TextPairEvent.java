/*
 * Event carrying a title, a subtitle and a count, filled through setters after the no-argument
 * constructor. Until then both strings are null and count is 0.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class TextPairEvent {

    public String title;
    public String subtitle;
    public int count;

    public TextPairEvent() {
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String s) {
        subtitle = s;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String s) {
        title = s;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
