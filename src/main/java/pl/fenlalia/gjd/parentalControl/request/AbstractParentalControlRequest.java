/*
 * Maps parental-control requests onto the AbstractRequest contract: a subclass supplies a request
 * path, sent as the command code, and may supply a title, sent as the payload. Every such request
 * is silent.
 */
package pl.fenlalia.gjd.parentalControl.request;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public abstract class AbstractParentalControlRequest<T extends AbstractResponse> extends AbstractRequest<T> {

    @Override
    public final String getPayload() {
        return this.getRequestTitle();
    }

    @Override
    public final String getCommandCode() {
        return this.getRequestPath();
    }

    @Override
    public final boolean isSilent() {
        return true;
    }

    public abstract String getRequestPath();

    /**
     * Returns null unless overridden, so the payload is null for requests without a title.
     */
    public String getRequestTitle() {
        return null;
    }

}
