/*
 * Immutable holder of the reference string returned after sending a one-time password.
 */
package pl.fenlalia.gjd.communication.frames.response;

public class SendOtpResponse extends AbstractResponse {
    public final String otpReference;

    public SendOtpResponse(String otpReference) {
        this.otpReference = otpReference;
    }
}
