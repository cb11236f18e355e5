package app.healthcard.nav;

/**
 * The (empty) object that ZoneBootstrap creates when it is loaded.
 */
final class ZoneRegistry {
    ZoneRegistry(Object marker) {
    }
}
