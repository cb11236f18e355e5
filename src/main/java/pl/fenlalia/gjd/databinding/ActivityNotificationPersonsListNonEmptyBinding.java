/*
 * Binds the non-empty persons layout, which has a RelativeLayout root, a required header text and
 * a list view. bind checks the header first, then persons_list, and throws naming the first one
 * missing. ActivityNotificationPersonsListBinding builds it from the view found at not_empty_view.
 * Of the children, only the list is exposed as a field.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityNotificationPersonsListNonEmptyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The list view found at id persons_list.
     */
    @NonNull
    public final ListView personsList;

    private ActivityNotificationPersonsListNonEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView alarmNotificationHeader, @NonNull ListView personsList) {
        this.rootView = rootView;
        this.personsList = personsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationPersonsListNonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationPersonsListNonEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params here; the root is added by addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_notification_persons_list_non_empty, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationPersonsListNonEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The header is required. If it is missing, the error names alarm_notification_header
            // even when persons_list is also missing.
            id = R.id.alarm_notification_header;
            TextView alarmNotificationHeader = ViewBindings.findChildViewById(rootView, id);
            if (alarmNotificationHeader == null) {
                break missingId;
            }

            id = R.id.persons_list;
            ListView personsList = ViewBindings.findChildViewById(rootView, id);
            if (personsList == null) {
                break missingId;
            }

            // The included view's root must be a RelativeLayout for this cast to succeed.
            return new ActivityNotificationPersonsListNonEmptyBinding((RelativeLayout) rootView,
                    alarmNotificationHeader, personsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
