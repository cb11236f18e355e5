/*
 * Wheel picker value-change listener extended with a callback that receives the picker and two
 * strings.
 */
package app.ui;

import com.super_rabbit.wheel_picker.OnValueChangeListener;
import com.super_rabbit.wheel_picker.WheelPicker;

public interface PickerCallback extends OnValueChangeListener {
    void onPicked(WheelPicker wheelPicker, String str, String str2);
}
