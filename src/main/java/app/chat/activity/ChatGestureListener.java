package app.chat.activity;

import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.ChatMessage;
import pl.fenlalia.gjd.chat.view.ChatActivity;

/**
 * Gestures on the message list. A long press starts selection mode, and taps toggle selection
 * while that mode is active.
 */
public final class ChatGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChatActivity activity;

    public ChatGestureListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        ChatActivity chatActivity = this.activity;
        // Outside selection mode a tap is not consumed, so normal item handling continues.
        if (chatActivity.actionMode == null) {
            return false;
        }
        RecyclerView recyclerView = chatActivity.binding.messageList;
        int childAdapterPosition = recyclerView.getChildAdapterPosition(recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY()));
        // -1 means no child is under the touch point. Only ChatMessage entries can be selected,
        // and other list entries are skipped.
        if (childAdapterPosition != -1 && (chatActivity.adapter.items.get(childAdapterPosition) instanceof ChatMessage)) {
            RecyclerView messagesRecycler = chatActivity.binding.messageList;
            ChatActivity.toggleItemSelection(chatActivity, messagesRecycler.getChildAdapterPosition(messagesRecycler.findChildViewUnder(motionEvent.getX(), motionEvent.getY())));
        }
        // In selection mode every tap is consumed, even one that hits nothing selectable.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        ChatActivity chatActivity = this.activity;
        RecyclerView recyclerView = chatActivity.binding.messageList;
        int childAdapterPosition = recyclerView.getChildAdapterPosition(recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY()));
        if (childAdapterPosition == -1 || !(chatActivity.adapter.items.get(childAdapterPosition) instanceof ChatMessage)) {
            return;
        }
        // Only the first long press starts action mode. It disables autoplay and releases the
        // player before selection begins. Later long presses only toggle selection.
        if (chatActivity.actionMode == null) {
            chatActivity.adapter.autoPlayEnabled = false;
            chatActivity.adapter.releasePlayer();
            chatActivity.actionMode = chatActivity.startActionMode(new ChatActionModeCallback(this));
            ActionMode actionMode = chatActivity.actionMode;
            actionMode.setTitle(chatActivity.getString(R.string.delete));
        }
        ChatActivity.toggleItemSelection(chatActivity, childAdapterPosition);
    }
}
