/*
 * Binds the empty-list layout, which has a RelativeLayout root and one required floating action
 * button. It can be inflated on its own. It is also built by
 * ActivityNotificationPersonsListBinding, which passes it the view found at empty_view.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.fenlalia.gjd.R;

public final class ActivityNotificationPersonsListEmptyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The only child this binding requires and exposes.
     */
    @NonNull
    public final FloatingActionButton addButton;

    private ActivityNotificationPersonsListEmptyBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton addButton) {
        this.rootView = rootView;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationPersonsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationPersonsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params during inflation; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_notification_persons_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationPersonsListEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is a single lookup, so any missing-id error from this bind names add_button.
            id = R.id.add_button;
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // The included view's root must be a RelativeLayout for this cast to succeed.
            return new ActivityNotificationPersonsListEmptyBinding((RelativeLayout) rootView, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
