/*
 * Adapts Picasso's image-load Callback to an ImageCallbacks object: onError forwards the exception
 * to its onError hook, and onSuccess invokes its onSuccess hook. The object given must be a
 * ResultCallbacks, because both methods cast to that type before reaching the hooks.
 */
package app.image;

import app.core.AnalyticsTracker;


import app.core.ResultCallbacks;
import app.dialogs.ImageCallbacks;

import com.squareup.picasso.Callback;

public final class PicassoCallbackAdapter implements Callback {
    public final ImageCallbacks callbacks;

    public PicassoCallbackAdapter(ImageCallbacks analytics) {
        this.callbacks = analytics;
    }

    @Override
    public final void onError(Exception error) {
        ImageCallbacks analytics = this.callbacks;
        // A null callbacks object is allowed, and it turns both methods into no-ops.
        if (analytics != null) {
            ((ResultCallbacks) analytics).onError.invoke(error);
        }
    }

    @Override
    public final void onSuccess() {
        ImageCallbacks analytics = this.callbacks;
        if (analytics != null) {
            ((ResultCallbacks) analytics).onSuccess.invoke();
        }
    }
}
