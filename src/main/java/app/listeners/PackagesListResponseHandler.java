/*
 * Fills the packages list screen from a server response. It hides the loading view, shows or hides
 * the extra packages section depending on whether any were returned, and adds one item view per
 * extra package. Each item opens the details screen for its package. The scroll view is then shown
 * and, if the launching intent asked for it, scrolled to the bottom.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import java.util.List;

import app.views.PackageItemView;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.PackageDetailsActivity;
import pl.fenlalia.gjd.activity.PackagesListActivity;
import pl.fenlalia.tracker.beans.PaymentPackage;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackagesGetListResponse;

public final class PackagesListResponseHandler extends ResponseHandler {

    public final PackagesListActivity activity;

    public PackagesListResponseHandler(PackagesListActivity packagesListActivity) {
        this.activity = packagesListActivity;
    }

    @Override
    public final void onResponse(AbstractResponse response) {
        // Responses of any other type throw ClassCastException here.
        PackagesGetListResponse serverResponse = (PackagesGetListResponse) response;

        this.activity.binding.extraPackagesHeader.setVisibility(View.GONE);
        this.activity.binding.loadingView.setVisibility(View.GONE);

        // Add additional packages
        List extraPackages = serverResponse.extraPackages;
        // A null or empty list both hide the header and container, so the section never shows with
        // nothing in it.
        if (extraPackages == null || extraPackages.isEmpty()) {
            this.activity.binding.extraPackagesHeader.setVisibility(View.GONE);
            this.activity.binding.extraPackagesContainer.setVisibility(View.GONE);
        } else {
            this.activity.binding.extraPackagesHeader.setVisibility(View.VISIBLE);
            this.activity.binding.extraPackagesContainer.setVisibility(View.VISIBLE);

            // Items are added in the order the server returns them.
            for (PaymentPackage paymentPackage : (List<PaymentPackage>) serverResponse.extraPackages) {
                PackagesListActivity packagesListActivity = this.activity;
                // Each click listener captures its own paymentPackage, so every item opens details
                // for the package it shows; results come back under request code 25.
                PackageItemView view = new PackageItemView(packagesListActivity, paymentPackage, v -> {
                    Intent intent = new Intent(packagesListActivity, PackageDetailsActivity.class);
                    intent.putExtra("pl.fenlalia.gjd.PACKAGE_DETAILS", paymentPackage);
                    packagesListActivity.startActivityForResult(intent, 25);
                });
                this.activity.binding.extraPackagesContainer.addView(view);
            }
        }

        this.activity.binding.scrollView.setVisibility(View.VISIBLE);

        // The flag defaults to false, so without the extra the list stays at its current scroll
        // position.
        if (activity.getIntent().getBooleanExtra("pl.fenlalia.gjd.SCROLL_TO_BOTTOM", false)) {
            // Posted with a 50 ms delay after the scroll view is made visible, so it runs after
            // the new item views are added.
            // View.FOCUS_DOWN (130) scrolls to the bottom.
            activity.binding.scrollView.postDelayed(() -> activity.binding.scrollView.fullScroll(130), 50L);
        }
    }
}
