/*
 * A Kotlin Function1 whose action code decides how the argument is used and which activity
 * subclass is assumed. Action 0 sends the string as feedback from MainMapActivity, and
 * FeedbackSentCallback handles the reply. Action 1 selects the Long id on the main map, and any
 * other code shows the list of days on SmartWatchAlarmActivity. Each branch returns Unit.INSTANCE;
 * if action, activity type and argument type don't match, a ClassCastException is thrown.
 */
package app.listeners;

import java.util.List;
import java.util.Set;

import activity.BaseActivity2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.activity.SmartWatchAlarmActivity;
import pl.fenlalia.gjd.communication.frames.request.SendFeedbackRequest;

public final class ActivityCallback implements Function1 {

    public final int action;
    public final BaseActivity2 activity;

    public ActivityCallback(BaseActivity2 baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                MainMapActivity mainMapActivity = (MainMapActivity) this.activity;
                // The third argument to sendRequest is true here, as in the other sendRequest
                // calls in these listeners.
                mainMapActivity.sendRequest(new SendFeedbackRequest((String) obj), new FeedbackSentCallback(mainMapActivity), true);
                return Unit.INSTANCE;
            }

            case 1: {
                MainMapActivity mainMapActivity2 = (MainMapActivity) this.activity;
                Long l = (Long) obj;
                Set<Long> set = MainMapActivity.synchronizedChildIds;
                // Unlike LocalizableHashCallback, the id is passed on as given, with no sign
                // change.
                mainMapActivity2.selectLocalizableById(l);
                return Unit.INSTANCE;
            }

            default: {
                ((SmartWatchAlarmActivity) this.activity).showSelectedDays((List) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
