/*
 * Gives typed access to the activity_main_map_arc_marker_info layout, a ConstraintLayout holding a
 * RoundedImageView and five text views, all exposed with the root as public final fields. bind
 * looks them up in the order image, label, subLabel, subLabel_1, subLabel_2, subLabel_3 and throws
 * NullPointerException naming the first id it cannot find. inflate inflates detached, optionally
 * adds the root to a parent, then calls bind.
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

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class ActivityMainMapArcMarkerInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A RoundedImageView from the makeramen library rather than a platform ImageView. If
     * R.id.image holds another view class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView subLabel;

    /**
     * subLabel1 to subLabel3 come from ids subLabel_1 to subLabel_3; subLabel has its own id with
     * no suffix.
     */
    @NonNull
    public final TextView subLabel1;

    @NonNull
    public final TextView subLabel2;

    @NonNull
    public final TextView subLabel3;

    private ActivityMainMapArcMarkerInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView image, @NonNull TextView label, @NonNull TextView subLabel,
            @NonNull TextView subLabel1, @NonNull TextView subLabel2,
            @NonNull TextView subLabel3) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
        this.subLabel = subLabel;
        this.subLabel1 = subLabel1;
        this.subLabel2 = subLabel2;
        this.subLabel3 = subLabel3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainMapArcMarkerInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainMapArcMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root, not the parent. A true
        // attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.activity_main_map_arc_marker_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainMapArcMarkerInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it holds the failing id; with
            // image present and subLabel_2 missing, the message names subLabel_2.
            id = R.id.image;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.subLabel;
            TextView subLabel = ViewBindings.findChildViewById(rootView, id);
            if (subLabel == null) {
                break missingId;
            }

            id = R.id.subLabel_1;
            TextView subLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (subLabel1 == null) {
                break missingId;
            }

            id = R.id.subLabel_2;
            TextView subLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (subLabel2 == null) {
                break missingId;
            }

            id = R.id.subLabel_3;
            TextView subLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (subLabel3 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root cast assumes a ConstraintLayout.
            return new ActivityMainMapArcMarkerInfoBinding((ConstraintLayout) rootView, image, label,
                    subLabel, subLabel1, subLabel2, subLabel3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
