/*
 * Shows the details of one payment package and gates its activate button behind two consent
 * checkboxes. The package arrives as a serialized intent extra; when it is missing, a "details
 * unavailable" dialog is shown instead. For packages not activated through Google, the details are
 * fetched by title, and the response handler receives this activity and the package. The first
 * checkbox's text embeds the operator's regulations link and is made clickable.
 */
package pl.fenlalia.gjd.activity;

import app.dialogs.HtmlUtils;
import app.dialogs.DialogUtils;

import app.listeners.BasePaymentActivity;
import app.listeners.PackageDetailsResponseHandler;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.CompoundButton;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.PaymentPackage;
import pl.fenlalia.gjd.communication.frames.request.PackageDetailsRequest;
import pl.fenlalia.gjd.databinding.ActivityPackageDetailsBinding;
import pl.fenlalia.gjd.image.PicassoProxy;

import app.model2.OperatorManager;

import app.model2.OperatorProvider;

public class PackageDetailsActivity extends BasePaymentActivity {
    public ActivityPackageDetailsBinding binding;
    /**
     * Holds an OperatorProvider, but onCreate casts its value to OperatorManager, so the bound
     * instance must be an OperatorManager.
     */
    public final Lazy<OperatorProvider> regulationsService2;
    public final Lazy<PicassoProxy> picassoProxy;
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public PackageDetailsActivity() {
        super();

        final Class<OperatorProvider> serviceClass = OperatorProvider.class;
        regulationsService2 = KoinJavaComponent.inject(serviceClass);
        final Class<PicassoProxy> picassoProxyClass = PicassoProxy.class;
        picassoProxy = KoinJavaComponent.inject(picassoProxyClass);
        // One listener instance, created here, serves both checkboxes. The checked state is ignored: the
        // activate button is enabled only while both boxes are checked.
        checkedChangeListener = (button, checked) -> binding.button.setEnabled(binding.checkBox.isChecked() && binding.secondCheckBox.isChecked());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPackageDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        final Intent intent = getIntent();
        final PaymentPackage paymentPackage = (PaymentPackage) intent.getSerializableExtra("pl.fenlalia.gjd.PACKAGE_DETAILS");

        // Builds the consent text from HTML with the operator's regulations URL filled into the
        // string resource; the operator's getRegulationsUrl receives this activity as its
        // argument.
        final CharSequence paymentGatewayAcceptationText = HtmlUtils.fromHtml(getString(R.string.payment_gateway_acceptation, ((OperatorManager) regulationsService2.getValue()).getOperator().getRegulationsUrl(this)));
        binding.checkBox.setText(paymentGatewayAcceptationText);

        // LinkMovementMethod lets taps on the link inside the checkbox text open it instead of
        // only toggling the box.
        binding.checkBox.setMovementMethod(LinkMovementMethod.getInstance());
        // The listener reads binding when it runs, so it must be attached only after binding has
        // been assigned a few lines above.
        binding.checkBox.setOnCheckedChangeListener(checkedChangeListener);
        binding.secondCheckBox.setOnCheckedChangeListener(checkedChangeListener);

        if (paymentPackage != null) {
            // The constant is on the left of equals, so a null activationType counts as "not
            // Google" and the details request is still sent.
            if (!PaymentPackage.ActivationType.ACTIVATION_BY_GOOGLE.equals(paymentPackage.activationType)) {
                // Packages activated by Google get no details request here, so their screen keeps
                // the content it has after inflation.
                sendRequest(new PackageDetailsRequest(paymentPackage.title), new PackageDetailsResponseHandler(this, paymentPackage), true);
            }
        } else {
            DialogUtils.showDialog(this, getString(R.string.package_details_unavailable_title),
                    getString(R.string.package_details_unavailable_message), true);
        }
    }
}
