/*
 * Exposes the views of the widget_taking_measurement layout: duration and distance text, a
 * distance progress bar, a progress text and a Lottie animation. `inflate` builds the layout and
 * calls `bind`, which fetches the five children in a fixed order and constructs the holder only
 * when all are found. The first missing child stops the chain, and its resource name is reported
 * in a `NullPointerException`.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import pl.fenlalia.gjd.R;

/**
 * A view binding class for the generated view type based on the layout XML file.
 */
public final class WidgetTakingMeasurementBinding implements ViewBinding {

    /**
     * The layout's root view, the same object `bind` was given, returned by `getRoot`.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView zoneDurationTv;

    @NonNull
    public final TextView zoneDistanceTv;

    @NonNull
    public final ProgressBar zoneDistanceProgressBar;

    @NonNull
    public final TextView zoneProgressTv;

    /**
     * Found under the `takingMeasurementWidget` ID rather than an ID matching the field name.
     */
    @NonNull
    public final LottieAnimationView zoneProgressAnim;

    private WidgetTakingMeasurementBinding(@NonNull ConstraintLayout root, @NonNull TextView zoneDurationTv,
            @NonNull TextView zoneDistanceTv, @NonNull ProgressBar zoneDistanceProgressBar,
            @NonNull TextView zoneProgressTv, @NonNull LottieAnimationView zoneProgressAnim) {
        this.root = root;
        this.zoneDurationTv = zoneDurationTv;
        this.zoneDistanceTv = zoneDistanceTv;
        this.zoneDistanceProgressBar = zoneDistanceProgressBar;
        this.zoneProgressTv = zoneProgressTv;
        this.zoneProgressAnim = zoneProgressAnim;
    }

    @NonNull
    public static WidgetTakingMeasurementBinding bind(@NonNull View view) {
        // Lookup order is duration text, distance text, progress bar, progress text, animation,
        // with `i` updated before each. For example, if the first three are found but
        // `zoneProgressTv` is not, `i` equals `R.id.zoneProgressTv` when control leaves the
        // nesting.
        int i = R.id.zoneDurationTv;
        TextView zone_duration_tv = ViewBindings.findChildViewById(view, R.id.zoneDurationTv);
        if (zone_duration_tv != null) {
            i = R.id.zoneDistanceTv;
            TextView zone_distance_tv = ViewBindings.findChildViewById(view, R.id.zoneDistanceTv);
            if (zone_distance_tv != null) {
                i = R.id.zoneDistanceProgressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.zoneDistanceProgressBar);
                if (progressBar != null) {
                    i = R.id.zoneProgressTv;
                    TextView zone_progress_tv = ViewBindings.findChildViewById(view, R.id.zoneProgressTv);
                    if (zone_progress_tv != null) {
                        i = R.id.takingMeasurementWidget;
                        LottieAnimationView zone_progress_anim = ViewBindings.findChildViewById(view, R.id.takingMeasurementWidget);
                        if (zone_progress_anim != null) {
                            // All five views are non-null here, which is what the constructor's
                            // `@NonNull` parameters rely on.
                            return new WidgetTakingMeasurementBinding((ConstraintLayout) view, zone_duration_tv, zone_distance_tv, progressBar, zone_progress_tv, zone_progress_anim);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name makes the message
        // readable instead of a raw integer.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetTakingMeasurementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WidgetTakingMeasurementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so that `bind` receives the layout's own root, not the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.widget_taking_measurement, viewGroup, false);
        if (z) {
            // Optional attach; with `z` true a null `viewGroup` is not allowed.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
