/*
 * Binds a ViewFlipper screen that holds two included sub-layouts, one for an empty list and one
 * for a non-empty list. Each sub-layout is wrapped in its own binding class. bind finds each
 * included root by id and passes it to that class's bind. A missing view inside an include
 * therefore throws from the nested bind, with that view's id in the message. The root is also
 * exposed as flipper, so callers can switch between the two children.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityNotificationPersonsListBinding implements ViewBinding {
    @NonNull
    public final ViewFlipper rootView;

    @NonNull
    public final ActivityNotificationPersonsListEmptyBinding emptyView;

    @NonNull
    public final ActivityNotificationPersonsListNonEmptyBinding notEmptyView;

    /**
     * The same object as rootView, because the layout's root is itself the flipper.
     */
    @NonNull
    public final ViewFlipper flipper;

    private ActivityNotificationPersonsListBinding(@NonNull ViewFlipper rootView, @NonNull ActivityNotificationPersonsListEmptyBinding emptyView, @NonNull ActivityNotificationPersonsListNonEmptyBinding notEmptyView, @NonNull ViewFlipper flipper) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.notEmptyView = notEmptyView;
        this.flipper = flipper;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationPersonsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationPersonsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification_persons_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationPersonsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // empty_view is checked first. If both includes are absent, the message names
            // empty_view.
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The nested bind runs at once, so the empty layout's add_button is checked before
            // not_empty_view is looked up.
            ActivityNotificationPersonsListEmptyBinding binding_emptyView = ActivityNotificationPersonsListEmptyBinding.bind(emptyView);

            id = R.id.not_empty_view;
            View notEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (notEmptyView == null) {
                break missingId;
            }
            ActivityNotificationPersonsListNonEmptyBinding binding_notEmptyView = ActivityNotificationPersonsListNonEmptyBinding.bind(notEmptyView);

            // flipper and the rootView argument below get the same cast reference.
            ViewFlipper flipper = (ViewFlipper) rootView;

            return new ActivityNotificationPersonsListBinding((ViewFlipper) rootView,
                    binding_emptyView, binding_notEmptyView, flipper);
        }
        // Covers only the two include ids. Errors from the nested binds are thrown from inside
        // those bind calls.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
