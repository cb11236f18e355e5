/*
 * Drops every throwable it receives, without logging or rethrowing it.
 */
package app.executor;

public final class IgnoringThrowableStrategy implements ThrowableStrategy {
    @Override
    public void handle(Throwable throwable) {
    }
}
