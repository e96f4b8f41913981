/*
 * Stand-in for Android-PickerView's IPickerViewData (its wheel-view module), written for this
 * project because the library is not served by any registry here. An option that gives its own
 * text to the options picker; other options are shown with toString().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
