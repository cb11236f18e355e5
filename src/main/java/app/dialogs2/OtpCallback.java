/*
 * Reports when SMS retrieval starts or fails, and delivers each received message text.
 */
package app.dialogs2;

public interface OtpCallback {
    void onRetrieverFailed();

    void onRetrieverStarted();

    void onSmsReceived(String str);
}
