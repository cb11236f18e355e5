/*
 * Rethrows every throwable wrapped in a RuntimeException that keeps the original as its cause.
 */
package app.executor;

public final class ThrowingThrowableStrategy implements ThrowableStrategy {
    @Override
    public void handle(Throwable throwable) {
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }
}
