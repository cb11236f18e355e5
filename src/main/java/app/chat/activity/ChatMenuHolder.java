package app.chat.activity;

import android.view.MenuItem;

import pl.fenlalia.gjd.chat.view.ChatActivity;

/**
 * Pairs the chat activity with the menu item that started a request, so the response handler can
 * re-enable that item.
 */
public final class ChatMenuHolder {
    public final ChatActivity activity;
    public final MenuItem item;

    public ChatMenuHolder(ChatActivity chatActivity, MenuItem menuItem) {
        this.activity = chatActivity;
        this.item = menuItem;
    }
}
