/*
 * Event with four public text fields; each constructor fills only some of them and the rest stay
 * null.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class QuadStringEvent {
    public String name;
    public String tag;
    public String label;
    public String key;

    /**
     * Sets only key; name, tag and label stay null.
     */
    public QuadStringEvent(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }


    public String getTag() {
        return tag;
    }


    /**
     * Fills name, tag and label; key stays null.
     */
    public QuadStringEvent(String name, String tag, String label) {
        this.name = name;
        this.tag = tag;
        this.label = label;
    }
}
