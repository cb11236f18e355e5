/*
 * Lets a switch over SseConfigurationStatus use the fixed case numbers 1 to 4 instead of raw
 * ordinals.
 */
package pl.fenlalia.tracker.beans;

// Maps SseConfigurationStatus ordinals to switch case indices.
public abstract class SseConfigurationStatusSwitchMap {
    public static final int[] $SwitchMap$pl$locon$gjd$beans$SseConfigurationStatus;

    static {
        // Sized to the enum's constant count; any status not assigned below keeps 0, which matches
        // no case.
        int[] map = new int[SseConfigurationStatus.values().length];
        // Each lookup is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError, which is caught here and leaves that slot at 0 instead of failing
        // class initialization.
        try {
            map[SseConfigurationStatus.STATUS_FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SseConfigurationStatus.STATUS_PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SseConfigurationStatus.STATUS_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SseConfigurationStatus.STATUS_READY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$locon$gjd$beans$SseConfigurationStatus = map;
    }
}
