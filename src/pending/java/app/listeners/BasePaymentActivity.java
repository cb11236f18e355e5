package app.listeners;

import org.koin.java.KoinJavaComponent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import activity.BaseActivity2;
import app.analytics.InAppPurchaseLogger;
import app.dialogs.DialogUtils;
import app.dialogs.SmsIntentSender;
import app.dialogs.HtmlUtils;
import app.dialogs2.MultiDialogClickListener;
import app.model2.OperatorManager;
import app.model2.OperatorProvider;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.PaymentPackage;
import pl.fenlalia.gjd.utils.ActivityExtensions;
import kotlin.Lazy;

public abstract class BasePaymentActivity extends BaseActivity2
{
	public static final int NO_FLAGS2;
	public final Lazy regulationsService = KoinJavaComponent.inject(OperatorProvider.class);
	public final Lazy analyticsService = KoinJavaComponent.inject(InAppPurchaseLogger.class);
	public final Lazy sessionStore = ActivityExtensions.injectFromActivity(this, SmsIntentSender.class);

	static
	{
		NO_FLAGS2 = 0;
	}

	public final void showRegulationsDialog(PaymentPackage paymentPackage)
	{
		// A null package or a Google-billed package shows no regulations dialog.
		if (paymentPackage == null || paymentPackage.activationType == PaymentPackage.ActivationType.ACTIVATION_BY_GOOGLE)
		{
			return;
		}
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_package_details, null, false);
		TextView priceSuffix = dialogView.findViewById(R.id.payment_dialog_title);
		// The price is appended after the title's existing text, and only when it is set.
		if (!TextUtils.isEmpty(paymentPackage.price))
		{
			priceSuffix.append(paymentPackage.price);
		}

		// The regulations URL comes from the current operator and is inserted into the acceptance
		// text.
		String regulationsUrl = ((OperatorManager) this.regulationsService.getValue()).getOperator().getRegulationsUrl(this);
		String regulationsText = getString(R.string.registration_accept, regulationsUrl);

		CheckBox regulationsCheckbox = dialogView.findViewById(R.id.regulations_checkbox);
		// LinkMovementMethod makes the links in the HTML text clickable inside the checkbox.
		regulationsCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
		regulationsCheckbox.setText(HtmlUtils.fromHtml(regulationsText));

		// The listener receives the checkbox and the package, so the accept button can act on
		// both.
		DialogUtils.showViewDialog(this, null, dialogView, getString(R.string.accept_and_continue), getString(R.string.cancel),
				new MultiDialogClickListener(this, regulationsCheckbox, 2, paymentPackage));
	}
}
