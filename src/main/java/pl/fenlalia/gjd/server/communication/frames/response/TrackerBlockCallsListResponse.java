package pl.fenlalia.gjd.server.communication.frames.response;

import java.util.List;

import pl.fenlalia.tracker.beans.SmartWatchBlockCall;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Response sent by server after getting list of block calls assigned to tracker (remotely from application)
 *
 */
public class TrackerBlockCallsListResponse extends AbstractResponse {    

    /**
     * Raw List, filled only from List<SmartWatchBlockCall>; the list is kept by reference, not
     * copied.
     */
    public final List blockCalls;

    public TrackerBlockCallsListResponse(final List<SmartWatchBlockCall> blockCalls) {
        this.blockCalls = blockCalls;
    }

}
