/*
 * Map camera CancelableCallback that passes onCancel and onFinish on to a delegate; when the
 * delegate is null, both calls do nothing.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap.CancelableCallback;

public final class ForwardingCallback implements CancelableCallback {
    public final CancelableCallback delegate;

    public ForwardingCallback(CancelableCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCancel() {
        if (this.delegate != null) {
            this.delegate.onCancel();
        }
    }

    @Override
    public final void onFinish() {
        if (this.delegate != null) {
            this.delegate.onFinish();
        }
    }
}
