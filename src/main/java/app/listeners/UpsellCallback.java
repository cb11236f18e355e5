/*
 * A ResultCallback that keeps the bridge it belongs to; it declares no methods of its own.
 */
package app.listeners;

import app.dialogs3.ResultCallback;

public final class UpsellCallback implements ResultCallback {

    public final WebActivityJsBridge bridge;

    public UpsellCallback(WebActivityJsBridge webActivityJsBridge) {
        this.bridge = webActivityJsBridge;
    }
}
