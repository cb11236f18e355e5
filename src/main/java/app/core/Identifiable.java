package app.core;

/**
 * Replaces the stored installation id (null removes it).
 */
public interface Identifiable {
    void setInstallationId(String installationId);
}
