/*
 * Stream consumer callbacks: subscription handoff, each value, completion or error.
 */
package reactivestreams;

public interface Subscriber {
    void onSubscribe(Subscription2 subscription);
    void onComplete();
    void onError(Throwable error);
    void onNext(Object value);
}
