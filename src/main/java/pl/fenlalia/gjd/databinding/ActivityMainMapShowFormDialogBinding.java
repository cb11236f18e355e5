/*
 * Binds the activity_main_map_show_form_dialog layout, whose root must be a RelativeLayout, and
 * exposes only the root and the submit button as fields. bind still requires trackingIcon,
 * subtitle and title to exist and throws a NullPointerException naming the first absent id. The
 * layout must therefore keep all four views for binding to succeed.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

/**
 * View binding dla dialogu pokazującego formularz.
 */
public final class ActivityMainMapShowFormDialogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Found under the prefixed id activity_main_map_show_form_dialog_submitButton. A view whose id
     * is plain submitButton would not match.
     */
    @NonNull
    public final Button submitButton;

    /**
     * Konstruktor prywatny
     */
    private ActivityMainMapShowFormDialogBinding(
        @NonNull RelativeLayout root,
        @NonNull Button submitButton,
        @NonNull ImageView trackingIcon,
        @NonNull TextView subtitle,
        @NonNull TextView title
    ) {
        // Both values were verified by bind, so neither field can be null after construction.
        this.root = root;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Tworzy nowy binding
     */
    @NonNull
    public static ActivityMainMapShowFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Tworzy nowy binding i opcjonalnie dodaje do parent
     */
    @NonNull
    public static ActivityMainMapShowFormDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot false keeps the return value as the layout root. Attaching then happens
        // manually, and a null parent with attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main_map_show_form_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bindinguje widok
     */
    @NonNull
    public static ActivityMainMapShowFormDialogBinding bind(@NonNull View rootView) {
        // Checks run in this order: submit button, tracking icon, subtitle, title. For example,
        // with subtitle and title both missing, the message names subtitle.
        int viewId = R.id.activity_main_map_show_form_dialog_submitButton;
        Button submitButton = ViewBindings.findChildViewById(rootView, viewId);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.trackingIcon;
        ImageView trackingIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (trackingIcon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, viewId);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The title id is layout-prefixed, while the subtitle id above is not. Each must match its
        // XML id exactly.
        viewId = R.id.activity_main_map_show_form_dialog_title;
        TextView title = ViewBindings.findChildViewById(rootView, viewId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The RelativeLayout cast is evaluated last, so a missing child is reported before a wrong
        // root type would be.
        return new ActivityMainMapShowFormDialogBinding(
            (RelativeLayout) rootView,
            submitButton,
            trackingIcon,
            subtitle,
            title
        );
    }
}
