/*
 * Binds the blood_data_calibration_process_instructions layout, keeping its root ConstraintLayout,
 * the instruction text, the next button and the title and description TextViews. Both inflate
 * overloads end in bind, which looks up seven child ids in order and throws on the first one
 * missing, naming it by resource name. Three LinearLayouts, the header, body and header title, are
 * required by bind, but the constructor does not store them.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ZendaRaCalibrationProcessInstructionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The blood_data_instructions_text view. Its id is specific to this layout, unlike title,
     * description and next_button, which the other calibration bindings also look up.
     */
    @NonNull
    public final TextView zendaRaInstructionsText;

    @NonNull
    public final Button zendaRaInstructionsButton;

    @NonNull
    public final TextView zendaRaInstructionsLabel;

    @NonNull
    public final TextView zendaRaInstructionsFooter;

    /**
     * zendaRaInstructionsHeaderTitle is a LinearLayout, not a text view.
     * zendaRaInstructionsLabel holds the title view, and zendaRaInstructionsFooter holds the
     * description view.
     */
    private ZendaRaCalibrationProcessInstructionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout zendaRaInstructionsHeader,
            @NonNull LinearLayout zendaRaInstructionsBody,
            @NonNull LinearLayout zendaRaInstructionsHeaderTitle,
            @NonNull TextView zendaRaInstructionsText, @NonNull Button zendaRaInstructionsButton,
            @NonNull TextView zendaRaInstructionsLabel,
            @NonNull TextView zendaRaInstructionsFooter) {
        this.rootView = rootView;
        this.zendaRaInstructionsText = zendaRaInstructionsText;
        this.zendaRaInstructionsButton = zendaRaInstructionsButton;
        this.zendaRaInstructionsLabel = zendaRaInstructionsLabel;
        this.zendaRaInstructionsFooter = zendaRaInstructionsFooter;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendaRaCalibrationProcessInstructionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZendaRaCalibrationProcessInstructionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. It receives the root on the next lines, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.blood_data_calibration_process_instructions, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZendaRaCalibrationProcessInstructionsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run header, body, header title, text, button, title, description. This order
            // decides which id a failure reports.
            id = R.id.blood_data_instructions_header;
            LinearLayout zendaRaInstructionsHeader = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInstructionsHeader == null) {
                break missingId;
            }

            id = R.id.blood_data_instructions_body;
            LinearLayout zendaRaInstructionsBody = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInstructionsBody == null) {
                break missingId;
            }

            id = R.id.blood_data_instructions_header_title;
            // The view with this id must be a LinearLayout or a subclass. Otherwise the assignment
            // throws ClassCastException rather than the missing-view error.
            LinearLayout zendaRaInstructionsHeaderTitle = ViewBindings.findChildViewById(rootView,
                    id);
            if (zendaRaInstructionsHeaderTitle == null) {
                break missingId;
            }

            id = R.id.blood_data_instructions_text;
            TextView zendaRaInstructionsText = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInstructionsText == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button zendaRaInstructionsButton = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInstructionsButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView zendaRaInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInstructionsLabel == null) {
                break missingId;
            }

            id = R.id.description;
            TextView zendaRaInstructionsFooter = ViewBindings.findChildViewById(rootView, id);
            if (zendaRaInstructionsFooter == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all seven checks, so a wrong root type is
            // reported only once every child has been found.
            return new ZendaRaCalibrationProcessInstructionsBinding((ConstraintLayout) rootView,
                    zendaRaInstructionsHeader,
                    zendaRaInstructionsBody, zendaRaInstructionsHeaderTitle,
                    zendaRaInstructionsText, zendaRaInstructionsButton,
                    zendaRaInstructionsLabel, zendaRaInstructionsFooter);
        }
        // If blood_data_instructions_body and description are both absent, the message names the
        // body id, the earlier lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
