/*
 * Narrows e by adding one int accessor; a_2, c and h build on it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface b<T extends Entry> extends e<T> {
    int x();
}
