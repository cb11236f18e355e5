/*
 * Maps each status ordinal to a small case number for switches, so those switches do not depend on
 * the enum's declaration order.
 */
package pl.fenlalia.tracker.beans;

// Ordinal lookup table used by switches over TrackerLocationOnDemandStatus$Status.
public abstract class TrackerLocationOnDemandStatusMapping {
    public static final int[] $SwitchMap$pl$locon$gjd$beans$TrackerLocationOnDemandStatus$Status;

    static {
        // Every slot starts at 0, which is the value for statuses not listed below. For example,
        // FAILED's slot ends up holding 3.
        int[] mapping = new int[TrackerLocationOnDemandStatus$Status.values().length];
        // If a status constant can't be resolved when this runs, the NoSuchFieldError is caught.
        // Its slot then stays 0 instead of failing class setup.
        try {
            mapping[TrackerLocationOnDemandStatus$Status.ACCEPTED_IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackerLocationOnDemandStatus$Status.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackerLocationOnDemandStatus$Status.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$locon$gjd$beans$TrackerLocationOnDemandStatus$Status = mapping;
    }
}
