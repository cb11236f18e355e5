/*
 * Sends a package activation request for one package and code on behalf of a PackagesFragment,
 * with a PackageActivationCallback handling the reply. As an OTP callback it writes a received SMS
 * code into the fragment's OTP field, and when the SMS retriever starts or fails it closes the OTP
 * dialog and sends the request.
 */
package pl.fenlalia.gjd.fragment;

import app.dialogs2.OtpCallback;

import pl.fenlalia.tracker.beans.Package;
import pl.fenlalia.gjd.communication.frames.request.PackageActivateRequest;

public final class PackageActivationRequester implements OtpCallback {
    public final PackagesFragment fragment;
    public final Package pkg;
    public final String code;

    public PackageActivationRequester(PackagesFragment packagesFragment, Package pkg, String str) {
        this.fragment = packagesFragment;
        this.pkg = pkg;
        this.code = str;
    }

    @Override
    public final void onSmsReceived(String str) {
        // Depends on the OTP dialog binding that PackageActivationCallback stored on the fragment.
        this.fragment.mOtpViewBinding.otpView.setText(str);
    }

    @Override
    public final void onRetrieverStarted() {
        // Both the started and failed cases close the dialog and send the request with the code
        // given at construction, not the one in the OTP field.
        this.fragment.closeOtpDialog();
        activatePackage();
    }

    @Override
    public final void onRetrieverFailed() {
        this.fragment.closeOtpDialog();
        activatePackage();
    }

    public final void activatePackage() {
        Package pkg = this.pkg;
        // Package id, activation type and access level come from the package; the code is the
        // stored one.
        PackageActivateRequest packageActivateRequest = new PackageActivateRequest(null, pkg.getPackageId(), pkg.getActivationType(), this.code, pkg.getAccessLevel());
        PackageActivationCallback callback = new PackageActivationCallback(this);
        PackagesFragment packagesFragment = this.fragment;
        // false is passed through sendToServer to the activity as its check flag.
        packagesFragment.sendToServer(packageActivateRequest, callback, false);
    }
}
