/*
 * Binds the awaiting_call_view layout, whose root must be a ConstraintLayout, to typed fields for
 * its avatar, name and status texts, panels, action layout and a CallSelectionView. Both inflate
 * overloads route through bind, so a view tree from either entry point passes the same existence
 * checks. bind looks up ten child ids in a fixed order and stops at the first one not found,
 * throwing with its resource name. The status and selection icons are among the ten but are not
 * kept in fields, so callers cannot reach them through this binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.videocalls.view.CallSelectionView;

public final class AwaitingCallViewBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView awaitingCallAvatar;

    @NonNull
    public final ConstraintLayout awaitingCallActionsLayout;

    @NonNull
    public final ConstraintLayout awaitingCallContainer;

    @NonNull
    public final LinearLayout awaitingCallDetailsPanel;

    @NonNull
    public final LinearLayout awaitingCallInfoPanel;

    @NonNull
    public final TextView awaitingCallNameText;

    @NonNull
    public final CallSelectionView awaitingCallSelection;

    @NonNull
    public final TextView awaitingCallStatusText;

    /**
     * Receives every view bind found, in lookup order, and stores all of them except the two icon
     * ImageViews.
     */
    private AwaitingCallViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout awaitingCallContainer,
            @NonNull LinearLayout awaitingCallInfoPanel, @NonNull RoundedImageView awaitingCallAvatar,
            @NonNull LinearLayout awaitingCallDetailsPanel, @NonNull TextView awaitingCallNameText,
            @NonNull TextView awaitingCallStatusText, @NonNull ImageView awaitingCallStatusIcon,
            @NonNull ImageView awaitingCallSelectionIcon,
            @NonNull ConstraintLayout awaitingCallActionsLayout,
            @NonNull CallSelectionView awaitingCallSelection) {
        this.rootView = rootView;
        this.awaitingCallAvatar = awaitingCallAvatar;
        this.awaitingCallActionsLayout = awaitingCallActionsLayout;
        this.awaitingCallContainer = awaitingCallContainer;
        this.awaitingCallDetailsPanel = awaitingCallDetailsPanel;
        this.awaitingCallInfoPanel = awaitingCallInfoPanel;
        this.awaitingCallNameText = awaitingCallNameText;
        this.awaitingCallSelection = awaitingCallSelection;
        this.awaitingCallStatusText = awaitingCallStatusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AwaitingCallViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the root element are not turned into layout
        // params, and the root is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AwaitingCallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.awaiting_call_view, parent, false);
        // parent is used beyond supplying layout params only when attachToParent is true; addView
        // places the root after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AwaitingCallViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.awaiting_call_container;
            // findChildViewById searches below rootView, not rootView itself. The variable's type
            // fixes the class it returns, so a view with the right id but an incompatible class
            // throws ClassCastException here, not the missing-view error.
            ConstraintLayout awaitingCallContainer = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallContainer == null) {
                break missingId;
            }

            id = R.id.awaiting_call_info_panel;
            LinearLayout awaitingCallInfoPanel = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallInfoPanel == null) {
                break missingId;
            }

            id = R.id.awaiting_call_avatar;
            RoundedImageView awaitingCallAvatar = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallAvatar == null) {
                break missingId;
            }

            id = R.id.awaiting_call_details_panel;
            LinearLayout awaitingCallDetailsPanel = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallDetailsPanel == null) {
                break missingId;
            }

            id = R.id.awaiting_call_name_text;
            TextView awaitingCallNameText = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallNameText == null) {
                break missingId;
            }

            id = R.id.awaiting_call_status_text;
            TextView awaitingCallStatusText = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallStatusText == null) {
                break missingId;
            }

            id = R.id.awaiting_call_status_icon;
            ImageView awaitingCallStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallStatusIcon == null) {
                break missingId;
            }

            id = R.id.awaiting_call_selection_icon;
            ImageView awaitingCallSelectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallSelectionIcon == null) {
                break missingId;
            }

            id = R.id.awaiting_call_actions_layout;
            ConstraintLayout awaitingCallActionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallActionsLayout == null) {
                break missingId;
            }

            id = R.id.awaiting_call_selection;
            // CallSelectionView is the last check, so it only runs once the nine views before it
            // were found.
            CallSelectionView awaitingCallSelection = ViewBindings.findChildViewById(rootView, id);
            if (awaitingCallSelection == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all ten lookups pass, so a root of another
            // type fails here with ClassCastException.
            return new AwaitingCallViewBinding((ConstraintLayout) rootView,
                    awaitingCallContainer, awaitingCallInfoPanel, awaitingCallAvatar,
                    awaitingCallDetailsPanel, awaitingCallNameText, awaitingCallStatusText,
                    awaitingCallStatusIcon, awaitingCallSelectionIcon, awaitingCallActionsLayout,
                    awaitingCallSelection);
        }
        // Lookup order decides which id is reported. If awaiting_call_avatar and
        // awaiting_call_selection are both absent, the block breaks at the avatar and only that
        // name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
