/*
 * DisposableHandle whose dispose calls removeCallbacks with the stored runnable on the handler's
 * a; nothing else is released.
 */
package app.coroutines.android;

import app.completion.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {

    public final kotlinx.coroutines.android.a_2 handler;

    public final Runnable runnable;

    public HandlerDisposable (
        kotlinx.coroutines.android.a_2 handler,
        Runnable runnable
    ) {
        super();
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void dispose () {
        this.handler.a.removeCallbacks(this.runnable);
    }

}
