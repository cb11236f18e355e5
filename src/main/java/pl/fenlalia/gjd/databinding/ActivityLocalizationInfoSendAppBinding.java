/*
 * Gives typed access to the activity_localization_info_send_app layout, whose LinearLayout root
 * must contain two text views with ids firstText and secondText. Both inflate overloads lead to
 * bind. bind looks the two views up, throws NullPointerException naming the first one missing, and
 * otherwise wraps the root; only the root is kept as a field.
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

import pl.fenlalia.gjd.R;

public final class ActivityLocalizationInfoSendAppBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private ActivityLocalizationInfoSendAppBinding(@NonNull LinearLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalizationInfoSendAppBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalizationInfoSendAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, not the parent.
        // Attaching is done by hand below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_localization_info_send_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalizationInfoSendAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it names the one that failed;
            // with firstText present and secondText absent, the message names secondText.
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new ActivityLocalizationInfoSendAppBinding((LinearLayout) rootView, firstText,
                    secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
