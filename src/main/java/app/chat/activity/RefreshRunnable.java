package app.chat.activity;

import pl.fenlalia.gjd.chat.view.ChatActivity;

public final class RefreshRunnable implements Runnable {
    public final ChatActivity activity;

    public RefreshRunnable(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void run() {
        ChatActivity chatActivity = this.activity;
        // Polls in refresh mode every 5 seconds. Polling stops once the handler's callbacks are
        // removed, which ChildGetCallback.onError does.
        chatActivity.loadMessages(false, true);
        chatActivity.refreshHandler.postDelayed(this, 5000L);
    }
}
