/*
 * Binds the dialog_parental_control_application_unlock_request layout: a LinearLayout root with a
 * rounded icon, a LinearLayout used as the main button, and three text views. inflate builds the
 * tree from the layout resource, and bind checks five children in a fixed order. bind throws a
 * NullPointerException naming the first absent child. Each field is read from an ID that differs
 * from its name, so a missing-view message names the layout ID, not the field.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

public final class DialogParentalControlApplicationUnlockRequestBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * RoundedImageView from the makeramen library, looked up under the roundedImage ID.
     */
    @NonNull
    public final RoundedImageView icon;

    /**
     * Typed as LinearLayout, so only View and ViewGroup methods apply to it, not Button ones; it
     * comes from the container ID.
     */
    @NonNull
    public final LinearLayout mainButton;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView secondaryMessage;

    @NonNull
    public final TextView title;

    private DialogParentalControlApplicationUnlockRequestBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView icon, @NonNull LinearLayout mainButton,
            @NonNull TextView message, @NonNull TextView secondaryMessage,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.mainButton = mainButton;
        this.message = message;
        this.secondaryMessage = secondaryMessage;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogParentalControlApplicationUnlockRequestBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogParentalControlApplicationUnlockRequestBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. A true attachToParent adds the root with addView, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_parental_control_application_unlock_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogParentalControlApplicationUnlockRequestBinding bind(
            @NonNull View rootView) {
        // Each required child is looked up in turn; id holds the one reported if a lookup fails.
        int id = R.id.roundedImage;
        // findChildViewById searches the root's descendants; a null result skips to the throw with
        // id still naming this lookup.
        RoundedImageView icon = ViewBindings.findChildViewById(rootView, R.id.roundedImage);
        if (icon != null) {
            id = R.id.container;
            LinearLayout mainButton = ViewBindings.findChildViewById(rootView, R.id.container);
            if (mainButton != null) {
                id = R.id.textView;
                // message, secondaryMessage and title are read from the textView, deviceStatus and
                // messageText IDs respectively.
                TextView message = ViewBindings.findChildViewById(rootView, R.id.textView);
                if (message != null) {
                    id = R.id.deviceStatus;
                    TextView secondaryMessage = ViewBindings.findChildViewById(rootView, R.id.deviceStatus);
                    if (secondaryMessage != null) {
                        id = R.id.messageText;
                        TextView title = ViewBindings.findChildViewById(rootView, R.id.messageText);
                        if (title != null) {
                            // The cast requires a LinearLayout root; a different type throws
                            // ClassCastException.
                            return new DialogParentalControlApplicationUnlockRequestBinding(
                                    (LinearLayout) rootView, icon,
                                    mainButton,
                                    message,
                                    secondaryMessage, title);
                        }
                    }
                }
            }
        }
        // Example: with roundedImage and container present but textView missing, id is textView
        // and the message ends with package:id/textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
