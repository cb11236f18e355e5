/*
 * Wraps R.layout.activity_calibration_process, whose only bound view is its root ConstraintLayout,
 * so bind does no child lookups and cannot fail on a missing ID.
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

public final class ActivityCalibrationProcessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    private ActivityCalibrationProcessBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCalibrationProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalibrationProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout parameters; the view is attached below only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_calibration_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalibrationProcessBinding bind(@NonNull View rootView) {
        // An explicit check turns a null argument into a NullPointerException with the message
        // "rootView" instead of letting the cast pass null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityCalibrationProcessBinding((ConstraintLayout) rootView);
    }
}
