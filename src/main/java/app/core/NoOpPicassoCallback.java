/*
 * Picasso image-load callback that ignores both success and failure.
 */
package app.core;

import com.squareup.picasso.Callback;

public final class NoOpPicassoCallback implements Callback {
    @Override // com.squareup.picasso.Callback
    public final void onError(Exception e) {
    }

    @Override // com.squareup.picasso.Callback
    public final void onSuccess() {
    }
}
