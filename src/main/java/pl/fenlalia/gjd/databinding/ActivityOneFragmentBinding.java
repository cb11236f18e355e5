/*
 * Binds a layout whose root is a FragmentContainerView and is also the view with id container.
 * bind therefore does no child lookups. It only rejects a null root and casts the root. The
 * binding exposes that root through its field and getRoot.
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

public final class ActivityOneFragmentBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    private ActivityOneFragmentBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView container) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is added with addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_one_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneFragmentBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what turns a null root into a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container is the root itself, so no missing-id error can arise. A root of another type
        // throws ClassCastException.
        FragmentContainerView container = (FragmentContainerView) rootView;

        return new ActivityOneFragmentBinding((FragmentContainerView) rootView, container);
    }
}
