/*
 * Inflates and validates the widget_welsa_vel_no_events_recorded layout, which has a title text
 * view and an image view under a `ConstraintLayout` root. `bind` confirms both children exist and
 * throws `NullPointerException` with the first missing ID. The resulting binding exposes only the
 * root, through `root` and `getRoot`.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

/**
 * A view binding class for the generated view type based on the layout XML file.
 */
public final class WidgetWelsaVelNoEventsRecordedBinding implements ViewBinding {

    /**
     * The only view kept by the binding; its children must be reached through it.
     */
    @NonNull
    public final ConstraintLayout root;

    private WidgetWelsaVelNoEventsRecordedBinding(@NonNull ConstraintLayout root, @NonNull TextView textView,
            @NonNull ImageView imageView, @NonNull ConstraintLayout rootLayout) {
        this.root = root;
    }

    @NonNull
    public static WidgetWelsaVelNoEventsRecordedBinding bind(@NonNull View view) {
        // The title text is checked first, then the image; `i` holds the ID under test so a
        // failure names the right view.
        int i = R.id.titleText;
        TextView addresses_not_added_text = ViewBindings.findChildViewById(view, R.id.titleText);
        if (addresses_not_added_text != null) {
            i = R.id.imageView;
            ImageView addresses_not_added_img = ViewBindings.findChildViewById(view, R.id.imageView);
            if (addresses_not_added_img != null) {
                // The same view is passed as both root arguments, cast to `ConstraintLayout`.
                return new WidgetWelsaVelNoEventsRecordedBinding((ConstraintLayout) view, addresses_not_added_text, addresses_not_added_img, (ConstraintLayout) view);
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetWelsaVelNoEventsRecordedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WidgetWelsaVelNoEventsRecordedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // `attachToRoot` stays false so the returned view is the inflated root that `bind`
        // expects; a true `z` then attaches it to a parent that must be non-null.
        View inflate = layoutInflater.inflate(R.layout.widget_welsa_vel_no_events_recorded, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
