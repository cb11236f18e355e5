/*
 * Binds one row layout of the persons list. It has a LinearLayout root and five required children:
 * avatar, description, details, icon and status. bind checks that each is present, in that order,
 * and throws naming the first missing id. The resulting instance exposes the root through its
 * field and getRoot.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityNotificationPersonsListEntryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private ActivityNotificationPersonsListEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView description, @NonNull TextView details, @NonNull ImageView icon, @NonNull ImageView status) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationPersonsListEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationPersonsListEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a list as parent and attachToParent false, the row gets layout params that fit that
        // parent but is not added to it. The caller adds it.
        View root = inflater.inflate(R.layout.activity_notification_persons_list_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationPersonsListEntryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order shown. If only status is absent, the four earlier lookups
            // succeed and the message names status.
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.status;
            ImageView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // The row's root must be a LinearLayout for this cast to succeed.
            return new ActivityNotificationPersonsListEntryBinding((LinearLayout) rootView, avatar,
                    description, details, icon, status);
        }
        // Converts the failed id to its resource name so the exception says which view the row
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
