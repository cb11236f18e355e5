/*
 * Handles results of RxJava calls on the application limits screen, with the index choosing the
 * case. Index 0 receives a list of limits and opens the limit picker. Indexes 1 to 3, and anything
 * above, receive a Throwable from getting limits, setting limits, unblocking or blocking. They log
 * it and hand NetworkError instances to the settings provider's handleError; other throwables are
 * only logged.
 */
package app.parentalcontrol;

import java.util.ArrayList;

import app.dialogs.AppLogger;


import io.reactivex.functions.Consumer;

import pl.fenlalia.androidutils.errors.NetworkError;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlApplicationLimitsActivity;

public final class LimitsResultConsumer implements Consumer {
    /**
     * Screen whose binding, picker and settings provider the cases use.
     */
    public final ParentalControlApplicationLimitsActivity activity;

    /**
     * 0 for the limits list, 1 get error, 2 set error, 3 unblock error, 4 or higher block error.
     */
    public final int index;

    public LimitsResultConsumer(ParentalControlApplicationLimitsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i2 = this.index;
        ParentalControlApplicationLimitsActivity limitsActivity = this.activity;
        switch (i2) {
            case 0:
                limitsActivity.showLimitPicker((ArrayList) obj);
                return;
            case 1:
                Throwable th = (Throwable) obj;
                // Only the fetch failure disables secondSwitch; the other error cases leave the
                // switches as they are.
                limitsActivity.binding.secondSwitch.setEnabled(false);
                AppLogger.logDebug(limitsActivity, "Error while getting application access limits");
                if (th instanceof NetworkError) {
                    limitsActivity.getSettingsProvider().handleError((NetworkError) th);
                    return;
                }
                return;
            case 2:
                Throwable th2 = (Throwable) obj;
                AppLogger.logDebug(limitsActivity, "Error while setting application access limits");
                if (th2 instanceof NetworkError) {
                    limitsActivity.getSettingsProvider().handleError((NetworkError) th2);
                    return;
                }
                return;
            case 3:
                Throwable th3 = (Throwable) obj;
                // Unlike cases 1 and 2, the unblock and block errors log the Throwable itself.
                AppLogger.logError(limitsActivity, "Error while unblocking application", th3);
                if (th3 instanceof NetworkError) {
                    limitsActivity.getSettingsProvider().handleError((NetworkError) th3);
                    return;
                }
                return;
            default:
                Throwable th4 = (Throwable) obj;
                AppLogger.logError(limitsActivity, "Error while blocking application", th4);
                if (th4 instanceof NetworkError) {
                    limitsActivity.getSettingsProvider().handleError((NetworkError) th4);
                    return;
                }
                return;
        }
    }
}
