/*
 * Closes the activity once the app has stayed in the background for 300000 ms. An ON_STOP event
 * cancels any pending timer and starts a new one, and an ON_START event cancels it, so
 * timeoutSubscription holds at most one live timer. When the timer fires on the main thread, it
 * removes this observer from the process lifecycle, sets result -10000, stops the app's services,
 * clears the activity's lifecycle observer and finishes the activity.
 */
package activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import java.util.concurrent.TimeUnit;

import app.dialogs.AppLogger;

import io.reactivex.Completable;
import androidx.lifecycle.ProcessLifecycleOwner;
import pl.fenlalia.gjd.GJDApplication;


public final class BackgroundTimeoutObserver implements LifecycleEventObserver {

    public final GjdBaseActivity activity;

    /**
     * The pending background timer, or null when none is running.
     */
    public CallbackCompletableObserver timeoutSubscription;

    public BackgroundTimeoutObserver(GjdBaseActivity gjdBaseActivity) {
        this.activity = gjdBaseActivity;
    }

    @Override
    public final void onStateChanged (
        LifecycleOwner lifecycleOwner,
        Lifecycle.Event event
    ) {
        if (Lifecycle.Event.ON_STOP.equals(event)) {
            AppLogger.logVerbose(this.activity, "going to background");
            // Cancelling first means a second ON_STOP without an ON_START in between cannot leave
            // two timers running.
            CallbackCompletableObserver previous = this.timeoutSubscription;
            if (previous != null) {
                DisposableHelper.dispose(previous);
                this.timeoutSubscription = null;
            }
            // Start a 5 minute timer while the app is in the background
            CallbackCompletableObserver subscription = this.timeoutSubscription = (CallbackCompletableObserver)
                    Completable.timer(300000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                        AppLogger.logVerbose(activity, "finishing from background");
                        // Removing the observer first means no later lifecycle event reaches it
                        // once the activity is finishing.
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
                        activity.setResult(-10000);
                        GJDApplication.instance.stopServices();
                        activity.setLifecycleObserver(null);
                        activity.finish();
                    });
            // Also added to the activity's disposables so it ends with them; the action runs on
            // the main thread after 300000 ms.
            this.activity.disposables.add(subscription);
        } else if (Lifecycle.Event.ON_START.equals(event)) {
            AppLogger.logVerbose(this.activity, "going to foreground");
            CallbackCompletableObserver previous = this.timeoutSubscription;
            if (previous != null) {
                DisposableHelper.dispose(previous);
                this.timeoutSubscription = null;
            }
        }
    }

}
