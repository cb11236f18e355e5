/*
 * Handles dialog clicks for several screens, with the action code picking both the branch and the
 * type the param is cast to. Action 0 sets the chosen blood type, 1 exits the app through
 * LogoutReceiver's activity, 2 logs out from settings, 3 deletes an alarm clock, and any other
 * code removes a smartwatch contact. Actions 2, 3 and the default act only for the positive button
 * (which equals -1, DialogInterface.BUTTON_POSITIVE); other buttons do nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Objects;
import java.util.Set;

import pl.fenlalia.gjd.activity.HealthCardActivity;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.activity.SettingsActivity;
import pl.fenlalia.gjd.activity.SmartWatchAlarmActivity;
import pl.fenlalia.gjd.activity.SmartWatchContactEditActivity;
import pl.fenlalia.tracker.beans.HealthCard$BloodType;
import pl.fenlalia.tracker.beans.SmartWatchAlarmClock;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerAlarmClockCrudRequestFrame;
import app.analytics.CalibrationInfoObservable;
import app.core.ActionAnalyticsEvent;
import app.core.AnalyticsTracker;
import app.events.DeleteSmartwatchContactButtonPressedEvent;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final Object param;

    public DialogClickListener(Object obj, int i) {
        this.action = i;
        this.param = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.param;

        switch (this.action) {

            // Here i is the list item position, used as an index into the same getNames list that
            // supplies the dialog's items.
            case 0: {
                ((HealthCardActivity) obj).binding.form.bloodType.setText((CharSequence) HealthCard$BloodType.getNames().get(i));
                return;
            }

            case 1: {
                LogoutReceiver logoutReceiver = (LogoutReceiver) obj;
                int i2 = LogoutReceiver.defaultValue;
                // Throws NullPointerException for a null param before exitApp is reached.
                Objects.requireNonNull(logoutReceiver);
                Set<Long> set = MainMapActivity.synchronizedChildIds;
                logoutReceiver.activity.exitApp();
                return;
            }

            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                if (i == -1) {
                    Objects.requireNonNull(settingsActivity.service.getValue());
                    AnalyticsTracker.trackEvent(new ActionAnalyticsEvent("SettingsActivity", "logout", "manual"));
                    // An analytics event is sent, then result code -10015 is returned to the
                    // caller before finishing.
                    settingsActivity.setResult(-10015);
                    settingsActivity.finish();
                    return;
                }
                int i3 = SettingsActivity.NO_REQUEST_CODE;
                return;
            }

            case 3: {
                SmartWatchAlarmActivity smartWatchAlarmActivity = (SmartWatchAlarmActivity) obj;
                if (i == -1) {
                    // Targets the first entry of alarmClocks, sending a DELETE with the three
                    // trailing values null; AlarmDeleteHandler receives the reply.
                    smartWatchAlarmActivity.sendRequest(new TrackerAlarmClockCrudRequestFrame(smartWatchAlarmActivity.tracker.getId(), CrudActionType.DELETE, ((SmartWatchAlarmClock) smartWatchAlarmActivity.alarmClocks.get(0)).id, null, null, null), new AlarmDeleteHandler(smartWatchAlarmActivity), true);
                    return;
                }
                int i4 = SmartWatchAlarmActivity.DEFAULT_CODE;
                return;
            }

            default: {
                SmartWatchContactEditActivity smartWatchContactEditActivity = (SmartWatchContactEditActivity) obj;
                if (i == -1) {
                    Objects.requireNonNull((CalibrationInfoObservable) smartWatchContactEditActivity.pictureStore.getValue());
                    AnalyticsTracker.trackEvent(DeleteSmartwatchContactButtonPressedEvent.INSTANCE);
                    Intent intent = new Intent();
                    // The contact id is returned in the result intent under
                    // "pl.fenlalia.gjd.CONTACT_ID", with result code -36.
                    intent.putExtra("pl.fenlalia.gjd.CONTACT_ID", smartWatchContactEditActivity.contact.getId());
                    smartWatchContactEditActivity.setResult(-36, intent);
                    smartWatchContactEditActivity.finish();
                    return;
                }
                int i5 = SmartWatchContactEditActivity.DEFAULT_CODE;
                return;
            }
        }
    }
}
