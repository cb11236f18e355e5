/*
 * Maps a value by the kind given at construction: kind 0 fails a task completion source with an
 * incoming throwable, and any other kind turns a pressure history view state into a follow-up
 * completable built from the stored click event.
 */
package app.callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;
import completables.ActionCompletable;
import reactive.ValueMapper;
import results.EmptyResult;

public final class ResultMapper implements ValueMapper {

    public final Object state;
    public final int kind;

    public ResultMapper(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) state;
                Throwable th = (Throwable) obj;
                // setException accepts only an Exception, so an Error such as OutOfMemoryError is
                // wrapped in a RuntimeException.
                if (th instanceof Exception) {
                    taskCompletionSource.setException((Exception) th);
                } else {
                    taskCompletionSource.setException(new RuntimeException(th));
                }
                return EmptyResult.INSTANCE;
            // Every kind other than 0 lands here, so state must be a ButtonClickEvent and the
            // input a PressureHistoryViewState, or the casts throw.
            default:
                ButtonClickEvent buttonClickEvent = (ButtonClickEvent) state;
                PressureHistoryViewState pressureHistoryViewState = (PressureHistoryViewState) obj;
                DeepLinkingHelper deepLinkingHelper = buttonClickEvent.deepLinkingHelper;
                return new ActionCompletable(new com.airbnb.lottie.d(4, deepLinkingHelper, pressureHistoryViewState)).continueWith(new MeasurementDetailsViewStateDefaults(4, buttonClickEvent, pressureHistoryViewState));
        }
    }
}
