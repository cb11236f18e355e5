/*
 * Binds an option item row. Its RelativeLayout root must contain an icon image and a text view.
 * bind looks up icon, then text, and throws naming the first one missing. Once both are found, it
 * builds an instance that exposes the root through its field and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityOperatorPackageOptionItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    private ActivityOperatorPackageOptionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOperatorPackageOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOperatorPackageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root joins the parent through addView
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_operator_package_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOperatorPackageOptionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // icon is checked first. If both views are absent, the message names icon.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The item root must be a RelativeLayout for this cast to succeed.
            return new ActivityOperatorPackageOptionItemBinding((RelativeLayout) rootView, icon,
                    text);
        }
        // Reached only through a break. The message carries the resource name of the id that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
