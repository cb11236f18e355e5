/*
 * Binds a layout that needs no child lookups, so the binding carries only its ConstraintLayout
 * root. The inflate overloads and bind follow the same path as the other bindings. bind cannot
 * fail on a missing id, only on a null or wrongly typed root.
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

public final class ActivityOnboardingPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityOnboardingPreviewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView when requested.
        View root = inflater.inflate(R.layout.activity_onboarding_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingPreviewBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what rejects a null root, with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a ConstraintLayout for this cast to succeed.
        return new ActivityOnboardingPreviewBinding((ConstraintLayout) rootView);
    }
}
