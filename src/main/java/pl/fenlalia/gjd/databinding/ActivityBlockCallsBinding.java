/*
 * Gives typed access to the views of R.layout.activity_block_calls: a RoundedImageView, a plain
 * ImageView, a switch, two buttons and an inner LinearLayout. inflate builds the tree and passes
 * its root to bind. bind resolves the children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. The root LinearLayout is stored twice, as
 * rootLayout and as firstLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class ActivityBlockCallsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final Button firstButton;

    /**
     * Refers to the same object as rootLayout, because bind passes the cast root view for both.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SwitchMaterial blockSwitch;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * The parameters follow the lookup order in bind rather than the field order, and bind passes
     * the same argument for both rootLayout and firstLayout.
     */
    private ActivityBlockCallsBinding(@NonNull LinearLayout rootLayout,
            @NonNull RoundedImageView avatarImage, @NonNull SwitchMaterial blockSwitch,
            @NonNull LinearLayout firstLayout, @NonNull Button firstButton,
            @NonNull TextView labelText, @NonNull LinearLayout secondLayout,
            @NonNull Button secondButton, @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.blockSwitch = blockSwitch;
        this.firstLayout = firstLayout;
        this.firstButton = firstButton;
        this.secondLayout = secondLayout;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBlockCallsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlockCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; the view is attached below only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_block_calls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlockCallsBinding bind(@NonNull View rootView) {
        RoundedImageView avatarImage;
        SwitchMaterial blockSwitch;
        LinearLayout firstLayout;
        Button firstButton;
        TextView labelText;
        LinearLayout secondLayout;
        Button secondButton;
        ImageView iconImage;
        int id;
        // id records the ID of each step before its lookup, so after a break it names the view
        // that was not found. For example, it holds callblockText if that is the first missing
        // view.
        missingId: {
            id = R.id.blocklistPic;
            avatarImage = ViewBindings.findChildViewById(rootView, R.id.blocklistPic);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.calllistSwitch;
            blockSwitch = ViewBindings.findChildViewById(rootView, R.id.calllistSwitch);
            if (blockSwitch == null) {
                break missingId;
            }
            // The root itself is used here instead of a lookup, so this step cannot break out. The
            // cast throws ClassCastException for a root that is not a LinearLayout before
            // contactsButton is searched.
            firstLayout = (LinearLayout) rootView;
            id = R.id.contactsButton;
            firstButton = ViewBindings.findChildViewById(rootView, R.id.contactsButton);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.callblockText;
            labelText = ViewBindings.findChildViewById(rootView, R.id.callblockText);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.rGroupCallblock;
            secondLayout = ViewBindings.findChildViewById(rootView, R.id.rGroupCallblock);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.callblockButton;
            secondButton = ViewBindings.findChildViewById(rootView, R.id.callblockButton);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.triggerPic;
            iconImage = ViewBindings.findChildViewById(rootView, R.id.triggerPic);
            if (iconImage == null) {
                break missingId;
            }
            // firstLayout appears twice in this call and fills both rootLayout and firstLayout, so
            // getRoot and the firstLayout field return the same view.
            return new ActivityBlockCallsBinding(firstLayout, avatarImage, blockSwitch,
                    firstLayout, firstButton, labelText, secondLayout, secondButton,
                    iconImage);
        }
        // getResourceName gives the package:type/entry form, for example "<package>:id/triggerPic"
        // when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
