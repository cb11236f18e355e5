package app.events;

public final class AutoLoginWithInstallationKeyEvent extends SplashEvent {
    /**
     * Shares the "auto_login" name; the label marks the installation key path.
     */
    public static final AutoLoginWithInstallationKeyEvent INSTANCE = new AutoLoginWithInstallationKeyEvent();

    private AutoLoginWithInstallationKeyEvent() {
        super("auto_login", "with_installation_key");
    }
}
