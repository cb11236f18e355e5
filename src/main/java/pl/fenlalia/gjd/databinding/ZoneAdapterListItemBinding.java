/*
 * Binds the zone_adapter_list_item layout, whose `LinearLayout` root holds a zone image, a content
 * card, description text, an overlay image and a user icon. `inflate` produces the view, and
 * `bind` resolves the children in order, failing with `NullPointerException` on the first missing
 * ID. The card must exist for `bind` to succeed, but only the other four children and the root are
 * exposed as fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

/**
 * A view binding class for the generated view type based on the layout XML file.
 */
public final class ZoneAdapterListItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundedImageView zoneImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView overlayImage;

    /**
     * Resolved from the `zoomLevelsSpinner` ID; the view there must be a `RoundedImageView`, or
     * the assignment in `bind` throws `ClassCastException`.
     */
    @NonNull
    public final RoundedImageView userIcon;

    /**
     * Private; `bind` is the only caller and supplies every view non-null.
     */
    private ZoneAdapterListItemBinding(@NonNull LinearLayout root, @NonNull RoundedImageView zoneImage,
            @NonNull CardView contentCard, @NonNull TextView descriptionText, @NonNull ImageView overlayImage,
            @NonNull RoundedImageView userIcon) {
        this.root = root;
        this.zoneImage = zoneImage;
        this.descriptionText = descriptionText;
        this.overlayImage = overlayImage;
        this.userIcon = userIcon;
    }

    @NonNull
    public static ZoneAdapterListItemBinding bind(@NonNull View view) {
        // Order is `zoneImage`, `contentCard`, `descriptionText`, `overlayImage`, then the user
        // icon. `i` follows each step, so a missing card leaves `i` at `R.id.contentCard` for the
        // error.
        int i = R.id.zoneImage;
        RoundedImageView triggered_zone_img = ViewBindings.findChildViewById(view, R.id.zoneImage);
        if (triggered_zone_img != null) {
            i = R.id.contentCard;
            CardView triggered_zone_content = ViewBindings.findChildViewById(view, R.id.contentCard);
            if (triggered_zone_content != null) {
                i = R.id.descriptionText;
                TextView triggered_zone_description = ViewBindings.findChildViewById(view, R.id.descriptionText);
                if (triggered_zone_description != null) {
                    i = R.id.overlayImage;
                    ImageView zone_overlay_img = ViewBindings.findChildViewById(view, R.id.overlayImage);
                    if (zone_overlay_img != null) {
                        i = R.id.zoomLevelsSpinner;
                        RoundedImageView zone_userIcon = ViewBindings.findChildViewById(view, R.id.zoomLevelsSpinner);
                        if (zone_userIcon != null) {
                            // The root must be a `LinearLayout` for this cast to succeed.
                            return new ZoneAdapterListItemBinding((LinearLayout) view, triggered_zone_img, triggered_zone_content, triggered_zone_description, zone_overlay_img, zone_userIcon);
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; `i` still holds that lookup's ID.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZoneAdapterListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ZoneAdapterListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so `bind` gets the item's own root, with the parent used only when `z`
        // asks for an explicit attach.
        View inflate = layoutInflater.inflate(R.layout.zone_adapter_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
