/*
 * Handles the package activation reply. It shows the server's description in a cancelable dialog
 * without a title, sets the activity result to -46 and logs a server-side purchase event.
 */
package app.listeners;

import app.analytics.InAppPurchaseLogger;
import app.dialogs.DialogUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackageActivateResponse;

/**
* Przetwarzanie odpowiedzi na żądanie aktywacji paczki
*/
public final class PackageActivationHandler extends ResponseHandler
{
	public final BasePaymentActivity activity;

	public PackageActivationHandler(BasePaymentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(AbstractResponse response)
	{
		PackageActivateResponse activateResponse = (PackageActivateResponse) response;
		String title = null;
		String message = activateResponse.getDescription();
		boolean cancelable = true;
		BasePaymentActivity activity = this.activity;
		DialogUtils.showDialog(activity, title, message, cancelable);
		// The caller receives -46 as the result code in onActivityResult when this activity
		// finishes.
		activity.setResult(-46);
		((InAppPurchaseLogger) activity.analyticsService.getValue()).getClass();
		// The lazy logger is resolved on the line above, so it exists before this static log call.
		InAppPurchaseLogger.logEvent(activity, "InAppPurchaseActivity", "server");
	}
}
