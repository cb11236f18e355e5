/*
 * Gives typed access to the activity_main_map_child_item layout, a ConstraintLayout root holding
 * an avatar, a badge, an inner container, an icon, an image, a text label, a progress bar and an
 * indicator. bind looks up all eight children in a fixed order and throws NullPointerException
 * naming the first id it cannot find. Seven of them, plus the root, are exposed as public final
 * fields, and the icon is needed but not kept. inflate inflates detached, optionally attaches the
 * root to a parent, then calls bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class ActivityMainMapChildItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView badge;

    /**
     * Found by R.id.itemContainer; a ConstraintLayout nested inside rootView, not the root itself.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Found by R.id.itemImage.
     */
    @NonNull
    public final ImageView image;

    /**
     * Found by R.id.subLabel_3, not by an id named label.
     */
    @NonNull
    public final TextView label;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as plain View, so any view class under R.id.indicator is accepted without a
     * ClassCastException.
     */
    @NonNull
    public final View indicator;

    private ActivityMainMapChildItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView avatar, @NonNull ImageView badge,
            @NonNull ConstraintLayout container, @NonNull ImageView icon,
            @NonNull ImageView image, @NonNull TextView label,
            @NonNull ProgressBar progressBar, @NonNull View indicator) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
        this.image = image;
        this.label = label;
        this.progressBar = progressBar;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainMapChildItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainMapChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the item root. attachToParent true with a null
        // parent fails on addView.
        View root = inflater.inflate(R.layout.activity_main_map_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainMapChildItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.itemContainer;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The icon must exist for bind to succeed even though no field holds it. If both
            // itemIcon and progressBar are missing, the message names itemIcon, which is checked
            // first.
            id = R.id.itemIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.itemImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.subLabel_3;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Checked last, so its id is reported only when the other seven children are present.
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // The constructor takes all eight children in lookup order; the root cast assumes a
            // ConstraintLayout.
            return new ActivityMainMapChildItemBinding((ConstraintLayout) rootView, avatar, badge,
                    container, icon, image, label, progressBar, indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
