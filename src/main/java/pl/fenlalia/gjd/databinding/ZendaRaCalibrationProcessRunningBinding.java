/*
 * Binds the blood_data_calibration_process_running layout and keeps only its root
 * ConstraintLayout. bind still requires a LottieAnimationView and three TextViews, info_title,
 * title and description, and throws naming the first one absent, so a binding exists only when all
 * four are present. The constructor receives them and stores none, so getRoot is all this binding
 * offers.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.fenlalia.gjd.R;

public final class ZendaRaCalibrationProcessRunningBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ZendaRaCalibrationProcessRunningBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView zendaRaRunningAnimation,
            @NonNull TextView zendaRaRunningInfoTitle, @NonNull TextView zendaRaRunningInfo,
            @NonNull TextView zendaRaRunningFooter) {
        this.rootView = rootView;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendaRaCalibrationProcessRunningBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZendaRaCalibrationProcessRunningBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; adding to it happens below and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.blood_data_calibration_process_running, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZendaRaCalibrationProcessRunningBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.blood_data_running_animation;
            // The variable's type fixes the returned class, so a view with this id that is not a
            // LottieAnimationView throws ClassCastException here.
            LottieAnimationView zendaRaRunningAnimation = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaRunningAnimation == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView zendaRaRunningInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaRunningInfoTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView zendaRaRunningInfo = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaRunningInfo == null) {
                break missingId;
            }

            id = R.id.description;
            TextView zendaRaRunningFooter = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaRunningFooter == null) {
                break missingId;
            }

            // The root is cast only after all four views are found, so a non-ConstraintLayout root
            // fails here.
            return new ZendaRaCalibrationProcessRunningBinding((ConstraintLayout) rootView,
                    zendaRaRunningAnimation, zendaRaRunningInfoTitle,
                    zendaRaRunningInfo, zendaRaRunningFooter);
        }
        // If the animation and description are both missing, only blood_data_running_animation is
        // named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
