/*
 * Combines FusionSource with p6.c and declares no members itself.
 */
package app.queue;

public interface FusionPipeline extends FusionSource, p6.c {
}
