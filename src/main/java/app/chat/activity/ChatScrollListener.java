package app.chat.activity;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.chat.view.ChatActivity;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChildGetCallback loader;

    public ChatScrollListener(ChildGetCallback childGetCallback) {
        this.loader = childGetCallback;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        ChildGetCallback childGetCallback = this.loader;
        // Older messages are requested when the first visible position is exactly 3, before the
        // top is reached. The request is skipped while a load is running or once all messages are
        // loaded.
        if (childGetCallback.activity.layoutManager.findFirstVisibleItemPosition() == 3) {
            ChatActivity chatActivity = childGetCallback.activity;
            if (chatActivity.loading || chatActivity.recording) {
                return;
            }
            chatActivity.loadMessages(false, false);
        }
    }
}
