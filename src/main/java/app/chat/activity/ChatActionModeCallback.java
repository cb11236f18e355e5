package app.chat.activity;

import android.content.DialogInterface;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.DialogUtils;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.chat.view.ChatActivity;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerDeleteVoiceMessagesRequest;
import pl.fenlalia.tracker.beans.ChatMessage;

/**
 * Action mode for selecting chat messages, started by a long press in ChatGestureListener.
 */
public final class ChatActionModeCallback implements ActionMode.Callback {
    public final ChatGestureListener owner;

    public ChatActionModeCallback(ChatGestureListener chatGestureListener) {
        this.owner = chatGestureListener;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.owner.activity.getMenuInflater().inflate(R.menu.menu_chat_selection, menu);
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returns false because the menu is never changed after it is created.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Only this one item is handled, and it opens a confirmation dialog. Any other item is
        // left to the default handling.
        if (menuItem.getItemId() != R.id.action_delete_messages) {
            return false;
        }
        ChatActivity chatActivity = this.owner.activity;
        DialogUtils.createConfigDialog(chatActivity, null, chatActivity.getString(R.string.chat_delete_messages_confirm), chatActivity.getString(R.string.delete), chatActivity.getString(R.string.cancel), (dialog, which) -> {
            // Only confirming deletes; Cancel closes the dialog
            if (which != DialogInterface.BUTTON_POSITIVE) {
                return;
            }
            // Confirmed: the selected messages are deleted on the server, then from the list
            List<Long> messageIds = new ArrayList<>();
            for (Integer position : chatActivity.adapter.getSelectedPositions()) {
                messageIds.add(((ChatMessage) chatActivity.adapter.items.get(position)).messageId);
            }
            chatActivity.sendRequest(new TrackerDeleteVoiceMessagesRequest(chatActivity.localizable.getServerId(), messageIds),
                    new DeleteMessagesCallback(chatActivity), true);
        }, null);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        // Clearing actionMode lets the next long press start a new mode. Autoplay, which was
        // turned off when the mode started, is restored here.
        ChatActivity chatActivity = this.owner.activity;
        chatActivity.actionMode = null;
        chatActivity.adapter.clearSelection();
        chatActivity.adapter.autoPlayEnabled = true;
    }
}
