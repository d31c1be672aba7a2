package com.caldemex.sdk.phonepos.helper;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by key (String natural order), for the sorted "key=value&..." sign text.
 */
public class EntryKeyComparator implements Comparator<Map.Entry<String, String>> {
    @Override
    public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
        return o1.getKey().compareTo(o2.getKey());
    }
}
