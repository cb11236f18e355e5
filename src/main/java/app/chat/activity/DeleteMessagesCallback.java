package app.chat.activity;

import android.view.ActionMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.chat.view.ChatActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Runs after the server confirms deletion. It removes the selected messages from the list and
 * closes action mode.
 */
public final class DeleteMessagesCallback extends ResponseHandler {
    public final ChatActivity activity;

    public DeleteMessagesCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        ChatActivity chatActivity = this.activity;
        ArrayList selectedPositions = chatActivity.adapter.getSelectedPositions();
        // Remove from the highest position down so the remaining positions stay valid
        Collections.reverse(selectedPositions);
        chatActivity.adapter.clearSelection();
        Iterator it = selectedPositions.iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            chatActivity.adapter.items.remove(chatActivity.adapter.items.get(num.intValue()));
            chatActivity.adapter.notifyItemRemoved(num.intValue());
        }
        ActionMode actionMode = chatActivity.actionMode;
        // Finishing the mode calls onDestroyActionMode, which clears actionMode and re-enables
        // autoplay.
        actionMode.finish();
    }
}
