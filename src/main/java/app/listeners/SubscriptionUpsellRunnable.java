/*
 * Shows the subscription purchase success dialog for one device through the
 * SubscriptionInfoViewManager that the bridge holds lazily. WebActivityJsBridge.success posts it
 * to the UI thread.
 */
package app.listeners;

import app.dialogs3.ResultCallback;
import pl.fenlalia.gjd.utils.SubscriptionInfoViewManager;

public final class SubscriptionUpsellRunnable implements Runnable {

    public final ResultCallback callback;
    /**
     * Device id taken from the intent that started WebActivity.
     */
    public final long deviceId;
    public final WebActivityJsBridge bridge;

    public SubscriptionUpsellRunnable(WebActivityJsBridge webActivityJsBridge, long j, UpsellCallback upsellCallback) {
        this.bridge = webActivityJsBridge;
        this.deviceId = j;
        this.callback = upsellCallback;
    }

    @Override
    public final void run() {
        // The dialog is shown on the bridge's activity, with this runnable's callback attached.
        WebActivityJsBridge webActivityJsBridge = this.bridge;
        ((SubscriptionInfoViewManager) webActivityJsBridge.locationLazy.getValue()).showSubscriptionPurchasedSuccessDialog(webActivityJsBridge.activity, this.deviceId, this.callback);
    }
}
