/*
 * Supplies the hour wheel of the daily-limit screen, keeping the inherited two-digit number
 * handling and fixing the starting hour at 23.
 */
package app.parentalcontrol;

import pl.fenlalia.gjd.adapter.TwoDigitNumericAdapter;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlSetDailyLimitActivity;

public final class DailyLimitHoursAdapter extends TwoDigitNumericAdapter {

    public DailyLimitHoursAdapter(ParentalControlSetDailyLimitActivity activity) {
    }

    @Override
    public int getDefaultValue() {
        return 23;
    }
}
