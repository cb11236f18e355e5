package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.CrudActionType;

/**
 * Response sent by server after creating/editing/removing contacts in tracker (remotely from application)
 *
 */
public class TrackerCrudContactsResponse extends AbstractResponse {  
  
    /**
     * Final and set only by the constructor; null is accepted and not checked.
     */
    public final CrudActionType actionType;
    
    public TrackerCrudContactsResponse(final CrudActionType actionType) {
        this.actionType = actionType;
    }
  
}
