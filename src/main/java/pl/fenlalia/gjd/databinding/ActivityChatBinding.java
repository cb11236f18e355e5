/*
 * Gives typed access to the views of R.layout.activity_chat: two images, a text view, a floating
 * action button, an inner RelativeLayout and a RecyclerViewWithEmptyView from the
 * pl.fenlalia.androidutils package. inflate builds the tree and calls bind. bind checks seven
 * child IDs in a fixed order and throws a NullPointerException naming the first one missing. The
 * layout's root must be a RelativeLayout.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.fenlalia.androidutils.view.RecyclerViewWithEmptyView;
import pl.fenlalia.gjd.R;

public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FloatingActionButton actionButton;

    /**
     * Bound to the view with ID main_content, which is found among the root's children by
     * findChildViewById.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final RecyclerViewWithEmptyView messageList;

    @NonNull
    public final ImageView secondImage;

    /**
     * Bound to the view with ID bubble_view, which bind expects to be a TextView.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The parameters follow the lookup order in bind rather than the field order, so the call at
     * the end of bind must list them in exactly this sequence.
     */
    private ActivityChatBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout extraLayout, @NonNull ImageView firstImage,
            @NonNull TextView titleText, @NonNull FloatingActionButton actionButton,
            @NonNull ImageView secondImage, @NonNull RelativeLayout contentLayout,
            @NonNull RecyclerViewWithEmptyView messageList) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
        this.messageList = messageList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; the root is attached below only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        RelativeLayout extraLayout;
        ImageView firstImage;
        TextView titleText;
        FloatingActionButton actionButton;
        ImageView secondImage;
        RelativeLayout contentLayout;
        RecyclerViewWithEmptyView messageList;
        int id;
        // appbar_view is checked first, so a layout missing both appbar_view and message_list
        // reports appbar_view, since id is set before each lookup and a break ends the block.
        missingId: {
            id = R.id.appbar_view;
            extraLayout = ViewBindings.findChildViewById(rootView, R.id.appbar_view);
            if (extraLayout == null) {
                break missingId;
            }
            id = R.id.arrow;
            firstImage = ViewBindings.findChildViewById(rootView, R.id.arrow);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.bubble_view;
            titleText = ViewBindings.findChildViewById(rootView, R.id.bubble_view);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.chat_fab;
            actionButton = ViewBindings.findChildViewById(rootView, R.id.chat_fab);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.chat_logo;
            secondImage = ViewBindings.findChildViewById(rootView, R.id.chat_logo);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.main_content;
            contentLayout = ViewBindings.findChildViewById(rootView, R.id.main_content);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.message_list;
            messageList = ViewBindings.findChildViewById(rootView, R.id.message_list);
            if (messageList == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityChatBinding((RelativeLayout) rootView, extraLayout, firstImage,
                    titleText, actionButton, secondImage, contentLayout,
                    messageList);
        }
        // The message uses the package:type/entry name, for example "<package>:id/message_list"
        // when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
