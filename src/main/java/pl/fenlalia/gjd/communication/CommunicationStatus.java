/*
 * Carries the outcome of one request. It holds a status code plus either the parsed response, with
 * errorCode then -1, or an error code and messages, with response left null.
 */
package pl.fenlalia.gjd.communication;

import java.io.Serializable;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class CommunicationStatus<T extends AbstractResponse> implements Serializable {

    public final int code;
    public String[] messages;
    public final int errorCode;
    public AbstractResponse response;

    public CommunicationStatus(int code, AbstractRequest<T> request, T response) {
        // -1 marks a status that carries a response rather than an error.
        this.errorCode = -1;
        this.code = code;
        this.response = response;
    }

    public CommunicationStatus(int code, AbstractRequest<T> request, int errorCode, String[] messages) {
        this.code = code;
        this.errorCode = errorCode;
        this.messages = messages;
    }

}
