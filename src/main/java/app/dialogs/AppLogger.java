/*
 * Static helpers that forward verbose, debug and error messages to Timber under a tag; the object
 * and class variants take the tag from the simple class name and pass it to the matching tag
 * variant, so each message ends in a single Timber call.
 */
package app.dialogs;

public class AppLogger
{
    public static void logVerbose(Object object, String message)
    {
        logVerboseTag(object.getClass().getSimpleName(), message);
    }

    public static void logVerboseTag(String tag, String message)
    {
        timber.log.Timber.tag(tag).v(message);
    }

    public static void logVerboseClass(Class clazz, String message)
    {
        logVerboseTag(clazz.getSimpleName(), message);
    }

    public static void logDebug(Object object, String message)
    {
        logDebugTag(object.getClass().getSimpleName(), message);
    }

    public static void logError(Object object, String message, Throwable throwable)
    {
        logErrorTag(object.getClass().getSimpleName(), message, throwable);
    }

    public static void logDebugTag(String tag, String message)
    {
        timber.log.Timber.tag(tag).d(message);
    }

    public static void logErrorTag(String tag, String message, Throwable throwable)
    {
        // Timber takes the throwable first and the message second, the reverse of this method's
        // parameter order.
        timber.log.Timber.tag(tag).e(throwable, message);
    }
}
