/*
 * Immutable holder of the integer result of a one-time password verification.
 */
package pl.fenlalia.gjd.communication.frames.response;

public class OneTimePasswordVerificationResponse extends AbstractResponse {
    public final int result;

    public OneTimePasswordVerificationResponse(int result) {
        this.result = result;
    }
}
