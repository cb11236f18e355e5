/*
 * Accepts a value and casts it to K4.b_2. When built with success true, it adds the result of
 * loading the activity's navigator flow source to the shared K4.a_2 container through c. With
 * false, nothing more is done.
 */
package app.parentalcontrol;

import java.text.SimpleDateFormat;

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity;

public final class ConfigResultConsumer implements N4.d {
    public final ParentalControlDashboardActivity activity;
    public final boolean success;
    public final K4.a_2 disposables;

    public ConfigResultConsumer(
            ParentalControlDashboardActivity activity,
            boolean success,
            K4.a_2 disposables
    ) {
        this.activity = activity;
        this.success = success;
        this.disposables = disposables;
    }

    @Override
    public void accept(Object t) {
        // The cast comes before the success check, so a value of any other type throws
        // ClassCastException on both paths.
        K4.b_2 disposable = (K4.b_2) t;
        if (success) {
            disposables.c(activity.navigator.flow.source.load());
        } else {
            SimpleDateFormat dateFormat = ParentalControlDashboardActivity.isoDateTimeFormat;
        }
    }
}
