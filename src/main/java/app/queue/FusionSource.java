/*
 * TaskQueue that also answers requestFusion with an int mode.
 */
package app.queue;

public interface FusionSource extends TaskQueue {
    int requestFusion(int requestedMode);
}
