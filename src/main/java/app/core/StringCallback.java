/*
 * Receives one string result through onResult.
 */
package app.core;

public interface StringCallback {
    void onResult(String value);
}
