/*
 * Receives onTick calls carrying milliseconds and a separate onComplete call.
 */
package app.core;

public interface TickListener {
    void onComplete();
    void onTick(long millis);
}
