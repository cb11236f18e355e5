/*
 * Single-method callback that is handed a Calendar holding a selected date.
 */
package app.listeners;

import java.util.Calendar;

public interface DateSelectionCallback {
    void onDateSelected(Calendar calendar);
}
