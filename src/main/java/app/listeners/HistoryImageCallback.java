/*
 * Picasso load callback for the history item image: a successful load clears the image view's
 * color filter, and a failed load leaves the view as it was.
 */
package app.listeners;

import com.squareup.picasso.Callback;

import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity;

public final class HistoryImageCallback implements Callback {

    public final HistoryItemDetailsActivity activity;

    public HistoryImageCallback(HistoryItemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onSuccess() {
        this.activity.binding.imageView.clearColorFilter();
    }
}
