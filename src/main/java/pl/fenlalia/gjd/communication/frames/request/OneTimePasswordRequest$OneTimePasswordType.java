/*
 * Lists five one-time-password purposes; their ordinals follow declaration order.
 */
package pl.fenlalia.gjd.communication.frames.request;

public enum OneTimePasswordRequest$OneTimePasswordType {
    REGISTRATION, CONNECT_ACCOUNT, RESET_PASSWORD, INVITATION, AGREES;
}
