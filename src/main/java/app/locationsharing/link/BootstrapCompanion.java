package app.locationsharing.link;

/**
 * The (empty) companion that Bootstrap creates when it is loaded.
 */
final class BootstrapCompanion {

    BootstrapCompanion(Object marker) {
    }
}
