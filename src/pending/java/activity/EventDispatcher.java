/*
 * ActionHandler that passes each context and DeviceSubscriptionData to update on the activity's
 * minutesInfoViewManager value.
 */
package activity;

import android.content.Context;

import app.core.ActionHandler;
import app.core.DeviceSubscriptionData;

public final class EventDispatcher implements ActionHandler {
    public final int variant;

    public final BaseActivity2 activity;

    public EventDispatcher(BaseActivity2 baseActivity2, int variant) {
        super();
        this.variant = variant;
        this.activity = baseActivity2;
    }

    @Override
    public final void handle(Context context, DeviceSubscriptionData deviceSubscriptionData) {

        // Both branches make the same call, so every variant behaves alike.
        switch (variant) {
            case 0:
                this.activity.minutesInfoViewManager.getValue().update(context, deviceSubscriptionData);
                break;
            default:
                this.activity.minutesInfoViewManager.getValue().update(context, deviceSubscriptionData);
                break;
        }
    }
}
