/*
 * Gives typed access to a small layout made of a check box and two text views under a LinearLayout
 * root. inflate builds the tree from R.layout.activity_agreements_element and passes its root to
 * bind. bind looks up the three children by ID and throws a NullPointerException naming the first
 * one it cannot find, so a returned instance always has all three views.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.fenlalia.gjd.R;

public final class ActivityAgreementsElementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    private ActivityAgreementsElementBinding(@NonNull LinearLayout rootLayout,
            @NonNull MaterialCheckBox checkBox, @NonNull TextView descriptionText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAgreementsElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementsElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is attached by addView below
        // only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_agreements_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementsElementBinding bind(@NonNull View rootView) {
        MaterialCheckBox checkBox;
        TextView descriptionText;
        TextView titleText;
        int id;
        // The lookups run in the order check box, description, title, and id is set before each
        // one. If only zustimmungDescription is absent, the check box is found, id is left at
        // zustimmungDescription, and that name goes into the exception message.
        missingId: {
            id = R.id.zustimmungCheckbox;
            checkBox = ViewBindings.findChildViewById(rootView, R.id.zustimmungCheckbox);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.zustimmungDescription;
            descriptionText = ViewBindings.findChildViewById(rootView, R.id.zustimmungDescription);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.zustimmungTitel;
            titleText = ViewBindings.findChildViewById(rootView, R.id.zustimmungTitel);
            if (titleText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with ClassCastException.
            return new ActivityAgreementsElementBinding((LinearLayout) rootView, checkBox,
                    descriptionText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
