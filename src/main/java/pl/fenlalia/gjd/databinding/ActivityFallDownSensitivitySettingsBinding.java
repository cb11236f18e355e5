/*
 * Wraps the activity_fall_down_sensitivity_settings layout, whose root is a ConstraintLayout, with
 * no child fields, so getRoot is the only view it exposes. inflate builds the tree, and bind only
 * checks and casts the root.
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

public final class ActivityFallDownSensitivitySettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityFallDownSensitivitySettingsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFallDownSensitivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFallDownSensitivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fall_down_sensitivity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, bind fails in only two ways. A null root throws a
     * NullPointerException carrying the text rootView, and a root that is not a ConstraintLayout
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityFallDownSensitivitySettingsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityFallDownSensitivitySettingsBinding((ConstraintLayout) rootView);
    }
}
