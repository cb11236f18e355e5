/*
 * Handler contract for throwables caught by pool threads.
 */
package app.executor;

public interface ThrowableStrategy {
    /**
     * Built once, when the interface is initialized, as the logging strategy; ExecutorBuilder
     * passes it to every factory it creates.
     */
    LoggingThrowableStrategy DEFAULT = createDefault();

    static LoggingThrowableStrategy createDefault() {
        IgnoringThrowableStrategy ignoring = new IgnoringThrowableStrategy();
        LoggingThrowableStrategy logging = new LoggingThrowableStrategy();
        ThrowingThrowableStrategy throwing = new ThrowingThrowableStrategy();
        return logging;
    }

    void handle(Throwable throwable);
}
