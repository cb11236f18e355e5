/*
 * Handles the server's reply to a package activation sent from an upsell button. It logs a
 * purchase event tagged "server" through the listener's lazily injected logger, then shows the
 * reply's HTML description in a dialog on the listener's activity with a single "understood"
 * button.
 */
package app.core;

import android.content.Context;
import android.text.Spanned;

import app.analytics.InAppPurchaseLogger;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackageActivateResponse;

public final class ActivationResponseHandler extends ResponseHandler {
    public final UpsellButtonClickListener host;

    public ActivationResponseHandler(UpsellButtonClickListener upsellButtonClickListener) {
        this.host = upsellButtonClickListener;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        // The cast assumes the request this handler was registered for answers with a
        // PackageActivateResponse; any other response type throws ClassCastException here.
        PackageActivateResponse packageActivateResponse = (PackageActivateResponse) abstractResponse;
        UpsellButtonClickListener upsellButtonClickListener = this.host;
        ((InAppPurchaseLogger) upsellButtonClickListener.session.getValue()).getClass();
        Context context = upsellButtonClickListener.host;
        // The activity is passed as both context arguments, and this line is the first read of the
        // listener's lazy logger.
        InAppPurchaseLogger.logEvent(context, context, "server");
        Spanned fromHtml = HtmlUtils.fromHtml(packageActivateResponse.getDescription());
        String string = context.getString(R.string.understood);
        DialogUtils.createConfigDialog(upsellButtonClickListener.host, null, fromHtml, string, null, null, null);
    }
}
