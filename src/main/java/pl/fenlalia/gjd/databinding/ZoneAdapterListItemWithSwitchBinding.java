/*
 * Binds the zone_adapter_list_item_with_switch layout: a `LinearLayout` root with a zone image,
 * description text, overlay image and a notification switch. `bind` checks the four children in
 * that order and returns a holder only when all are present. Otherwise it throws
 * `NullPointerException` carrying the resource name of the first one missing. The `inflate`
 * overloads build the tree from the layout and then call `bind` on its root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

/**
 * A view binding class for the generated view type based on the layout XML file.
 */
public final class ZoneAdapterListItemWithSwitchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Resolved from the `zone_adapter_list_item_with_switch_zoneImage` ID, not the shorter
     * `zoneImage` ID.
     */
    @NonNull
    public final RoundedImageView zoneImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final SwitchMaterial notificationSwitch;

    /**
     * Private; only `bind` constructs instances, after every lookup has succeeded.
     */
    private ZoneAdapterListItemWithSwitchBinding(@NonNull LinearLayout root, @NonNull RoundedImageView zoneImage,
            @NonNull TextView descriptionText, @NonNull ImageView overlayImage,
            @NonNull SwitchMaterial notificationSwitch) {
        this.root = root;
        this.zoneImage = zoneImage;
        this.descriptionText = descriptionText;
        this.overlayImage = overlayImage;
        this.notificationSwitch = notificationSwitch;
    }

    @NonNull
    public static ZoneAdapterListItemWithSwitchBinding bind(@NonNull View view) {
        // `i` is set before each lookup; if, say, the image and description exist but the overlay
        // does not, the exception reports `R.id.overlayImage`.
        int i = R.id.zone_adapter_list_item_with_switch_zoneImage;
        RoundedImageView manage_notf_zone_img = ViewBindings.findChildViewById(view, R.id.zone_adapter_list_item_with_switch_zoneImage);
        if (manage_notf_zone_img != null) {
            i = R.id.descriptionText;
            TextView manage_notf_zone_description = ViewBindings.findChildViewById(view, R.id.descriptionText);
            if (manage_notf_zone_description != null) {
                i = R.id.overlayImage;
                ImageView zone_overlay_img = ViewBindings.findChildViewById(view, R.id.overlayImage);
                if (zone_overlay_img != null) {
                    i = R.id.notificationSwitch;
                    SwitchMaterial zone_notification_switch = ViewBindings.findChildViewById(view, R.id.notificationSwitch);
                    if (zone_notification_switch != null) {
                        // Cast to `LinearLayout`: any other root type throws `ClassCastException`
                        // here.
                        return new ZoneAdapterListItemWithSwitchBinding((LinearLayout) view, manage_notf_zone_img, manage_notf_zone_description, zone_overlay_img, zone_notification_switch);
                    }
                }
            }
        }
        // Only reached after a failed lookup; `i` still holds that lookup's ID.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZoneAdapterListItemWithSwitchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflation without a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ZoneAdapterListItemWithSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // `attachToRoot` false keeps the returned view as the item root. Adding to `viewGroup`
        // happens only when `z` is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.zone_adapter_list_item_with_switch, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
