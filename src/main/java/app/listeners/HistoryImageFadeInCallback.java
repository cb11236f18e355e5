/*
 * Fades in an image that Picasso has just loaded into the history screen's rounded image view.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.squareup.picasso.Callback;

import pl.fenlalia.gjd.activity.HistoryActivity;

public final class HistoryImageFadeInCallback implements Callback {
    public final HistoryActivity activity;

    public HistoryImageFadeInCallback(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override // com.squareup.picasso.Callback
    public final void onSuccess() {
        HistoryActivity historyActivity = this.activity;
        // Puts the image Picasso placed in the view as the second layer of a TransitionDrawable
        // over a transparent first layer. It then runs the transition over 700 milliseconds so the
        // picture appears gradually.
        Drawable imageDrawable = historyActivity.binding.roundedImageView.getDrawable();
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{new ColorDrawable(Color.TRANSPARENT), imageDrawable});
        historyActivity.binding.roundedImageView.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(700);
    }

    /**
     * A failed load leaves the view as it is, with no fade and no handling here.
     */
    @Override // com.squareup.picasso.Callback
    public final void onError(Exception e) {
    }
}
