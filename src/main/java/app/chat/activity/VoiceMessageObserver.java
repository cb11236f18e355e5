package app.chat.activity;

import androidx.lifecycle.Observer;

import app.events2.AppEvent;
import app.events2.VoiceMessageSentEvent;
import pl.fenlalia.gjd.adapter.ChatAdapter;
import pl.fenlalia.tracker.beans.ChatMessage;
import pl.fenlalia.gjd.chat.view.ChatActivity;

/**
 * For a sent voice message, adds an outgoing VOICE_MESSAGE entry to the end of the chat list
 * locally, without reloading the list.
 */
public final class VoiceMessageObserver implements Observer {
    public final ChatActivity activity;

    public VoiceMessageObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onChanged(Object o) {
        AppEvent appEvent = (AppEvent) o;
        ChatActivity chatActivity = this.activity;
        if (appEvent instanceof VoiceMessageSentEvent) {
            Integer messageId = ((VoiceMessageSentEvent) appEvent).getMessageId();
            // A null id adds nothing, but the progress dialog is still dismissed below.
            if (messageId != null) {
                int intValue = messageId;
                try {
                    ChatMessage chatMessage = new ChatMessage(intValue, ChatMessage.Direction.OUT, System.currentTimeMillis(), chatActivity.localizable.getServerId(), ChatMessage.MediaType.VOICE_MESSAGE);
                    chatActivity.adapter.items.add(chatMessage);
                    ChatAdapter chatAdapter = chatActivity.adapter;
                    chatAdapter.notifyItemInserted(chatAdapter.items.size() - 1);
                    chatActivity.binding.messageList.smoothScrollToPosition(chatActivity.adapter.items.size() - 1);
                } catch (NumberFormatException e) {
                    // If building the entry throws NumberFormatException, the whole list is
                    // reloaded instead.
                    chatActivity.loadMessages(true, false);
                }
            }
        }
        // This runs for every event type, so any emitted event closes the progress dialog.
        chatActivity.progressDialog.dismiss();
    }
}
