/*
 * Three public int fields that read zero until set: status, message id and chunk count.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class SendMessageResponse extends AbstractResponse
{
    public int status;
    public int messageId;
    public int chunkCount;
}
