/*
 * Handles the server's reply to a package activation sent by PackageActivationRequester. On error
 * it shows a failure message in the fragment's order-info view. On success it either logs the
 * purchase and shows a success message, or, for an SMS package sent without a code, opens an OTP
 * dialog whose OK button calls activatePackage again with the typed code. The OTP binding is
 * stored on the fragment so the requester's SMS callback can fill it in.
 */
package pl.fenlalia.gjd.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.analytics.InAppPurchaseLogger;
import app.core.AnalyticsTracker;
import app.dialogs.DialogUtils;

import network.api.ResponseHandler;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Package;
import pl.fenlalia.tracker.beans.Package.ActivationType;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackageActivateResponse;
import pl.fenlalia.gjd.databinding.DialogOtpBinding;

public final class PackageActivationCallback extends ResponseHandler {
    public final PackageActivationRequester requester;

    public PackageActivationCallback(PackageActivationRequester packageActivationRequester) {
        super();
        this.requester = packageActivationRequester;
    }

    @Override
    public final boolean onError(int i, String[] strArr) {
        PackageActivationRequester packageActivationRequester = this.requester;
        // With no order-info view, there is nothing to show the failure in.
        if (packageActivationRequester.fragment.mPackagesOrderInfo == null) {
            return true;
        }
        PackagesFragment packagesFragment = packageActivationRequester.fragment;
        packagesFragment.showPackageOrderInfoView();
        packagesFragment.mPackagesOrderInfo.setMessage(packagesFragment.getString(R.string.S_PACKAGE_ACTIVATION_FAILED), false);
        return true;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        PackageActivateResponse packageActivateResponse = (PackageActivateResponse) abstractResponse;
        ActivationType activationType = ActivationType.SMS;
        PackageActivationRequester packageActivationRequester = this.requester;
        // True only when the package is activated by SMS.
        boolean equals = activationType.equals(packageActivationRequester.pkg.getActivationType());
        Package pkg = packageActivationRequester.pkg;
        PackagesFragment packagesFragment = packageActivationRequester.fragment;
        // A non-SMS package, or an SMS package sent with a non-empty code, counts as activated. An
        // SMS package sent with a null or empty code gets the OTP dialog instead: for example,
        // code "" leads to the dialog, while "1234" leads to the success path.
        if (!equals || !TextUtils.isEmpty(packageActivationRequester.code)) {
            // the lazily created loggers are initialised before logging
            packagesFragment.mInAppPurchaseLogger.getValue();
            // The purchase is logged under the activation type's name, or under "" when the
            // package has no type.
            InAppPurchaseLogger.logPurchase(packagesFragment.requireContext(), packagesFragment, pkg.getActivationType() != null ? pkg.getActivationType().name() : "");
            packagesFragment.mPackagesFragmentLogger.getValue();
            // The event label records whether the activated package is the default one.
            AnalyticsTracker.logEvent(null, "PackagesFragment", "packages_list", pkg.isDefault() ? "default" : "changed");
            if (packagesFragment.mPackagesOrderInfo == null) {
                return;
            }
            packagesFragment.showPackageOrderInfoView();
            packagesFragment.mPackagesOrderInfo.setMessage(packagesFragment.getString(R.string.S_PACKAGE_ACTIVATION_SUCCESS), true);
            return;
        }
        // The binding is kept on the fragment so the requester's onSmsReceived can write a
        // received code into its otpView.
        packagesFragment.mOtpViewBinding = DialogOtpBinding.inflate(packagesFragment.getLayoutInflater());
        packagesFragment.mOtpDialog = DialogUtils.createViewDialog(packagesFragment.getActivity(), packagesFragment.getString(R.string.S_PACKAGE_SMS_CONFIRMATION_TITLE), packagesFragment.mOtpViewBinding.rootView, packagesFragment.getString(R.string.S_PACKAGE_SMS_CONFIRMATION_OK), packagesFragment.getString(R.string.S_DIALOG_CANCEL), (dialog, positiveButton) -> {
            // Any button other than positive returns without activating the package. The code is
            // passed as typed, possibly empty.
            if (positiveButton != DialogInterface.BUTTON_POSITIVE) return;
            // Sends a new activation with the code from the OTP field.
            packagesFragment.activatePackage(pkg, packagesFragment.mOtpViewBinding.otpView.getText().toString());
        });
        // Stops the dialog from closing on an outside tap, so the user must choose a button.
        packagesFragment.mOtpDialog.setCanceledOnTouchOutside(false);
    }
}
