package app.chat.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.dialogs.DialogUtils;
import callbacks.ClickCallbackWrapper;
import pl.fenlalia.gjd.chat.view.ChatActivity;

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
        this.owner.activity.getMenuInflater().inflate(2131689502, menu);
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
        if (menuItem.getItemId() != 2131362575) {
            return false;
        }
        ChatActivity chatActivity = this.owner.activity;
        DialogUtils.createConfigDialog(chatActivity, null, chatActivity.getString(2132017378), chatActivity.getString(2132018384), chatActivity.getString(2132018229), new ClickCallbackWrapper(chatActivity, 1), null);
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
