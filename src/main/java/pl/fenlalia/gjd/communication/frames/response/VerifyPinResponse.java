/*
 * Plain holder for the integer result of a PIN verification.
 */
package pl.fenlalia.gjd.communication.frames.response;

public class VerifyPinResponse extends AbstractResponse {
    public int pinResult;
}
