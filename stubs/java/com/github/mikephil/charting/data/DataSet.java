// Stand-in for MPAndroidChart (not served by Maven Central): a data set that holds its entries.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    protected List<T> mValues;

    public DataSet(List<T> values, String label) {
        super(label);
        this.mValues = values == null ? new ArrayList<T>() : values;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> found = new ArrayList<>();
        for (T entry : mValues) {
            if (entry.getX() == xValue) {
                found.add(entry);
            }
        }
        return found;
    }
}
