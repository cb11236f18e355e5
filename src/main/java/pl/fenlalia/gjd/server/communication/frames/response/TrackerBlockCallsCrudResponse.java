package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Response sent by server after creating/editing/removing block calls in tracker (remotely from application)
 *
 */
public class TrackerBlockCallsCrudResponse extends AbstractResponse {
    
}
