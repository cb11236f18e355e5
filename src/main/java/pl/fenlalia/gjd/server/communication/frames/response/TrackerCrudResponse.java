/*
 * The device id is a boxed Long, so it stays null until set; the nested Status enum is declared
 * separately from it.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class TrackerCrudResponse extends AbstractResponse {

    public static enum Status {
        ACTIVE, INACTIVE
    }
    
    public Long    deviceId;
    
}
