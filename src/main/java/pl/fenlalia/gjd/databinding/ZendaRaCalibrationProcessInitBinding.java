/*
 * Binds the blood_data_calibration_process_init layout and exposes its root ConstraintLayout, the
 * next button and one TextView. Both inflate overloads hand the new tree to bind, which requires
 * six child views in a fixed order and throws naming the first one absent. The header, logo, title
 * and info_title views are only checked for presence: the constructor receives them and keeps
 * none.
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

public final class ZendaRaCalibrationProcessInitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The next_button view, the only Button this binding keeps.
     */
    @NonNull
    public final Button zendaRaInitButton;

    @NonNull
    public final TextView zendaRaInitText;

    /**
     * Parameter names differ from the ids. zendaRaInitFooterTitle is the info_title view,
     * zendaRaInitHeaderTitle is the title view, and zendaRaInitText is the description view.
     */
    private ZendaRaCalibrationProcessInitBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout zendaRaInitHeader,
            @NonNull TextView zendaRaInitFooterTitle, @NonNull ImageView zendaRaInitLogo,
            @NonNull Button zendaRaInitButton, @NonNull TextView zendaRaInitHeaderTitle,
            @NonNull TextView zendaRaInitText) {
        this.rootView = rootView;
        this.zendaRaInitButton = zendaRaInitButton;
        this.zendaRaInitText = zendaRaInitText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendaRaCalibrationProcessInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZendaRaCalibrationProcessInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind checks only ids and the root's class. Any existing tree with a ConstraintLayout
        // root and these six ids binds the same way as one inflated here.
        View root = inflater.inflate(R.layout.blood_data_calibration_process_init, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZendaRaCalibrationProcessInitBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            // header_layout, info_title, logo, next_button, title and description are also used by
            // other calibration bindings. The search is confined to rootView's subtree, so equal
            // ids in separate layouts do not clash.
            id = R.id.header_layout;
            LinearLayout zendaRaInitHeader = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInitHeader == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView zendaRaInitFooterTitle = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInitFooterTitle == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView zendaRaInitLogo = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInitLogo == null) {
                break missingId;
            }

            id = R.id.next_button;
            // The variable's type sets the class returned, so a next_button that is not a Button
            // throws ClassCastException here, not the missing-view error.
            Button zendaRaInitButton = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInitButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView zendaRaInitHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInitHeaderTitle == null) {
                break missingId;
            }

            id = R.id.description;
            TextView zendaRaInitText = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInitText == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed; a non-ConstraintLayout root
            // fails here.
            return new ZendaRaCalibrationProcessInitBinding((ConstraintLayout) rootView,
                    zendaRaInitHeader, zendaRaInitFooterTitle,
                    zendaRaInitLogo, zendaRaInitButton, zendaRaInitHeaderTitle,
                    zendaRaInitText);
        }
        // If both logo and description are missing, logo is named, because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
