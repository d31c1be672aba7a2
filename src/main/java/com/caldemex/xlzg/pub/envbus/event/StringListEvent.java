/*
 * Event carrying a list of strings, kept in one final list owned by the event.
 */
package com.caldemex.xlzg.pub.envbus.event;

import java.util.ArrayList;
import java.util.List;

public class StringListEvent {
    public final List<String> items = new ArrayList<>();

    public StringListEvent() {

    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Copies the argument into the same list, so references already obtained from getItems see the
     * new contents; a null argument throws.
     */
    public void setItems(List<String> arrays) {
        items.clear();
        items.addAll(arrays);
    }
}
