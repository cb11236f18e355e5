/*
 * Gives typed access to the activity_main_configuration_failed layout: a ConstraintLayout root
 * with an icon, five text views and an action button, found by ids prefixed configurationFailed.
 * bind looks up all seven children in a fixed order and throws NullPointerException naming the
 * first id it cannot find. The root, the button, the icon and the first, second and fifth text
 * views are exposed as public final fields; the third and fourth are needed by bind but kept
 * nowhere. Callers reach bind either directly on an inflated view or through inflate.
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

public final class ActivityMainConfigurationFailedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by R.id.configurationFailedButton, which bind checks sixth.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView secondText;

    /**
     * Found by R.id.configurationFailedFifthText, the last id bind checks.
     */
    @NonNull
    public final TextView fifthText;

    private ActivityMainConfigurationFailedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView firstText, @NonNull ImageView icon, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull Button actionButton, @NonNull TextView fifthText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.icon = icon;
        this.secondText = secondText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainConfigurationFailedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainConfigurationFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's root. With attachToParent true
        // the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.activity_main_configuration_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainConfigurationFailedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.configurationFailedFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.configurationFailedIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.configurationFailedSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Check order decides the reported id: if the icon and the button are both missing,
            // the message names configurationFailedIcon, since it is checked second and the break
            // happens there.
            id = R.id.configurationFailedThirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.configurationFailedFourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.configurationFailedButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.configurationFailedFifthText;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; another root class throws
            // ClassCastException here rather than the NullPointerException below.
            return new ActivityMainConfigurationFailedBinding((ConstraintLayout) rootView,
                    firstText, icon, secondText, thirdText, fourthText, actionButton, fifthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
