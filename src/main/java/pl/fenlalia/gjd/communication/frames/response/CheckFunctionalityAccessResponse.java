/*
 * Immutable response pairing an integer access status with a boxed functionality id that may be
 * null; both are set once in the constructor.
 */
package pl.fenlalia.gjd.communication.frames.response;

public class CheckFunctionalityAccessResponse extends AbstractResponse {
    public final int accessStatus;
    public final Integer functionalityId;

    public CheckFunctionalityAccessResponse(int accessStatus, Integer functionalityId) {
        this.accessStatus = accessStatus;
        this.functionalityId = functionalityId;
    }
}
