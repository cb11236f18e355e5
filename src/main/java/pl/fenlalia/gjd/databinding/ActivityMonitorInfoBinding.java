/*
 * Binds the monitor info screen and exposes its ScrollView root, an image view and a button. bind
 * requires five children, looked up in the order dob_info, person_image, person_image_default,
 * person_image_layout, remove_button. The first one missing ends the lookups with a
 * NullPointerException naming its id. The field names differ from the ids: imageView holds
 * person_image_default and actionButton holds remove_button.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class ActivityMonitorInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * The view found at id person_image_default.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * The view found at id remove_button.
     */
    @NonNull
    public final Button actionButton;

    private ActivityMonitorInfoBinding(@NonNull ScrollView rootView, @NonNull TextView dobInfo, @NonNull RoundedImageView personImage, @NonNull ImageView personImageDefault, @NonNull FrameLayout personImageLayout, @NonNull Button removeButton) {
        this.rootView = rootView;
        this.imageView = personImageDefault;
        this.actionButton = removeButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; adding the root, when asked, happens through
        // addView.
        View root = inflater.inflate(R.layout.activity_monitor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonitorInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If only remove_button is missing, the four earlier lookups succeed and the error
            // names remove_button.
            id = R.id.dob_info;
            TextView dobInfo = ViewBindings.findChildViewById(rootView, id);
            if (dobInfo == null) {
                break missingId;
            }

            id = R.id.person_image;
            // The result type is inferred from the variable. A view of another class at this id
            // would throw ClassCastException on assignment, not take the missing-id path.
            RoundedImageView personImage = ViewBindings.findChildViewById(rootView, id);
            if (personImage == null) {
                break missingId;
            }

            id = R.id.person_image_default;
            ImageView personImageDefault = ViewBindings.findChildViewById(rootView, id);
            if (personImageDefault == null) {
                break missingId;
            }

            id = R.id.person_image_layout;
            FrameLayout personImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (personImageLayout == null) {
                break missingId;
            }

            id = R.id.remove_button;
            Button removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            // The layout root must be a ScrollView for this cast to succeed.
            return new ActivityMonitorInfoBinding((ScrollView) rootView, dobInfo, personImage,
                    personImageDefault, personImageLayout, removeButton);
        }
        // getResourceName gives the full resource name of the id that failed, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
