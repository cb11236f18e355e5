package pl.fenlalia.gjd;

/**
 * The build's constants, which the Android build would generate: this build is a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
