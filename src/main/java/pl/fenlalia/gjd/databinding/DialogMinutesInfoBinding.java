/*
 * Binds the dialog_minutes_info layout, including a nested AvailableMinutesInfoBinding for its
 * available-minutes section. inflate builds the view tree from the layout resource and hands the
 * root to bind. bind checks six required children in a fixed order and binds the nested section as
 * soon as its view is found. If any lookup returns null, bind throws a NullPointerException
 * carrying that child's resource name. Otherwise every field is filled and getRoot returns the
 * ConstraintLayout root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class DialogMinutesInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Wraps the child found under the availableMinutesInfo ID and is built by that class's own
     * bind, so the section's inner views are reached through this object.
     */
    @NonNull
    public final AvailableMinutesInfoBinding availableMinutesInfo;

    @NonNull
    public final Button button;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView availableMinutesLabel;

    private DialogMinutesInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvailableMinutesInfoBinding availableMinutesInfo,
            @NonNull Button button, @NonNull Button secondaryButton,
            @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull TextView availableMinutesLabel) {
        this.rootView = rootView;
        this.availableMinutesInfo = availableMinutesInfo;
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.availableMinutesLabel = availableMinutesLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMinutesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMinutesInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, so a true
        // flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_minutes_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMinutesInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id holds the one reported if a lookup fails.
        int id = R.id.availableMinutesInfo;
        View availableMinutesInfo = ViewBindings.findChildViewById(rootView, R.id.availableMinutesInfo);
        if (availableMinutesInfo != null) {
            // The nested section is bound before the remaining lookups, so whatever that bind does
            // about its own views happens before this method checks its other children.
            AvailableMinutesInfoBinding binding_availableMinutesInfo = AvailableMinutesInfoBinding.bind(availableMinutesInfo);
            // The button field is taken from the view with the image ID, so when that view is
            // absent the error names image.
            id = R.id.image;
            Button button = ViewBindings.findChildViewById(rootView, R.id.image);
            if (button != null) {
                id = R.id.secondaryButton;
                Button secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
                if (secondaryButton != null) {
                    id = R.id.textView8;
                    TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);
                    if (textView8 != null) {
                        id = R.id.textView9;
                        TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textView9);
                        if (textView9 != null) {
                            id = R.id.availableMinutesLabel;
                            // Held locally as textView10 but stored in the availableMinutesLabel
                            // field.
                            TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.availableMinutesLabel);
                            if (textView10 != null) {
                                // The cast requires a ConstraintLayout root; any other root type
                                // ends in ClassCastException instead of the missing-view error.
                                return new DialogMinutesInfoBinding((ConstraintLayout) rootView,
                                        binding_availableMinutesInfo,
                                        button, secondaryButton, textView8, textView9,
                                        textView10);
                            }
                        }
                    }
                }
            }
        }
        // id always holds the last ID tried. For example, if textView8 is absent, id was just set
        // to textView8, and the message reads "Missing required view with ID: " followed by its
        // package:id/textView8 name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
