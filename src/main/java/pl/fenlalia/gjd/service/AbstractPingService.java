/*
 * Keeps a service running that pings the API server; subclasses receive replies through
 * onPingResponse. onCreate sets the static running flag, picks the ping interval and sends a first
 * ping on a new thread. When no API host is known yet, sendPing subscribes to session changes
 * instead, and each new session triggers another ping. All subscriptions share one
 * CompositeDisposable, which onCreate and onDestroy clear.
 */
package pl.fenlalia.gjd.service;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.koin.java.KoinJavaComponent;
import app.dialogs.AppLogger;

import app.core.AppVariantChecks;
import app.core.VariantFeatures;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.app.Service;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.os.IBinder;
import android.text.TextUtils;



import kotlin.Lazy;

import app.session.SessionChanger;
import settings.CacheWrapper;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.tracker.beans.AccessLevel;
import pl.fenlalia.gjd.communication.CommunicationStatus;
import pl.fenlalia.gjd.communication.frames.request.PingRequest;
import pl.fenlalia.gjd.communication.frames.response.PingResponse;
import pl.fenlalia.gjd.providers.AppDataHolder;
import ping.PingStatusHandler;

/**
 * This service checks if remote server is responding to the application.
 * For this purpose it sends ping messages.
 * 
 * 
 */
public abstract class AbstractPingService extends Service
{
	public static final Lazy stateLazy = KoinJavaComponent.inject(VariantFeatures.class);
    public static final Lazy schedulerLazy = KoinJavaComponent.inject(SessionChanger.class);
	/**
	 * Static, so it is true while any instance sits between onCreate and onDestroy.
	 */
	public static boolean running;
	
	/**
	 * Written by updatePingInterval; being static, it holds the last computed value for every
	 * instance.
	 */
	public static long pingIntervalMillis;
	public final CompositeDisposable disposables = new CompositeDisposable();
	private Disposable pingStream;
	
	/**
	 * Alpha builds get 5000 ms. Otherwise a user with none of PREMIUM, BR or VIP gets 30000 ms,
	 * and a user with any of them gets 10000 ms; for example, access levels {VIP} give 10000.
	 */
	public static void updatePingInterval()
	{
		final VariantFeatures state = (VariantFeatures) stateLazy.getValue();		
		final long millis;
        if (AppVariantChecks.INSTANCE.getAlphaEnabled()) {
            millis = 5000;
        } else {
            // The provider must be an AppDataHolder, or this cast throws ClassCastException.
            AppDataHolder holder = (AppDataHolder) state.getAppDataProvider();            
            if (!holder.getDataHolder().getAccessLevels().contains(AccessLevel.PREMIUM) && 
            		!holder.getDataHolder().getAccessLevels().contains(AccessLevel.BR) &&
            			!holder.getDataHolder().getAccessLevels().contains(AccessLevel.VIP) ) {
            	millis = 30000;
            } else {
            	millis = 10000;
            }
        }
		pingIntervalMillis = millis;
	}
	
	public final void sendPing()
    {
		// With a host set, the ping goes through the session and its status goes to a
		// PingStatusHandler bound to this service. With a null or empty host, no request is sent
		// and the service waits for a session.
		if(!TextUtils.isEmpty(GJDApplication.instance.getApiHost()))
		{
			CommunicationStatus st;
			st = GJDApplication.getSession().sendRequest(new PingRequest());
			GJDApplication.getSession().dispatchStatus(st, new PingStatusHandler(this));
		}
		else
			{
				schedulePingStream();
			}
    }
	
	/**
	 * Watches session changes on a new thread and delivers them on the main thread. Only one
	 * subscription is kept live at a time; after clear() runs, the next call subscribes again.
	 */
	public final void schedulePingStream()
	{
		// Keeps repeated sendPing calls from stacking subscriptions while one is still live.
		if (pingStream != null && !pingStream.isDisposed())
			return;
		// The injected SessionChanger must also be a CacheWrapper, because observeChanges is
		// reached through that cast.
		final Disposable disposable;
		// A new session pings; a failed stream asks the screens to retry the communication and stops the service.
		disposable = ((CacheWrapper) (SessionChanger) schedulerLazy.getValue()).observeChanges()
				.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(session -> sendPing(),
                    error -> {
                        AppLogger.logVerboseTag("AbstractPingService", "onError");
                        GJDApplication.instance.needsCommunicationRetry = true;
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("pl.fenlalia.gjd.IntentActions.RETRY_COMMUNICATION"));
                        // stopSelf leads to onDestroy, which disposes this subscription.
                        stopSelf();
                    });
		// It is added to disposables so onDestroy can dispose it, and kept in pingStream for the
		// guard above.
		this.disposables.add(disposable);
		pingStream = disposable;
	}

	/**
	 * Called when ping response is received from remote server.
	 * 
	 * @param response received ping response
	 */
	public abstract void onPingResponse(PingResponse response);

	@Override
	public void onCreate()
	{
		super.onCreate();
		running = true;
		updatePingInterval();
		AppLogger.logVerboseTag("AbstractPingService", "startService");
		this.disposables.clear();
        // subscribeOn makes sendPing itself run on a new thread; the empty error consumer swallows
        // errors after doOnError logs them.
        this.disposables.add(Completable.fromRunnable(this::sendPing)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> AppLogger.logVerboseTag("sendPingRequest", "onComplete"))
                .subscribe(() -> {}, error -> {}));
		AppLogger.logVerboseTag("AbstractPingService", "onCreate");
	}

	@Override
	public final void onDestroy()
	{
        AppLogger.logVerboseTag("AbstractPingService", "onDestroy");
	    this.disposables.clear();
		running = false;
		super.onDestroy();
	}

	@Override
	public final IBinder onBind(Intent intent)
	{
		// Returning null means clients cannot bind, so the service works only when started.
		return null;
	}

}
