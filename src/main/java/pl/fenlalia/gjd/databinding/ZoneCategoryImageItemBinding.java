/*
 * Wraps the zone_category_image_item layout, a `LinearLayout` holding a single required icon;
 * `bind` finds the icon or else throws `NullPointerException` naming its ID, and `inflate` builds
 * the layout and delegates to `bind`.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

/**
 * A view binding class for the generated view type based on the layout XML file.
 */
public final class ZoneCategoryImageItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    private ZoneCategoryImageItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @NonNull
    public static ZoneCategoryImageItemBinding bind(@NonNull View view) {
        // With one child there is no chain: `id` is fixed and used only in the failure message.
        int id = R.id.zone_category_image_item_icon;
        ImageView zone_desciption_icon = ViewBindings.findChildViewById(view, R.id.zone_category_image_item_icon);
        if (zone_desciption_icon != null) {
            // The root must be a `LinearLayout` for the cast.
            return new ZoneCategoryImageItemBinding((LinearLayout) view, zone_desciption_icon);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZoneCategoryImageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ZoneCategoryImageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so `bind` sees the item root; when `z` is true it is then added to
        // `viewGroup`, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.zone_category_image_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
