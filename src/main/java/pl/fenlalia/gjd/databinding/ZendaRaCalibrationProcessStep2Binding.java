/*
 * Binds the zenda_ra_calibration_process_step2 layout, exposing its root ConstraintLayout, the
 * next button and two TextViews. inflate creates the tree and hands it to bind, which requires six
 * child ids in order: header_layout, info_title, logo, next_button, title and description. The
 * first id not found is named in a NullPointerException. Otherwise the root is cast to
 * ConstraintLayout and passed with all six views to the constructor, which keeps three of them.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ZendaRaCalibrationProcessStep2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The next_button view, the only Button in this binding.
     */
    @NonNull
    public final Button zendaRaStep2Button;

    @NonNull
    public final TextView zendaRaStep2Footer;

    @NonNull
    public final TextView zendaRaStep2Text;

    /**
     * zendaRaStep2Text is assigned the info_title view (zendaRaStep2FooterTitle), while
     * zendaRaStep2Footer holds the description view. The title view, header and logo are
     * required but not stored.
     */
    private ZendaRaCalibrationProcessStep2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout zendaRaStep2Header, @NonNull TextView zendaRaStep2FooterTitle,
            @NonNull ImageView zendaRaStep2Logo, @NonNull Button zendaRaStep2Button,
            @NonNull TextView zendaRaStep2HeaderTitle, @NonNull TextView zendaRaStep2Footer) {
        this.rootView = rootView;
        this.zendaRaStep2Button = zendaRaStep2Button;
        this.zendaRaStep2Footer = zendaRaStep2Footer;
        this.zendaRaStep2Text = zendaRaStep2FooterTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendaRaCalibrationProcessStep2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means no layout params from a parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZendaRaCalibrationProcessStep2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is added to it below when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zenda_ra_calibration_process_step2, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZendaRaCalibrationProcessStep2Binding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            // header_layout is checked first, so a layout lacking it fails here before any other
            // view is looked up.
            id = R.id.header_layout;
            LinearLayout zendaRaStep2Header = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep2Header == null) {
                break missingId;
            }

            id = R.id.info_title;
            // The variable's type fixes the returned class. A view with this id that is not a
            // TextView throws ClassCastException here, not the missing-view error.
            TextView zendaRaStep2FooterTitle = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep2FooterTitle == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView zendaRaStep2Logo = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep2Logo == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button zendaRaStep2Button = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep2Button == null) {
                break missingId;
            }

            id = R.id.title;
            TextView zendaRaStep2HeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep2HeaderTitle == null) {
                break missingId;
            }

            id = R.id.description;
            TextView zendaRaStep2Footer = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaStep2Footer == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all six lookups pass.
            return new ZendaRaCalibrationProcessStep2Binding((ConstraintLayout) rootView,
                    zendaRaStep2Header, zendaRaStep2FooterTitle,
                    zendaRaStep2Logo, zendaRaStep2Button, zendaRaStep2HeaderTitle,
                    zendaRaStep2Footer);
        }
        // If info_title and description are both absent, info_title is named, since it comes
        // earlier in the order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
