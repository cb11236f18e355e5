/*
 * Plain response holding an edited flag and an error message string.
 */
package pl.fenlalia.gjd.communication.frames.response;

public class AccountEditResponse extends AbstractResponse {
    public boolean edited;
    public String errorMessage;
}
