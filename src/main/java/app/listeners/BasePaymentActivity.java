/*
 * Base screen for paid packages. It shows a package's terms dialog and, once the user ticks the
 * regulations checkbox, activates the package either by sending an SMS or by sending an activation
 * request whose reply goes to PackageActivationHandler. Services are injected lazily through Koin
 * and resolved on first use. A remote view configuration bound to this activity supplies typed
 * values through getRemoteConfigValue.
 */
package app.listeners;

import org.koin.java.KoinJavaComponent;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import activity.BaseActivity2;
import app.analytics.InAppPurchaseLogger;
import app.dialogs.DialogUtils;
import app.dialogs.SmsIntentSender;
import app.dialogs.HtmlUtils;
import app.model2.OperatorManager;
import app.model2.OperatorProvider;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.PaymentPackage;
import pl.fenlalia.gjd.communication.frames.request.PackageActivateRequest;
import pl.fenlalia.gjd.utils.RemoteViewConfigForActivityKt;
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler;
import pl.fenlalia.gjd.utils.ActivityExtensions;
import kotlin.Lazy;

public abstract class BasePaymentActivity extends BaseActivity2
{
	public static final int NO_FLAGS2;
	/**
	 * Injected as an OperatorProvider but read back as an OperatorManager to get the regulations
	 * link.
	 */
	public final Lazy regulationsService = KoinJavaComponent.inject(OperatorProvider.class);
	public final Lazy analyticsService = KoinJavaComponent.inject(InAppPurchaseLogger.class);
	/**
	 * Bound to this activity; it sends the activation SMS.
	 */
	public final Lazy sessionStore = ActivityExtensions.injectFromActivity(this, SmsIntentSender.class);
	public final Lazy<RemoteViewConfigHandler> remoteConfig = RemoteViewConfigForActivityKt.remoteViewConfigForActivity(this);

	static
	{
		NO_FLAGS2 = 0;
	}

	public final void showRegulationsDialog(PaymentPackage paymentPackage)
	{
		// A null package or a Google-activated package gets no dialog.
		if (paymentPackage == null || paymentPackage.activationType == PaymentPackage.ActivationType.ACTIVATION_BY_GOOGLE)
		{
			return;
		}
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_package_details, null, false);
		TextView priceSuffix = dialogView.findViewById(R.id.payment_dialog_title);
		// The price is appended to the title text already in the layout, and only when it is not
		// empty.
		if (!TextUtils.isEmpty(paymentPackage.price))
		{
			priceSuffix.append(paymentPackage.price);
		}

		String regulationsUrl = ((OperatorManager) this.regulationsService.getValue()).getOperator().getRegulationsUrl(this);
		// The regulations URL is inserted into the acceptance string. That string is rendered as
		// HTML, and LinkMovementMethod makes its links clickable.
		String regulationsText = getString(R.string.registration_accept, regulationsUrl);

		CheckBox regulationsCheckbox = dialogView.findViewById(R.id.regulations_checkbox);
		regulationsCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
		regulationsCheckbox.setText(HtmlUtils.fromHtml(regulationsText));

		DialogUtils.showViewDialog(this, null, dialogView, getString(R.string.accept_and_continue), getString(R.string.cancel),
				(dialog, button) -> {
					// Only the positive button acts; any other button does nothing here.
					if (button == DialogInterface.BUTTON_POSITIVE)
					{
						// If the checkbox is not ticked, nothing is sent and a toast asks the user
						// to confirm the rules.
						if (regulationsCheckbox.isChecked())
						{
							if (paymentPackage.activationType == PaymentPackage.ActivationType.ACTIVATION_BY_SMS)
							{
								((SmsIntentSender) sessionStore.getValue()).sendSms(paymentPackage.description, paymentPackage.infoText);
								// makes sure the lazy logger is initialized
								analyticsService.getValue();
								InAppPurchaseLogger.logEvent(this, "InAppPurchaseActivity", "sms");
							}
							else if (paymentPackage.activationType == PaymentPackage.ActivationType.ACTIVATION_BY_FRAME)
							{
								// The activation request carries the package title and subtitle,
								// and the reply is routed to PackageActivationHandler for this
								// activity.
								sendRequest(new PackageActivateRequest(paymentPackage.title, paymentPackage.subtitle), new PackageActivationHandler(this), true);
							}
						}
						else
						{
							Toast.makeText(this, R.string.please_confirm_rules, Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	/** A typed remote configuration value of this screen (its class name and the key), or null. */
	public final <T> T getRemoteConfigValue(String key, Class<T> clazz)
	{
		// Class.cast passes null through and throws ClassCastException if the stored object is not
		// of clazz.
		return clazz.cast(remoteConfig.getValue().getRemoteObject(key, clazz));
	}
}
