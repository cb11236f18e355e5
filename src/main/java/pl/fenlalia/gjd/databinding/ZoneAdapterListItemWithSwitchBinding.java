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

/**
 * A view binding class for the generated view type based on the layout XML file.
 */
public final class ZoneAdapterListItemWithSwitchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundedImageView zoneImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final SwitchMaterial notificationSwitch;

    private ZoneAdapterListItemWithSwitchBinding(@NonNull LinearLayout root, @NonNull RoundedImageView zoneImage,
            @NonNull TextView descriptionText, @NonNull ImageView overlayImage,
            @NonNull SwitchMaterial notificationSwitch) {
        this.root = root;
        this.zoneImage = zoneImage;
        this.descriptionText = descriptionText;
        this.overlayImage = overlayImage;
        this.notificationSwitch = notificationSwitch;
    }

    /**
     * All four children must exist. There is no optional child, so one absent ID throws instead of
     * leaving a field null.
     */
    @NonNull
    public static ZoneAdapterListItemWithSwitchBinding bind(@NonNull View view) {
        // i is kept in step with each lookup so that the exception names the first child that was
        // not found.
        int i = 2131363587;
        RoundedImageView manage_notf_zone_img = ViewBindings.findChildViewById(view, 2131363587);
        if (manage_notf_zone_img != null) {
            i = 2131363590;
            TextView manage_notf_zone_description = ViewBindings.findChildViewById(view, 2131363590);
            if (manage_notf_zone_description != null) {
                i = 2131364341;
                ImageView zone_overlay_img = ViewBindings.findChildViewById(view, 2131364341);
                if (zone_overlay_img != null) {
                    i = 2131364375;
                    SwitchMaterial zone_notification_switch = ViewBindings.findChildViewById(view, 2131364375);
                    if (zone_notification_switch != null) {
                        // The layout's top element must be a LinearLayout, otherwise this cast
                        // throws before the binding is built.
                        return new ZoneAdapterListItemWithSwitchBinding((LinearLayout) view, manage_notf_zone_img, manage_notf_zone_description, zone_overlay_img, zone_notification_switch);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZoneAdapterListItemWithSwitchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout attributes are dropped, so the caller must provide
        // layout params when it adds the view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ZoneAdapterListItemWithSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false. The only attachment is the addView below when z is set, and that
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131559030, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
