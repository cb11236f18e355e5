package pl.fenlalia.gjd.server.communication.frames.response;

import java.util.List;

import pl.fenlalia.tracker.beans.SmartWatchContact;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Response sent by server after getting list of contact assigned to tracker (remotely from application)
 *
 */
public class TrackerGetContactsListResponse extends AbstractResponse {
    
    public final List contacts;

    public TrackerGetContactsListResponse(final List<SmartWatchContact> contacts) {
        this.contacts = contacts;
    }

}
