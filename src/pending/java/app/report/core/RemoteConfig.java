package app.report.core;

public final class RemoteConfig {
    public final boolean debugMode;
    public final boolean enabled;
    public final int level;
    /**
     * DEFAULT is disabled, not in debug mode and at level 0. It serves as the fallback config.
     */
    public static final RemoteConfig DEFAULT;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        builder.debugMode = false;
        builder.enabled = false;
        builder.level = 0;
        DEFAULT = builder.build();
    }

    private RemoteConfig(boolean enabled, boolean debugMode, int level) {
        this.enabled = enabled;
        this.debugMode = debugMode;
        this.level = level;
    }

    /**
     * The Clearable argument is ignored.
     */
    public RemoteConfig(boolean enabled, boolean debugMode, int level, Clearable clearable) {
        this(enabled, debugMode, level);
    }
}
