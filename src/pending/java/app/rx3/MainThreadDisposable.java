/*
 * Lets subclasses release resources on the Android main thread: dispose() runs onDispose at most
 * once, directly on the main looper and otherwise by posting it through the main-thread scheduler.
 */
package app.rx3;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public abstract void onDispose();

    @Override
    public final void dispose() {
        // compareAndSet flips the flag once, so later or concurrent dispose calls do nothing, and
        // isDisposed is true before onDispose may have run.
        if (this.disposed.compareAndSet(false, true)) {
            Looper looper;
            Looper mainLooper;
            try {
                looper = Looper.myLooper();
                mainLooper = Looper.getMainLooper();
            } catch (Exception e) {
                throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e);
            }
            // Dispose directly on the main thread, otherwise post it there.
            if (looper == mainLooper) {
                onDispose();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(this::onDispose);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
