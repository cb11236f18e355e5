/*
 * Wraps a spinner entry layout whose root is a single TextView, so bind searches for no children
 * and only casts the root; that same view serves as rootView and as the text argument.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;

public final class FragmentParentalControlApplicationsLimitsSpinnerItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * text is the root itself, so storing rootView alone is enough to reach it.
     */
    private FragmentParentalControlApplicationsLimitsSpinnerItemBinding(@NonNull TextView rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentalControlApplicationsLimitsSpinnerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentalControlApplicationsLimitsSpinnerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching, if requested, happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_parental_control_applications_limits_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParentalControlApplicationsLimitsSpinnerItemBinding bind(
            @NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds, and
        // would yield a binding with a null rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        TextView text = (TextView) rootView;

        return new FragmentParentalControlApplicationsLimitsSpinnerItemBinding((TextView) rootView, text);
    }
}
