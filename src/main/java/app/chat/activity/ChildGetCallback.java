package app.chat.activity;

import java.util.ArrayList;
import java.util.List;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.adapter.ChatAdapter;
import pl.fenlalia.tracker.beans.ChatMessage;
import pl.fenlalia.gjd.chat.view.ChatActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerGetChatMessagesListResponse;

/**
 * Handles a message list response. With refresh=true, polled messages are merged at the end. With
 * refresh=false, a page of older messages is put at the top.
 */
public final class ChildGetCallback extends ResponseHandler {
    public final ChatActivity activity;
    public final boolean refresh;

    public ChildGetCallback(ChatActivity chatActivity, boolean z) {
        this.activity = chatActivity;
        this.refresh = z;
    }

    @Override
    public final boolean onError(int errorCode, String[] args) {
        ChatActivity chatActivity = this.activity;
        // Any error stops periodic refresh, and error code 5 also closes the chat.
        chatActivity.refreshHandler.removeCallbacksAndMessages(null);
        if (errorCode == 5) {
            chatActivity.finish();
        }
        return false;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        List list = ((TrackerGetChatMessagesListResponse) abstractResponse).messages;
        ChatActivity chatActivity = this.activity;
        ArrayList<ChatMessage> arrayList = new ArrayList<>();
        for (Object obj : list) {
            ChatMessage chatMessage = (ChatMessage) obj;
            // Messages that lack a media type or a direction are dropped.
            if (chatMessage.mediaType != null && chatMessage.direction != null) {
                arrayList.add(chatMessage);
            }
        }
        if (this.refresh) {
            boolean z = false;
            for (ChatMessage chatMessage2 : arrayList) {
                // contains and indexOf depend on ChatMessage equality to match messages that are
                // already shown.
                if (!chatActivity.adapter.items.contains(chatMessage2)) {
                    chatActivity.adapter.items.add(chatMessage2);
                    ChatAdapter chatAdapter = chatActivity.adapter;
                    chatAdapter.notifyItemInserted(chatAdapter.items.size() - 1);
                } else {
                    // A shown message changes only when the incoming copy is unread and the shown
                    // one is not. The shown message is then marked unread and redrawn.
                    if (!chatMessage2.unread) {
                        continue;
                    }
                    int indexOf = chatActivity.adapter.items.indexOf(chatMessage2);
                    ChatMessage chatMessage3 = (ChatMessage) chatActivity.adapter.items.get(indexOf);
                    if (chatMessage3.unread) {
                        continue;
                    }
                    chatMessage3.unread = chatMessage2.unread;
                    chatActivity.adapter.notifyItemChanged(indexOf);
                }
                // Reached only for an added message or an unread change. Unchanged messages skip
                // it through continue.
                z = true;
            }
            // Auto-scrolls only if something changed and the last visible position equals size -
            // 2. For example, with 20 items that position is 18.
            if (z && chatActivity.layoutManager.findLastVisibleItemPosition() == chatActivity.adapter.items.size() - 2) {
                chatActivity.binding.messageList.smoothScrollToPosition(chatActivity.adapter.items.size());
            }
        } else if (arrayList.isEmpty()) {
            // An empty page still creates an adapter if none exists, so the list is set up. It
            // also ends paging.
            if (chatActivity.adapter == null) {
                ChatAdapter chatAdapter2 = new ChatAdapter(new ArrayList<>(0), chatActivity.localizable.getId(), chatActivity.avatar, chatActivity.getPicassoProxy());
                chatActivity.adapter = chatAdapter2;
                chatActivity.binding.messageList.setAdapter(chatAdapter2);
            }
            chatActivity.recording = true;
        } else {
            // A page of fewer than 15 messages means no older messages remain.
            if (arrayList.size() < 15) {
                chatActivity.recording = true;
            }
            if (chatActivity.binding.messageList.getAdapter() != null) {
                // Older messages go in front. The previous first item moves to index
                // arrayList.size() and is redrawn; for example, 15 inserted messages move it to
                // 15.
                chatActivity.adapter.items.addAll(0, arrayList);
                chatActivity.adapter.notifyItemRangeInserted(0, arrayList.size());
                chatActivity.adapter.notifyItemChanged(arrayList.size());
            } else {
                // First page: the adapter gets a copy of the page, scrolls to the newest message,
                // and attaches the paging scroll listener only once.
                chatActivity.adapter = new ChatAdapter(new ArrayList<>(arrayList), chatActivity.localizable.getId(), chatActivity.avatar, chatActivity.getPicassoProxy());
                chatActivity.binding.messageList.setAdapter(chatActivity.adapter);
                if (chatActivity.adapter.items.size() > 0) {
                    chatActivity.binding.messageList.smoothScrollToPosition(chatActivity.adapter.items.size() - 1);
                }
                chatActivity.binding.messageList.addOnScrollListener(new ChatScrollListener(this));
            }
        }
        // isLoading is cleared only on a response; onError leaves it unchanged.
        chatActivity.adapter.updateNewMessagesDivider();
        chatActivity.loading = false;
    }
}
