// Stand-in for the wheel picker library's adapter (not served by any registry here): names the wheel's
// positions and finds a position by its name; the default name is the text the wheel is sized for.
package com.super_rabbit.wheel_picker;

public interface WheelAdapter {
    String getDefaultName();

    int resolveId(String name);

    String nameOf(int position);
}
