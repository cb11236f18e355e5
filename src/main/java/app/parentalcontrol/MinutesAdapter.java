/*
 * Supplies the minute wheel of the daily-limit screen, keeping the inherited two-digit number
 * handling and fixing the starting minute at 59.
 */
package app.parentalcontrol;

import pl.fenlalia.gjd.adapter.TwoDigitNumericAdapter;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlSetDailyLimitActivity;

public final class MinutesAdapter extends TwoDigitNumericAdapter {

    public MinutesAdapter(ParentalControlSetDailyLimitActivity activity) {
    }

    @Override
    public int getDefaultValue() {
        // With DailyLimitHoursAdapter's 23, the wheels default to 23:59.
        return 59;
    }
}
