/*
 * Binds the activity_device_edit layout, whose root is a LinearLayout, to typed fields: the device
 * icon and name, an inner LinearLayout, a website button, the tags image, two tag text fields and
 * a URL input layout. inflate creates the tree and hands its root to bind. bind checks nine
 * children in a fixed order and either builds the binding or throws for the first absent one. The
 * private constructor is reached only from bind, so every field is non-null and taken from the
 * same tree.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.UnderlinedTextView;

public final class ActivityDeviceEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView deviceIcon;

    @NonNull
    public final TextView deviceName;

    /**
     * This field is a child found by R.id.linearLayout, not the root; the root is held in
     * rootView.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageButton openWebsiteButton;

    @NonNull
    public final ImageView tagsImage;

    @NonNull
    public final TextInputEditText tagsText;

    @NonNull
    public final TextInputEditText tagsValue;

    @NonNull
    public final TextInputLayout textInputLayoutOfUrl;

    /**
     * Takes the tags helper view but stores no field for it. The argument order must match the
     * call in bind: tagsText and tagsValue share a type, so a swap would still compile.
     */
    private ActivityDeviceEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceIcon,
            @NonNull TextView deviceName, @NonNull LinearLayout linearLayout, @NonNull ImageButton openWebsiteButton,
            @NonNull UnderlinedTextView tagsHelper, @NonNull ImageView tagsImage, @NonNull TextInputEditText tagsText,
            @NonNull TextInputEditText tagsValue, @NonNull TextInputLayout textInputLayoutOfUrl) {
        this.rootView = rootView;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.linearLayout = linearLayout;
        this.openWebsiteButton = openWebsiteButton;
        this.tagsImage = tagsImage;
        this.tagsText = tagsText;
        this.tagsValue = tagsValue;
        this.textInputLayoutOfUrl = textInputLayoutOfUrl;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true parent.addView is
     * called on it. Inflating with attachToRoot false and adding the root afterwards gives the
     * same attachment while still letting the parent shape the layout parameters.
     */
    @NonNull
    public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_device_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceEditBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.device_icon;
            ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (deviceIcon == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.open_website_button;
            ImageButton openWebsiteButton = ViewBindings.findChildViewById(rootView, id);
            if (openWebsiteButton == null) {
                break missingId;
            }

            // tags_helper must be an UnderlinedTextView. No field holds it, but if it is absent
            // the lookup stops here and bind throws naming tags_helper.
            id = R.id.tags_helper;
            UnderlinedTextView tagsHelper = ViewBindings.findChildViewById(rootView, id);
            if (tagsHelper == null) {
                break missingId;
            }

            id = R.id.tags_image;
            ImageView tagsImage = ViewBindings.findChildViewById(rootView, id);
            if (tagsImage == null) {
                break missingId;
            }

            id = R.id.tags_text;
            TextInputEditText tagsText = ViewBindings.findChildViewById(rootView, id);
            if (tagsText == null) {
                break missingId;
            }

            id = R.id.tags_value;
            TextInputEditText tagsValue = ViewBindings.findChildViewById(rootView, id);
            if (tagsValue == null) {
                break missingId;
            }

            id = R.id.text_input_layout_of_url;
            TextInputLayout textInputLayoutOfUrl = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutOfUrl == null) {
                break missingId;
            }

            // The root cast runs after all nine lookups. A tree that has every child but a
            // non-LinearLayout root throws ClassCastException rather than the missing-view error.
            return new ActivityDeviceEditBinding((LinearLayout) rootView, deviceIcon, deviceName, linearLayout,
                    openWebsiteButton, tagsHelper, tagsImage, tagsText, tagsValue, textInputLayoutOfUrl);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
