/*
 * Gives typed access to the activity_login_feature layout, which needs a FragmentContainerView
 * with id fragment_container inside a ConstraintLayout root. inflate inflates without attaching,
 * optionally adds the root to the parent, and calls bind. bind throws NullPointerException with
 * the container's resource name when it is absent, and otherwise keeps only the root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityLoginFeatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityLoginFeatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from it while
        // staying detached, so bind receives the layout root itself.
        View root = inflater.inflate(R.layout.activity_login_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginFeatureBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new ActivityLoginFeatureBinding((ConstraintLayout) rootView, fragmentContainer);
        }
        // getResourceName gives the failing id in package:type/entry form, so the message ends in
        // :id/fragment_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
