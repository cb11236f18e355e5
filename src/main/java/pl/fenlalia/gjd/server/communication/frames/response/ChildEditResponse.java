package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Parameters:
 * <ul>
 * <li>statusCode - status of child edition</li>
 * <li>childId - new added child id</li>
 * <li>childName - new added child name</li>
 * </ul>
 * 
 */
public class ChildEditResponse extends AbstractResponse
{
    public int     statusCode;
    /**
     * Boxed, so childId can be null, unlike the primitive statusCode, which reads 0 when unset.
     */
    public Long    childId;
    public String  childName;
    public enum ChildEditionStatus{
    	CHILD_EDITION_STATUS_OK, CHILD_EDITION_STATUS_CHILD_EXISTS, CHILD_EDITION_STATUS_WRONG_OPERATOR, CHILD_EDITION_STATUS_SMART_WATCH_NUMBER
    }
}
