/*
 * Unboxes a list of Integer into a new int array of the same length and order, which
 * SequenceSettings.saveSequence needs before joining.
 */
package com.caldemex.ocrlib.motionliveness.util;

import java.util.List;

public class IntArrayUtils {

    public static int[] toIntArray(List<Integer> destIntegerList) {
        if (destIntegerList.isEmpty()) {
            return new int[0];
        }
        int[] intArray = new int[destIntegerList.size()];
        for (int i = 0; i < destIntegerList.size(); i++) {
            Integer element = destIntegerList.get(i);
            // A null element throws NullPointerException when it is unboxed here.
            intArray[i] = element;
        }
        return intArray;
    }
}
