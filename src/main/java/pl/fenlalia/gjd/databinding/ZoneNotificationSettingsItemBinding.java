/*
 * Gives typed access to the root ConstraintLayout and four child views of the
 * zone_notification_settings_item layout. Both inflate methods end in bind, which can also take a
 * view that is already inflated. bind either returns a binding with every field set or throws.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class ZoneNotificationSettingsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwitchMaterial primarySwitch;

    @NonNull
    public final SwitchMaterial secondarySwitch;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView titleText;

    private ZoneNotificationSettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial primarySwitch, @NonNull SwitchMaterial secondarySwitch, @NonNull RoundedImageView avatarImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZoneNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZoneNotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item root rather than the parent, while a
        // non-null parent still supplies layout params. The root is then added by hand, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zone_notification_settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZoneNotificationSettingsItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break id names the first view not
        // found. The views are checked in the order primarySwitch, secondarySwitch, avatarImage,
        // titleText.
        missingId: {
            id = R.id.primarySwitch;
            SwitchMaterial primarySwitch = ViewBindings.findChildViewById(rootView, id);
            if (primarySwitch == null) {
                break missingId;
            }

            id = R.id.secondarySwitch;
            SwitchMaterial secondarySwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondarySwitch == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here even when all four children exist.
            return new ZoneNotificationSettingsItemBinding((ConstraintLayout) rootView, primarySwitch,
                    secondarySwitch, avatarImage, titleText);
        }
        // Converts the numeric id of the first missing view into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
