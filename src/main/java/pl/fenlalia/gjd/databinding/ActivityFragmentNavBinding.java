/*
 * Wraps the activity_fragment_nav layout, whose root is a ConstraintLayout, and exposes no child
 * views. inflate creates the tree, and bind checks and casts its root.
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

public final class ActivityFragmentNavBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityFragmentNavBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the root is added to it
     * after inflation with attachToRoot false.
     */
    @NonNull
    public static ActivityFragmentNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fragment_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message rootView. A root that is not a
     * ConstraintLayout throws ClassCastException.
     */
    @NonNull
    public static ActivityFragmentNavBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityFragmentNavBinding((ConstraintLayout) rootView);
    }
}
