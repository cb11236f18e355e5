/*
 * Binds the zenda_ra_calibration_process_step1 layout, exposing its root ConstraintLayout, the
 * next button and the title and description TextViews. The inflate overloads funnel into bind,
 * which requires logo, next_button, title and description in that order and throws with the
 * resource name of the first absent one. Only after all four are found is the root cast and the
 * binding built.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ZendaRaCalibrationProcessStep1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The next_button view. Callers attach click handling through this field rather than searching
     * the root.
     */
    @NonNull
    public final Button zendaRaStep1Button;

    @NonNull
    public final TextView zendaRaStep1Footer;

    @NonNull
    public final TextView zendaRaStep1Label;

    /**
     * zendaRaStep1Label holds the title view, and zendaRaStep1Footer holds the description
     * view. The logo is required but not stored.
     */
    private ZendaRaCalibrationProcessStep1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView zendaRaStep1Logo,
            @NonNull Button zendaRaStep1Button,
            @NonNull TextView zendaRaStep1Label, @NonNull TextView zendaRaStep1Footer) {
        this.rootView = rootView;
        this.zendaRaStep1Button = zendaRaStep1Button;
        this.zendaRaStep1Footer = zendaRaStep1Footer;
        this.zendaRaStep1Label = zendaRaStep1Label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendaRaCalibrationProcessStep1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, and
        // the root is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZendaRaCalibrationProcessStep1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; it receives the root only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.zenda_ra_calibration_process_step1, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZendaRaCalibrationProcessStep1Binding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.logo;
            // The variable's type fixes the class findChildViewById returns. A logo that is not an
            // ImageView throws ClassCastException instead of the missing-view error.
            ImageView zendaRaStep1Logo = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep1Logo == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button zendaRaStep1Button = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep1Button == null) {
                break missingId;
            }

            id = R.id.title;
            TextView zendaRaStep1Label = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep1Label == null) {
                break missingId;
            }

            id = R.id.description;
            TextView zendaRaStep1Footer = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep1Footer == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast, after
            // every lookup has passed.
            return new ZendaRaCalibrationProcessStep1Binding((ConstraintLayout) rootView,
                    zendaRaStep1Logo, zendaRaStep1Button,
                    zendaRaStep1Label, zendaRaStep1Footer);
        }
        // If next_button and title are both absent, next_button is named, because it is looked up
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
