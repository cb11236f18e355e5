/*
 * Holds pending agreements with a title and message; the final list is created once, using size
 * only as initial capacity, so it starts empty.
 */
package pl.fenlalia.gjd.communication.frames.response;

import java.util.ArrayList;

public class GetPendingAgreementsResponse extends AbstractResponse {
    public final ArrayList agreements;
    public String pendingTitle;
    public String pendingMessage;

    public GetPendingAgreementsResponse(int size) {
        agreements = new ArrayList(size);
    }
}
