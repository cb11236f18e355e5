package app.listeners;

import android.text.Spanned;

import app.analytics.InAppPurchaseLogger;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackageActivateResponse;

/**
 * Handles the server's reply to a package activation by logging it and showing the package
 * description in a dialog.
 */
public final class PackageActivateResponseHandler extends ResponseHandler {

    public final BaseActivity2 activity;

    public PackageActivateResponseHandler(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void handleResponse(AbstractResponse response) {

        PackageActivateResponse serverResponse = (PackageActivateResponse) response;
        BaseActivity2 activity2 = this.activity;
        ((InAppPurchaseLogger) activity2.inAppPurchaseLogger.getValue()).getClass();
        InAppPurchaseLogger.logActivation(activity2, this, "server");

        // The description arrives as HTML and is rendered to styled text for the dialog body.
        Spanned spanned = HtmlUtils.fromHtml(serverResponse.description);
        String string = activity2.getString(2132019263);
        DialogUtils.createConfigDialog(this.activity, null, spanned, string, null, null, null);
    }
}
