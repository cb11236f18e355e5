package app.core;

/**
 * Gives the installation id the app logged in with (null when there is none).
 */
public interface Restorable {
    String getInstallationId();
}
