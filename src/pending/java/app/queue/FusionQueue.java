/*
 * Combines FusionSource with K4.b_2 and declares no members itself.
 */
package app.queue;

public interface FusionQueue extends FusionSource, K4.b_2 {
}
