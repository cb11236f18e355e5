/*
 * Binds the widget_sharing_header layout to typed view fields. `inflate` builds the view tree from
 * the layout and hands it to `bind`, which looks up each required child by resource ID and stores
 * them in final fields. `bind` checks the children in a fixed order and stops at the first one
 * that is absent, throwing a `NullPointerException` that names that ID. The root
 * `ConstraintLayout` is the view passed to `bind`, and `getRoot` returns it so callers can attach
 * it or set it as content.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

/**
 * A view binding class for the generated view type based on the layout XML file.
 */
public final class WidgetSharingHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundedImageView headerImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final MaterialCardView headerCard;

    @NonNull
    public final TextView nameText;

    /**
     * Private, so instances come only from `bind`, which passes only views it has already found
     * non-null.
     */
    private WidgetSharingHeaderBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView headerImage,
            @NonNull RelativeLayout headerLayout, @NonNull ImageView headerIcon, @NonNull ImageView secondIcon,
            @NonNull MaterialCardView headerCard, @NonNull TextView nameText, @NonNull ConstraintLayout rootLayout) {
        this.root = root;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.headerCard = headerCard;
        this.nameText = nameText;
    }

    @NonNull
    public static WidgetSharingHeaderBinding bind(@NonNull View view) {
        // `i` is reassigned before each lookup, so when a lookup returns null and control falls
        // out of the nesting, `i` names exactly the missing view.
        int i = R.id.headerImage;
        // `findChildViewById` searches the descendants of `view`; a null result at any level skips
        // every later check. For example, if the image and header layout are found but the header
        // icon is not, `i` is left at `widget_sharing_header_headerIcon` and the exception names
        // that ID.
        RoundedImageView headerImage = ViewBindings.findChildViewById(view, R.id.headerImage);
        if (headerImage != null) {
            i = R.id.widget_sharing_header_headerLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.widget_sharing_header_headerLayout);
            if (relativeLayout != null) {
                i = R.id.widget_sharing_header_headerIcon;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.widget_sharing_header_headerIcon);
                if (imageView != null) {
                    i = R.id.secondIcon;
                    // `secondIcon` is required as well: `bind` fails if it is absent.
                    ImageView right = ViewBindings.findChildViewById(view, R.id.secondIcon);
                    if (right != null) {
                        i = R.id.headerCard;
                        MaterialCardView sh_description_header_text = ViewBindings.findChildViewById(view, R.id.headerCard);
                        if (sh_description_header_text != null) {
                            i = R.id.widget_sharing_header_nameText;
                            TextView sh_name = ViewBindings.findChildViewById(view, R.id.widget_sharing_header_nameText);
                            if (sh_name != null) {
                                // `view` is cast to `ConstraintLayout` for the root, so a layout
                                // with another root type fails here with `ClassCastException`
                                // rather than the missing-ID error.
                                return new WidgetSharingHeaderBinding((ConstraintLayout) view, headerImage, relativeLayout, imageView, right, sh_description_header_text, sh_name, (ConstraintLayout) view);
                            }
                        }
                    }
                }
            }
        }
        // `getResourceName` turns the numeric ID into its full resource name so the message says
        // which view was absent.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetSharingHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form for a view placed later by the caller: no parent, not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same view that `bind` received.
        return root;
    }

    @NonNull
    public static WidgetSharingHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater never attaches here, so the returned `View` is the layout's own root, which
        // `bind` expects; attaching, if wanted, is done explicitly below.
        View inflate = layoutInflater.inflate(R.layout.widget_sharing_header, viewGroup, false);
        // When `z` is true the new view is added to `viewGroup` before binding, so a non-null
        // parent is needed in that case.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
