/*
 * Fetches a page of chat messages for a tracker and turns each returned record into a ChatMessage.
 * The request sends the absolute tracker id, the message id to page from, a count and the order's
 * name. The reply is a count followed by that many nine-field records, read strictly in order,
 * with unused fields consumed so that later fields stay aligned.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.ArrayList;

import pl.fenlalia.tracker.beans.ChatMessage;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerGetChatMessagesListResponse;

public class TrackerGetChatMessagesListRequest extends AbstractRequest<TrackerGetChatMessagesListResponse> {

    public final long trackerId;
    public final long lastMessageId;
    public final int count;
    public final OrderType order;

    public TrackerGetChatMessagesListRequest(long trackerId, long lastMessageId, int count, OrderType order) {
        this.trackerId = trackerId;
        this.lastMessageId = lastMessageId;
        this.count = count;
        this.order = order;
    }

    @Override
    public final String getPayload() {
        // order.name() sends the enum constant as text, either ASC or DESC.
        return buildMessage(Math.abs(trackerId), lastMessageId, count, order.name());
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_gsvml";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        int messagesCount = fieldParser.nextInt();
        ArrayList<ChatMessage> chatMessages = new ArrayList<ChatMessage>(messagesCount);

        for (int i = 0; i < messagesCount; i++) {
            ChatMessage chatMessage = new ChatMessage();

            chatMessage.messageId = fieldParser.nextInt();
            // fields not used by the app
            fieldParser.nextInt();
            fieldParser.nextText();

            // Any exception here, including an unknown constant rejected by valueOf, leaves
            // direction null so one bad record does not abort the whole list.
            try {
                chatMessage.direction = ChatMessage.Direction.valueOf(fieldParser.nextText());
            } catch (Exception e) {
                chatMessage.direction = null;
            }

            chatMessage.unread = fieldParser.nextBoolean();
            chatMessage.timestamp = fieldParser.nextLong();
            // This runs only after timestamp is assigned, so it sees this record's value.
            chatMessage.updateDateLabel();
            // An unused long field, read only to move past it.
            fieldParser.nextLong();

            // Handled the same way as direction: an unrecognised media type becomes null.
            try {
                chatMessage.mediaType = ChatMessage.MediaType.valueOf(fieldParser.nextText());
            } catch (Exception e) {
                chatMessage.mediaType = null;
            }

            chatMessage.text = fieldParser.nextText();

            chatMessages.add(chatMessage);
        }

        return new TrackerGetChatMessagesListResponse(chatMessages);
    }

    /**
     * The constant name is sent as is, so renaming a constant changes the text on the wire.
     */
    public enum OrderType {
        ASC, DESC
    }
}
