/*
 * Fetches event details for a child or GPS tracker 15 seconds after the service starts.
 * onStartCommand copies the ids from the intent into fields. If the static running flag shows no
 * pending work, it starts a one-shot timer whose callback looks the item up, sends a
 * LocalizableGetEventDetailsRequest and hands the status to an EventDetailsCallback. onDestroy
 * disposes the timer and resets the flag.
 */
package pl.fenlalia.gjd.service;

import org.koin.java.KoinJavaComponent;
import app.dialogs.AppLogger;

import app.details.EventDetailsCallback;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.Lazy;

import io.reactivex.Completable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import java.util.concurrent.TimeUnit;

import localizable.LocalizableProvider;

import network.api.NetworkRequester;
import pl.fenlalia.gjd.communication.CommunicationStatus;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;
import pl.fenlalia.gjd.server.communication.frames.request.LocalizableGetEventDetailsRequest;
import pl.fenlalia.tracker.beans.Localizable;

public class HistoryItemDetailsService extends Service {
    /**
     * Static, so every instance shares it; it stays true after the timer fires, until onDestroy
     * runs.
     */
    public static boolean running;
    public long alertId;
    public long itemId;
    public final static Lazy repositoryLazy = KoinJavaComponent.inject(LocalizableProvider.class);
    public boolean isEventNotificationChild;
    public CallbackCompletableObserver timerObserver;

    @Override
    public final void onDestroy() {
        String TAG = this.getClass().getSimpleName();
        AppLogger.logVerboseTag(TAG, "onDestroy");
        CallbackCompletableObserver observer = this.timerObserver;
        if(observer != null) {
            if(!observer.isDisposed()) {
                observer = this.timerObserver;
                // Disposing cancels a timer that has not fired yet, so no request follows the
                // service's destruction.
                DisposableHelper.dispose(observer);
            }
        }

        running = false;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra gives Long.MIN_VALUE for either id, and a missing flag defaults to a
        // child lookup.
        this.itemId = intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE);
        this.alertId = intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ALERT_ID", Long.MIN_VALUE);
        this.isEventNotificationChild = intent.getBooleanExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_CHILD", true);
        // A second start while running only overwrites the fields; the pending timer reads them
        // when it fires, so it uses the latest ids.
        if(!running) {
            running = true;
            CallbackCompletableObserver observer = this.timerObserver;
            if(observer != null) {
                if(!observer.isDisposed()) {
                    observer = this.timerObserver;
                    DisposableHelper.dispose(observer);
                }
            }

            // runs the delayed action once after 15 seconds
            this.timerObserver = (CallbackCompletableObserver) Completable.timer(15000L, TimeUnit.MILLISECONDS).subscribe(() -> {
                // Completable.timer emits on RxJava's computation scheduler, so this lookup and
                // the network call run off the main thread.
                LocalizableDataHolder holder = (LocalizableDataHolder) repositoryLazy.getValue();
                // True selects findChildById and false selects findGpsTrackerById, both with the
                // same itemId.
                Localizable localizable = isEventNotificationChild ? holder.findChildById(itemId) : holder.findGpsTrackerById(itemId);
                LocalizableGetEventDetailsRequest requester = new LocalizableGetEventDetailsRequest(localizable, alertId);
                CommunicationStatus<?> status = NetworkRequester.sendRequest(requester);
                NetworkRequester.dispatchStatus(status, new EventDetailsCallback(this));
            });
            running = true;
        }

        // START_NOT_STICKY
        return 2;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

}
