/*
 * Handle that lets a consumer ask for n more values or stop.
 */
package reactivestreams;

public interface Subscription2 {
    void request(long n);
    void cancel();
}
