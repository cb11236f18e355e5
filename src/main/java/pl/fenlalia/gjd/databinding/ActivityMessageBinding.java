/*
 * Binds the message screen's layout to typed fields, so callers reach the text input, title, send
 * button and status text without their own lookups. inflate builds the layout and passes its root
 * to bind. bind finds each required child by id in a fixed order and then builds the instance. If
 * any required id is absent, bind stops at the first missing one and throws a NullPointerException
 * naming that resource. The root must be a RelativeLayout, because bind casts it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

/**
 * Each public field refers to a view inside rootView. All fields are set once in the constructor,
 * which only bind calls, after every lookup has returned a non-null view.
 */
public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText messageInput;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final TextView statusText;

    /**
     * Private, so instances come only from bind, after all seven required children have been
     * found.
     */
    private ActivityMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView alarmNotificationHeader, @NonNull TextInputEditText messageInput, @NonNull TextInputLayout messageInputLayout, @NonNull TextView messageTitle, @NonNull Button sendButton, @NonNull LinearLayout statusLayout, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.messageInput = messageInput;
        this.messageTitle = messageTitle;
        this.sendButton = sendButton;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; the same as
        // passing null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attaching, so the parent only supplies layout params
        // here and the root is added by the addView call below.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // id keeps the last id tried. Leaving the labelled block by break skips the return, so the
        // code after the block knows which id failed.
        int id;
        missingId: {
            id = R.id.alarm_notification_header;
            // Lookups run in a fixed order. For example, if both message_input and send_button are
            // absent, the error names message_input, because it is checked first.
            TextView alarmNotificationHeader = ViewBindings.findChildViewById(rootView, id);
            if (alarmNotificationHeader == null) {
                break missingId;
            }

            id = R.id.message_input;
            TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.message_input_layout;
            TextInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageInputLayout == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.send_button;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.status_layout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityMessageBinding((RelativeLayout) rootView, alarmNotificationHeader,
                    messageInput, messageInputLayout, messageTitle, sendButton, statusLayout,
                    statusText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
