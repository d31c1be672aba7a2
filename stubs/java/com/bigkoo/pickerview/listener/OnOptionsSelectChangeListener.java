// Stand-in for Android-PickerView (not served by Maven Central): the positions the wheels show, each time a wheel turns.
package com.bigkoo.pickerview.listener;



public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
