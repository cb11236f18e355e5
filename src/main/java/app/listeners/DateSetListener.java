/*
 * Handles a date picked in a DatePickerDialog, and the action code given at construction decides
 * how the date is used. Action 0 treats the param as a HealthCardActivity and writes the picked
 * day, formatted with its DATE_FORMAT, into the filled card's birth date text. Any other action
 * treats the param as a DateSelectionCallback and hands it a Calendar set to midnight of the
 * picked day. The param's runtime type must match the action, or the cast in onDateSet throws
 * ClassCastException.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.Format;
import java.util.Calendar;
import java.util.Locale;

import pl.fenlalia.gjd.activity.HealthCardActivity;
import pl.fenlalia.gjd.activity.HistoryActivity;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Picks the branch in onDateSet: 0 for the birth date field, any other value for a
     * DateSelectionCallback.
     */
    public final int action;

    /**
     * Receiver of the picked date; its type must match action.
     */
    public final Object param;

    public DateSetListener(Object obj, int i) {
        this.action = i;
        this.param = obj;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Object obj = this.param;

        switch (this.action) {

            case 0: {
                TextView birthDate = ((HealthCardActivity) obj).binding.filledCard.birthDate;
                Format format = HealthCardActivity.DATE_FORMAT;
                Calendar instance = Calendar.getInstance();
                // MONTH is zero-based, as DatePicker gives it. The time of day stays at the current
                // time.
                instance.set(Calendar.DAY_OF_MONTH, i3);
                instance.set(Calendar.MONTH, i2);
                instance.set(Calendar.YEAR, i);
                // The millisecond value is boxed because Format.format takes an Object.
                birthDate.setText(format.format(Long.valueOf(instance.getTimeInMillis())));
                return;
            }

            default: {
                DateSelectionCallback dateSelectionCallback = (DateSelectionCallback) obj;
                int i4 = HistoryActivity.NO_RESULT;
                // Uses the default locale's calendar system and the default time zone.
                Calendar instance = Calendar.getInstance(Locale.getDefault());
                instance.set(Calendar.YEAR, i);
                instance.set(Calendar.MONTH, i2);
                instance.set(Calendar.DAY_OF_MONTH, i3);
                // Zeroing the time fields gives the start of the picked day in the default time
                // zone.
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                instance.set(Calendar.MILLISECOND, 0);
                dateSelectionCallback.onDateSelected(instance);
                return;
            }
        }
    }
}
