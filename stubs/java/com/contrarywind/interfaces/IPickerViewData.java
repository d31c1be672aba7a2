// Stand-in for Android-PickerView (not served by Maven Central): an option that names the text the picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
