/*
 * Binds the activity_fragment_container layout, whose root is a FragmentContainerView. bind checks
 * the root for null and stores that one view in both rootView and fragmentContainer. inflate feeds
 * its newly built root through bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    /**
     * Same object as rootView, so anything done through either field affects the same view. It is
     * set from the root, not from a child lookup.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityFragmentContainerBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root of any other type throws ClassCastException at the cast. No child lookup is done, so
     * this method has no missing-view error.
     */
    @NonNull
    public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the fragment container.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new ActivityFragmentContainerBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
