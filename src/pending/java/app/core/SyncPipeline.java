package app.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.annotation.NonNull;

import app.callbacks.DispatchRunnable;
import app.rx.ScheduledCompletable;
import functions.Action2;
import network.api.ErrorConsumer;
import reactive.Call2;
import reactive.TaskScheduler;

/**
 * Builds a completable chain from a subject, on which two lifecycle stages are layered. The first
 * wraps startAction in an ErrorConsumer and the second wraps stopAction in a DispatchRunnable,
 * both holding this pipeline. Subscription and observation run on the Android main thread, and the
 * chain is stored in state with the main-thread scheduler.
 */
public final class SyncPipeline {
    public long timestamp = 0;
    public final ScheduledCompletable state;

    public SyncPipeline(@NonNull Action2 startAction, @NonNull Action2 stopAction) {
        Call2 subject = new io.reactivex.subjects.a_2();
        ErrorConsumer errorConsumer = new ErrorConsumer(4, this, startAction);
        io.reactivex.internal.functions.e defaultConsumer = io.reactivex.internal.functions.s_2.d;
        io.reactivex.internal.functions.d defaultAction = io.reactivex.internal.functions.s_2.c;
        // startAction goes only into the first stage's leading slot and stopAction only into the
        // second stage's last slot. Every other slot gets the shared default consumer or action.
        io.reactivex.internal.operators.completable.e completable = subject.doOnLifecycle(errorConsumer, defaultConsumer, defaultAction, defaultAction, defaultAction, defaultAction).doOnLifecycle(defaultConsumer, defaultConsumer, defaultAction, defaultAction, defaultAction, new DispatchRunnable(12, this, stopAction)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        TaskScheduler scheduler = AndroidSchedulers.mainThread();
        io.reactivex.internal.functions.t_2 function = io.reactivex.internal.functions.u_2.a;
        this.state = new ScheduledCompletable(completable, scheduler);
    }
}
