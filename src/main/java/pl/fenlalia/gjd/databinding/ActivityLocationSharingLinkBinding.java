/*
 * Gives typed access to the activity_location_sharing_link layout, which has no bound children, so
 * bind only null-checks and casts the root. inflate inflates the layout detached, adds the root to
 * the parent when attachToParent is true, then calls bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;

public final class ActivityLocationSharingLinkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityLocationSharingLinkBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationSharingLinkBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationSharingLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_location_sharing_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationSharingLinkBinding bind(@NonNull View rootView) {
        // With no child ids to look up, the only failure paths are a null root, reported with the
        // message rootView, and a root that is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLocationSharingLinkBinding((ConstraintLayout) rootView);
    }
}
