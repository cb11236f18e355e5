/*
 * Gives typed access to the activity_main_map_child_locating_marker_info layout, a LinearLayout
 * root with two text views exposed as label and subLabel. bind finds them by ids locatingLabel and
 * locatingSubLabel, throws NullPointerException naming the first one missing, and otherwise wraps
 * the root. inflate inflates detached, optionally attaches to a parent, then calls bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityMainMapChildLocatingMarkerInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by R.id.locatingLabel.
     */
    @NonNull
    public final TextView label;

    /**
     * Found by R.id.locatingSubLabel.
     */
    @NonNull
    public final TextView subLabel;

    private ActivityMainMapChildLocatingMarkerInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView label, @NonNull TextView subLabel) {
        this.rootView = rootView;
        this.label = label;
        this.subLabel = subLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainMapChildLocatingMarkerInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainMapChildLocatingMarkerInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the LinearLayout root rather than the parent; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_map_child_locating_marker_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainMapChildLocatingMarkerInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // If both ids are missing the message names locatingLabel, because it is checked first
            // and the break skips the second lookup.
            id = R.id.locatingLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.locatingSubLabel;
            TextView subLabel = ViewBindings.findChildViewById(rootView, id);
            if (subLabel == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new ActivityMainMapChildLocatingMarkerInfoBinding((LinearLayout) rootView, label,
                    subLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
