/*
 * Implements an RxJava consumer whose mode picks one of two unrelated jobs for the activity it
 * holds. In mode 0 the emitted value is a date range: playback is stopped, controls are hidden and
 * a history request for the activity's localizable is sent, with a HistoryResponseHandler bound to
 * that same range. In any other mode the emitted value is ignored and the marketing screen is
 * built from remote config. That means the video, the feature list and their vertical order, or,
 * when the screen is switched off, a click on one of two buttons.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import activity.BaseActivity2;
import io.reactivex.functions.Consumer;
import pl.fenlalia.gjd.activity.HistoryActivity;
import pl.fenlalia.gjd.activity.MarketingActivity;
import pl.fenlalia.gjd.adapter.MarketingFeatureAdapter;
import pl.fenlalia.gjd.server.communication.frames.request.LocalizableGetHistoryRequest;
import youtube.player.YouTubePlayerHelper;

/**
 * Consumer shared by the history and marketing screens.
 *
 * Mode 0 requests the history for the emitted date range; any other mode sets up
 * the marketing screen from its configuration.
 */
public final class HistoryMarketingConsumer implements Consumer {

    public final int mode;
    /**
     * accept casts this to HistoryActivity in mode 0 and to MarketingActivity otherwise, so the
     * mode must match the activity passed in or the cast throws ClassCastException.
     */
    public final BaseActivity2 target;

    /**
     * Constructs the consumer.
     *
     * @param target the history or marketing activity
     * @param mode   0 for the history activity, otherwise the marketing activity
     */
    public HistoryMarketingConsumer(BaseActivity2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Handles an emitted value.
     *
     * @param result the selected date range in mode 0, otherwise an unused value
     */
    @Override
    public final void accept(Object result) {
        switch (mode) {
            case 0: {
                HistoryActivity activity = (HistoryActivity) target;
                HistoryPair range = (HistoryPair) result;
                // Playback is stopped and the controls hidden before the request goes out, so the
                // new range starts with no playback running.
                activity.stopPlayback();
                activity.setControlsVisible(false);
                // The range's first value is sent as the start and its second as the end; the
                // handler gets the same HistoryPair to work with when the response arrives.
                activity.sendRequest(new LocalizableGetHistoryRequest(activity.localizable, range.firstValue, range.secondValue), new HistoryResponseHandler(activity, range), true);
                return;
            }
            default: {
                MarketingActivity activity = (MarketingActivity) target;
                // The key defaults to true, so a config without "show" still builds the marketing
                // content.
                if (activity.getRemoteConfigRepository().getBoolean("show", true)) {
                    String youtubeMovieId = activity.getRemoteConfigRepository().getString("youtubeMovieId", "ndS8L3NJn98");
                    ((YouTubePlayerHelper) activity.youTubePlayerHelper.getValue()).initialize(activity, activity.getLifecycle(), activity.binding.videoPlayerView, youtubeMovieId);
                    // A missing "features" entry hides the list. A present entry that fails to
                    // parse or apply is caught, and the list keeps its current adapter.
                    JsonElement featuresJson = activity.getRemoteConfigRepository().getParam("features");
                    if (featuresJson != null) {
                        try {
                            Gson gson = (Gson) activity.gson.getValue();
                            StringListTypeToken typeToken = new StringListTypeToken(activity);
                            List features = (List) gson.fromJson(featuresJson, typeToken.getType());
                            // Passing true removes and recycles the views of the previous adapter.
                            activity.binding.recyclerView2.swapAdapter(new MarketingFeatureAdapter(features), true);
                        } catch (Exception e) {
                        }
                    } else {
                        activity.binding.recyclerView2.setVisibility(View.GONE);
                    }

                    // The default of false keeps the video above the feature list.
                    boolean movieBelowFeatures = activity.getRemoteConfigRepository().getBoolean("movieBelowFeatures", false);

                    // Sides: 3 = top, 4 = bottom
                    try {
                        ConstraintSet constraints;
                        if (movieBelowFeatures) {
                            // The vertical chain becomes textView59, list, video, button6, with
                            // the list and video linked to each other in both directions.
                            constraints = new ConstraintSet();
                            constraints.clone(activity.binding.relativeLayout);
                            constraints.connect(activity.binding.recyclerView2.getId(), 3, activity.binding.textView59.getId(), 4);
                            constraints.connect(activity.binding.recyclerView2.getId(), 4, activity.binding.videoPlayerView.getId(), 3);
                            constraints.connect(activity.binding.videoPlayerView.getId(), 3, activity.binding.recyclerView2.getId(), 4);
                            constraints.connect(activity.binding.videoPlayerView.getId(), 4, activity.binding.button6.getId(), 3);
                            constraints.applyTo(activity.binding.relativeLayout);
                        } else {
                            // The chain becomes textView59, video, list, button6. Clone copies the
                            // layout's current constraints, so the video's bottom link is cleared,
                            // or one set earlier would stay.
                            constraints = new ConstraintSet();
                            constraints.clone(activity.binding.relativeLayout);
                            constraints.connect(activity.binding.recyclerView2.getId(), 3, activity.binding.videoPlayerView.getId(), 4);
                            constraints.connect(activity.binding.recyclerView2.getId(), 4, activity.binding.button6.getId(), 3);
                            constraints.connect(activity.binding.videoPlayerView.getId(), 3, activity.binding.textView59.getId(), 4);
                            constraints.clear(activity.binding.videoPlayerView.getId(), 4);
                            constraints.applyTo(activity.binding.relativeLayout);
                        }
                    } catch (Exception e) {
                    }
                } else if (activity.baitShown) {
                    // With the screen switched off, nothing is built; the matching button's own
                    // click listener decides what happens next.
                    activity.binding.button6.callOnClick();
                } else {
                    activity.binding.button8.callOnClick();
                }
                return;
            }

        }
    }

}
