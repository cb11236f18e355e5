/*
 * Binds one entry of the packages list. inflate builds R.layout.fragment_packages_item, and bind
 * checks ten child ids in order before wrapping the root LinearLayout. The resulting object holds
 * final fields for a separator, a nested RecyclerView, an icon, an action button and a title. It
 * also holds a details block with name, value, status and time texts, so code that fills an entry
 * needs no further lookups.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentPackagesItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View separator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    /**
     * container is the same object as rootView, which is the one stored.
     */
    private FragmentPackagesItemBinding(@NonNull LinearLayout rootView, @NonNull View separator,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout container,
            @NonNull ImageView iconImage, @NonNull Button actionButton, @NonNull TextView titleText,
            @NonNull LinearLayout detailsLayout, @NonNull TextView nameText, @NonNull TextView valueText,
            @NonNull TextView statusText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.separator = separator;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPackagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackagesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; if attachToParent is true, parent must be non-null
        // for addView below.
        View root = inflater.inflate(R.layout.fragment_packages_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout: it is cast twice, once for container and once for the
     * constructor, and either cast throws ClassCastException otherwise.
     */
    @NonNull
    public static FragmentPackagesItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The field separator is filled from the id filler, the same id name the packages
            // screen layout uses; lookups stay within this entry's own tree.
            id = R.id.filler;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Needs no search because it is the root itself, and its place among the lookups does
            // not change which id is reported on failure.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The layout ids carry an item prefix (itemActionButton, itemTitleText) that the
            // fields drop; renaming the ids in the layout must be matched in these lookups, not in
            // the field names.
            id = R.id.itemActionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.itemTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view, so every @NonNull field really
            // holds a view.
            return new FragmentPackagesItemBinding((LinearLayout) rootView, separator, recyclerView, container,
                    iconImage, actionButton, titleText, detailsLayout, nameText, valueText, statusText, timeText);
        }
        // If, say, nameText is missing, id is still R.id.nameText here, and valueText, statusText
        // and timeText were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
