/*
 * Wheel picker adapter base that maps between integer ids and names and also supplies a default
 * name.
 */
package app.ui;

import com.super_rabbit.wheel_picker.WheelAdapter;

public abstract class EnumResolver implements WheelAdapter {
    public abstract String getDefaultName();

    public abstract int resolveId(String str);

    public abstract String nameOf(int i);
}
