/*
 * Turns the available_minutes_info layout into a typed object holding its root ConstraintLayout, a
 * ProgressBar and a TextView. Both inflate overloads end in bind, so inflating and binding an
 * existing view share one set of checks. bind requires three child views and throws on the first
 * absent one, naming it, before any binding is built. Views it only checks are passed to the
 * private constructor and not kept there.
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

import pl.fenlalia.gjd.R;

public final class AvailableMinutesInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar availableMinutesProgress;

    @NonNull
    public final TextView availableMinutesText;

    private AvailableMinutesInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout availableMinutesRoot,
            @NonNull ProgressBar availableMinutesProgress, @NonNull TextView availableMinutesText,
            @NonNull TextView availableMinutesLabel) {
        this.rootView = rootView;
        this.availableMinutesProgress = availableMinutesProgress;
        this.availableMinutesText = availableMinutesText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvailableMinutesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvailableMinutesInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with a literal false lets the inflater build the root's layout params
        // from the parent without adding it to the parent. Attaching, if asked, happens on the
        // next line, so the returned binding is the same either way.
        View root = inflater.inflate(R.layout.available_minutes_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvailableMinutesInfoBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout availableMinutesRoot = (ConstraintLayout) rootView;
            id = R.id.available_minutes_progress;
            ProgressBar availableMinutesProgress = ViewBindings.findChildViewById(rootView, id);
            if (availableMinutesProgress == null) {
                break missingId;
            }

            id = R.id.available_minutes_text;
            TextView availableMinutesText = ViewBindings.findChildViewById(rootView, id);
            if (availableMinutesText == null) {
                break missingId;
            }

            id = R.id.description;
            TextView availableMinutesLabel = ViewBindings.findChildViewById(rootView, id);
            if (availableMinutesLabel == null) {
                break missingId;
            }

            return new AvailableMinutesInfoBinding((ConstraintLayout) rootView,
                    availableMinutesRoot, availableMinutesProgress, availableMinutesText,
                    availableMinutesLabel);
        }
        // getResourceName gives the full package, type and entry name of the id from the lookup
        // that returned null. If both progress and text are missing, only
        // available_minutes_progress is named, because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
