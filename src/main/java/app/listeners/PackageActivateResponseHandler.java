/*
 * Handles a package activation response. It logs the activation with the screen's simple class
 * name and the source "server", then shows a dialog whose message is the response description
 * rendered from HTML, with a single "understood" button.
 */
package app.listeners;

import activity.BaseActivity2;

import android.text.Spanned;

import app.analytics.InAppPurchaseLogger;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackageActivateResponse;

public final class PackageActivateResponseHandler extends ResponseHandler {

    public final BaseActivity2 activity;

    public PackageActivateResponseHandler(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse response) {

        PackageActivateResponse serverResponse = (PackageActivateResponse) response;
        BaseActivity2 activity2 = this.activity;
        new InAppPurchaseLogger().logActivationType(activity2, activity2.getClass().getSimpleName(), "server");

        Spanned spanned = HtmlUtils.fromHtml(serverResponse.getDescription());
        String string = activity2.getString(R.string.understood);
        // Only one button label is passed, with no title and no click listener.
        DialogUtils.createConfigDialog(this.activity, null, spanned, string, null, null, null);
    }
}
