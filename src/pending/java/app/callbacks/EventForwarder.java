/*
 * Acts as a trigger listener that forwards only message code 2 to the sink given at construction,
 * passing on the bundle's "events" string and ignoring other codes.
 */
package app.callbacks;

import analytics.TriggerListener;
import android.os.Bundle;
import streams.EventSink;

public final class EventForwarder implements TriggerListener {

    public final EventSink subject;

    public EventForwarder(EventSink sink) {
        subject = sink;
    }

    @Override
    public final void onMessageTriggered(int i, Bundle bundle) {
        if (i == 2) {
            String string = bundle.getString("events");
            subject.onNext(string);
        }
    }
}
