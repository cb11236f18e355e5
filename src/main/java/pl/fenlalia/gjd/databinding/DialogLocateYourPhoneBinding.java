/*
 * Binds the dialog_locate_your_phone layout to typed view fields. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up each required child
 * by ID in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first child it could not find. getRoot returns the ConstraintLayout at the root.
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

public final class DialogLocateYourPhoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    private DialogLocateYourPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
            @NonNull ImageView imageView, @NonNull Button button, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.textView = textView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocateYourPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocateYourPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params.
        // Attaching happens in the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_locate_your_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocateYourPhoneBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id holds the one reported if a lookup fails.
        int id = R.id.titleText;
        // findChildViewById searches the root's descendants, not the root itself. Any null result
        // drops through the nested ifs to the throw, with id still naming that lookup.
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (textView != null) {
            id = R.id.textView3;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.textView3);
            if (imageView != null) {
                id = R.id.dialog_locate_your_phone_button;
                Button button = ViewBindings.findChildViewById(rootView, R.id.dialog_locate_your_phone_button);
                if (button != null) {
                    id = R.id.messageText;
                    TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.messageText);
                    if (textView5 != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type throws ClassCastException.
                        return new DialogLocateYourPhoneBinding(
                                (ConstraintLayout) rootView,
                                textView,
                                imageView, button, textView5);
                    }
                }
            }
        }
        // Example: if titleText is found but textView3 is missing, id is left at textView3, so the
        // message ends with its full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
