package app.image;

import app.core.AnalyticsTracker;


import app.core.ResultCallbacks;

import com.squareup.picasso.Callback;

/**
 * Forwards Picasso load results to the held callbacks; a null value makes both events no-ops.
 */
public final class PicassoCallbackAdapter implements Callback {
    /**
     * A non-null value must be a ResultCallbacks, or the casts below throw ClassCastException.
     */
    public final Analytics callbacks;

    public PicassoCallbackAdapter(Analytics analytics) {
        this.callbacks = analytics;
    }

    @Override
    public final void onError(Exception error) {
        Analytics analytics = this.callbacks;
        if (analytics != null) {
            ((ResultCallbacks) analytics).onError.invoke(error);
        }
    }

    @Override
    public final void onSuccess() {
        Analytics analytics = this.callbacks;
        if (analytics != null) {
            ((ResultCallbacks) analytics).onSuccess.invoke();
        }
    }
}
