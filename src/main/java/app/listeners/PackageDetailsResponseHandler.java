/*
 * Fills the package details screen from a server response. The detailed package takes its title
 * from the PaymentPackage chosen earlier. The handler then loads a square package image, decides
 * which layouts are visible, binds the texts, and wires the activate button to the regulations
 * dialog. Last, optional remote text overrides replace the button and checkbox texts, chosen by
 * whether the package is a subscription or one-time.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import app.core.AnalyticsTracker;
import app.dialogs.DialogUtils;
import app.model2.OperatorManager;
import app.server.ServerUrls;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.PackageDetailsActivity;
import pl.fenlalia.gjd.activity.PackageDetailsActivity$TextOverrides$TextOverride;
import pl.fenlalia.tracker.beans.DetailedPaymentPackage;
import pl.fenlalia.tracker.beans.PaymentPackage;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackageDetailsResponse;

public final class PackageDetailsResponseHandler extends ResponseHandler {

    public final PackageDetailsActivity activity;

    public final PaymentPackage paymentPackage;

    public PackageDetailsResponseHandler(PackageDetailsActivity packageDetailsActivity, PaymentPackage paymentPackage) {
        this.activity = packageDetailsActivity;
        this.paymentPackage = paymentPackage;
    }

    @Override
    public final void onResponse(AbstractResponse response) {

        PackageDetailsResponse serverResponse = (PackageDetailsResponse) response;

        DetailedPaymentPackage detailedPackage = serverResponse.paymentPackage;
        // The response's package takes its title from the list entry, so the title check below
        // depends on the caller's package.
        detailedPackage.title = this.paymentPackage.title;
        int imageWidth = GJDApplication.instance.getResources().getDimensionPixelSize(R.dimen.package_details_image_size);
        ServerUrls serverUrls = GJDApplication.Companion.getServerUrls();
        String code = this.paymentPackage.code;
        serverUrls.getClass();
        // The arguments fill base address, an empty path segment, the package code, width, width
        // and session id; with a width of 200 px the query reads size=200x200, and *LAST_MODIFIED*
        // is left as literal text.
        String url = String.format("%1$s%2$s/image?path=%3$s&size=%4$sx%5$s&sId=%6$s&lma=*LAST_MODIFIED*",
                "https://service.example/", "", code,
                imageWidth, imageWidth, GJDApplication.instance.getSessionId());
        activity.picassoProxy.getValue().load(this.activity.binding.iconImage, url, false);

        // A default package hides the content and shows the status text; the branches below apply
        // only to other packages.
        if (this.paymentPackage.isDefault) {
            this.activity.binding.contentLayout.setVisibility(View.GONE);
            this.activity.binding.statusText.setVisibility(View.VISIBLE);

        } else {
            // SMS activation shows content only when both infoText and description are non-empty;
            // other types need only a non-empty title. Example: an SMS package with empty infoText
            // has its content hidden.
            if (detailedPackage.activationType == PaymentPackage.ActivationType.ACTIVATION_BY_SMS) {
                if (TextUtils.isEmpty(detailedPackage.infoText) || TextUtils.isEmpty(detailedPackage.description)) {
                    this.activity.binding.contentLayout.setVisibility(View.GONE);
                } else {
                    this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                }
            } else if (TextUtils.isEmpty(detailedPackage.title)) {
                this.activity.binding.contentLayout.setVisibility(View.GONE);
            } else {
                this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
            }

            this.activity.binding.statusText.setVisibility(View.GONE);
        }

        this.activity.binding.sizeText.setText(this.paymentPackage.price);
        this.activity.binding.titleText.setText(detailedPackage.headline);
        this.activity.binding.detailText.setText(detailedPackage.formattedDescription);

        // A non-empty subtitle2 shows both the date and path rows together; otherwise both are
        // hidden.
        if (!TextUtils.isEmpty(detailedPackage.subtitle2)) {
            this.activity.binding.dateText.setVisibility(View.VISIBLE);
            this.activity.binding.pathText.setVisibility(View.VISIBLE);
            this.activity.binding.pathText.setText(detailedPackage.subtitle2);
        } else {
            this.activity.binding.dateText.setVisibility(View.GONE);
            this.activity.binding.pathText.setVisibility(View.GONE);
        }

        // The lambda captures this response's detailedPackage, so a later response sets a new
        // listener with its own package.
        this.activity.binding.button.setOnClickListener(v -> {
            AnalyticsTracker.logAction(null, "ui_action->PackageDetailsActivity", "button_press", "activate");
            activity.showRegulationsDialog(detailedPackage);
        });

        PackageTextOverrides overrides = this.activity.getRemoteConfigValue("textOverrides_v2", PackageTextOverrides.class);

        // Without remote overrides the button and checkbox texts stay as the layout set them.
        if (overrides != null) {
            PackageDetailsActivity$TextOverrides$TextOverride textOverride;

            // paymentType must be non-null here, since equals is called on it; CYCLE selects the
            // subscription texts and any other type the one-time texts.
            if (paymentPackage.paymentType.equals(PaymentPackage.Type.CYCLE)) {
                textOverride = overrides.getSubscription();
            } else {
                textOverride = overrides.getOneTime();
            }

            if (textOverride != null) {
                DialogUtils.setHtmlText(activity.binding.button, textOverride.getOrderButtonText());
                DialogUtils.setHtmlText(activity.binding.secondCheckBox, textOverride.getPaymentObligation());
                // The acceptance text is a format template whose placeholder receives the current
                // operator's regulations URL before being set as HTML.
                DialogUtils.setHtmlText(activity.binding.checkBox, String.format(textOverride.getRegulationsAcceptance(), ((OperatorManager) activity.regulationsService2.getValue()).getOperator().getRegulationsUrl(activity)));
                DialogUtils.setHtmlText(activity.binding.versionText, textOverride.getEarlyAccess());
            }
        }
    }
}
