package app.report.core;

public final class ConfigBuilder {
    public boolean enabled;
    public int level;
    public boolean debugMode;

    public final RemoteConfig build() {
        return new RemoteConfig(this.enabled, this.debugMode, this.level, null);
    }

    /**
     * A null source is replaced by RemoteConfig.DEFAULT, so every field comes from some config.
     */
    public ConfigBuilder(RemoteConfig remoteConfig) {
        if (remoteConfig == null) {
            remoteConfig = RemoteConfig.DEFAULT;
            this.enabled = remoteConfig.enabled;
        }
        this.enabled = remoteConfig.enabled;
        this.level = remoteConfig.level;
        this.debugMode = remoteConfig.debugMode;
    }

    public ConfigBuilder() {
    }
}
