// Stand-in for the wheel picker library's listener (not served by any registry here): told the old and new
// text when the user turns a wheel to another position.
package com.super_rabbit.wheel_picker;

public interface OnValueChangeListener {
    void onPicked(WheelPicker picker, String oldVal, String newVal);
}
