/*
 * Mutable tally of added, updated and removed items, each starting at zero.
 */
package app.settings;

public final class SyncCounts {
    public int addedCount = 0;
    public int updatedCount = 0;
    public int removedCount = 0;
}
