/*
 * Keeps a byte counter under the object's lock, where -1 means unlimited; while it is -1, addBytes
 * and releaseBytes do nothing.
 */
package app.report.core;

public final class DiskQuota {
    public long remaining = -1;

    public final synchronized long getRemaining() {
        return this.remaining;
    }

    public final synchronized void addBytes(long j) {
        if (!isLimited()) {
            return;
        }
        this.remaining += j;
    }

    public final synchronized boolean isLimited() {
        return this.remaining != -1;
    }

    public final synchronized void releaseBytes(long j) {
        if (!isLimited()) {
            return;
        }
        this.remaining -= j;
    }
}
