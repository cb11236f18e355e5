package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Parameters:
 * <ul>
 * <li>name - name of the child (first name)</li>
 * <li>surname - lastName of the child</li>
 * <li>age - age of the child</li>
 * <li>active - whether the tracker is active</li>
 * </ul>
 *
 */
public class ChildGetResponse extends AbstractResponse
{
    public String  name;
    /**
     * Primitive fields read 0 and false when unset, so they cannot mark a missing value the way
     * null does.
     */
    public int     age;
	public boolean active;
	public String surname;
	/** The text of the invitation to install the app, for the no-app popup. */
	public String invitationMessage;

}
