package app.events;

public final class AutoLoginNoLongerValidEvent extends SplashEvent {
    /**
     * Shares the "auto_login" name; the label marks an invalid auto login.
     */
    public static final AutoLoginNoLongerValidEvent INSTANCE = new AutoLoginNoLongerValidEvent();

    private AutoLoginNoLongerValidEvent() {
        super("auto_login", "auto_login_no_longer_valid");
    }
}
