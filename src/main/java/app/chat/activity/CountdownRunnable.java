package app.chat.activity;

import android.view.MotionEvent;

import app.core.TimeFormatter;
import pl.fenlalia.gjd.chat.view.ChatActivity;

public final class CountdownRunnable implements Runnable {
    public final ChatActivity activity;

    public CountdownRunnable(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void run() {
        // Recording is capped at 15 seconds, and the remaining time is shown in whole seconds. For
        // example, 4,300 ms elapsed leaves 10,700 ms, shown as 10.
        long currentTimeMillis = System.currentTimeMillis() - this.activity.lastMessageId;
        long j = 15000 - currentTimeMillis;
        String formatDuration = TimeFormatter.formatDuration(j / 1000);
        ChatActivity chatActivity = this.activity;
        chatActivity.binding.titleText.setText(formatDuration);
        // Under 10 ms left ends the recording. Otherwise the countdown ticks again every 10 ms.
        if (j < 10) {
            // Time is up: simulate releasing the record button
            chatActivity.binding.actionButton.dispatchTouchEvent(MotionEvent.obtain(1L, 2L, 1, 0.0f, 0.0f, 0));
        } else {
            chatActivity.mainHandler.postDelayed(this, 10L);
        }
    }
}
