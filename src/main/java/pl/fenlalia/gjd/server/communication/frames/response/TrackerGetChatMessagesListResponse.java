package pl.fenlalia.gjd.server.communication.frames.response;

import java.util.List;

import pl.fenlalia.tracker.beans.ChatMessage;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Response sent by server after getting list of chat messages assigned to tracker (remotely from application)
 *
 */
public class TrackerGetChatMessagesListResponse extends AbstractResponse {
    
    public final List messages;

    public TrackerGetChatMessagesListResponse(final List<ChatMessage> messages) {
        this.messages = messages;
    }

}
