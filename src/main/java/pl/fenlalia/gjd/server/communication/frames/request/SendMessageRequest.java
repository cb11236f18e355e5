/*
 * Sends a text message to a recipient id. It reads back three integers from the reply: the message
 * id, the chunk count and a status.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.SendMessageResponse;

public class SendMessageRequest extends AbstractRequest<SendMessageResponse> {

    public final long recipientId;
    public final String message;

    public SendMessageRequest(long recipientId, String message) {
        this.recipientId = recipientId;
        this.message = message;
    }

    @Override
    public final String getPayload() {
        return this.buildMessage(recipientId, message);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_sm";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        // The three fields are read in order through the cursor, so their order must match the
        // reply: message id, then chunk count, then status.
        SendMessageResponse response = new SendMessageResponse();
        response.messageId = fieldParser.nextInt();
        response.chunkCount = fieldParser.nextInt();
        response.status = fieldParser.nextInt();
        return response;
    }
}
