/*
 * Turns the package description layout into a view tree and confirms that it holds every child
 * view the screen depends on. Both inflate methods build the tree from
 * R.layout.fragment_package_description and pass its root to bind. bind looks up twenty-two child
 * ids one after another and, once all are found, wraps the root in a new binding. The binding
 * keeps only rootView, so callers reach the children through getRoot. A missing id ends bind early
 * with a NullPointerException that names that id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * Implements ViewBinding, so code that accepts any binding can get the root through getRoot
 * without knowing this layout's type.
 */
public final class FragmentPackageDescriptionBinding implements ViewBinding {
    /**
     * Set once by the constructor and never reassigned; bind makes sure it is the ConstraintLayout
     * root of the inflated layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked that every child
     * argument is non-null; of the arguments, only rootView is stored.
     */
    private FragmentPackageDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
            @NonNull CardView container, @NonNull Button deleteButton, @NonNull Button downloadButton,
            @NonNull TextView formatText, @NonNull Button installButton, @NonNull ImageView imageView,
            @NonNull FrameLayout playPurchaseButton, @NonNull TextView priceText, @NonNull TextView titleText,
            @NonNull TextView downloadsLabelText, @NonNull TextView ratingLabelText,
            @NonNull TextView revisionLabelText, @NonNull TextView cpuLabelText, @NonNull TextView ramLabelText,
            @NonNull TextView dpiLabelText, @NonNull TextView sdkLabelText, @NonNull TextView glesLabelText,
            @NonNull TextView infoText, @NonNull Button packageButton, @NonNull TextView packageText,
            @NonNull ImageView youtubeIcon) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent, so the root gets no parent-derived layout params and
     * stays detached.
     */
    @NonNull
    public static FragmentPackageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root the parent's
        // layout params, while the next lines decide whether to attach it.
        View root = inflater.inflate(R.layout.fragment_package_description, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree inflated elsewhere as well as on the result of inflate; rootView must be a
     * ConstraintLayout or the final cast fails.
     */
    @NonNull
    public static FragmentPackageDescriptionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each break jumps past this block with id still holding the id that was not found, so the
        // code after the block can report it; reaching the return inside means every lookup
        // succeeded.
        missingId: {
            // The checks run in this order: if closeButton is found but container is not, the
            // lookups stop at R.id.container and the later ids are never searched.
            id = R.id.closeButton;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.container;
            CardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.downloadButton;
            Button downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.formatText;
            TextView formatText = ViewBindings.findChildViewById(rootView, id);
            if (formatText == null) {
                break missingId;
            }

            id = R.id.installButton;
            Button installButton = ViewBindings.findChildViewById(rootView, id);
            if (installButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.playPurchaseButton;
            FrameLayout playPurchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPurchaseButton == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.downloadsLabelText;
            TextView downloadsLabelText = ViewBindings.findChildViewById(rootView, id);
            if (downloadsLabelText == null) {
                break missingId;
            }

            id = R.id.ratingLabelText;
            TextView ratingLabelText = ViewBindings.findChildViewById(rootView, id);
            if (ratingLabelText == null) {
                break missingId;
            }

            id = R.id.revisionLabelText;
            TextView revisionLabelText = ViewBindings.findChildViewById(rootView, id);
            if (revisionLabelText == null) {
                break missingId;
            }

            id = R.id.cpuLabelText;
            TextView cpuLabelText = ViewBindings.findChildViewById(rootView, id);
            if (cpuLabelText == null) {
                break missingId;
            }

            id = R.id.ramLabelText;
            TextView ramLabelText = ViewBindings.findChildViewById(rootView, id);
            if (ramLabelText == null) {
                break missingId;
            }

            id = R.id.dpiLabelText;
            TextView dpiLabelText = ViewBindings.findChildViewById(rootView, id);
            if (dpiLabelText == null) {
                break missingId;
            }

            id = R.id.sdkLabelText;
            TextView sdkLabelText = ViewBindings.findChildViewById(rootView, id);
            if (sdkLabelText == null) {
                break missingId;
            }

            id = R.id.glesLabelText;
            TextView glesLabelText = ViewBindings.findChildViewById(rootView, id);
            if (glesLabelText == null) {
                break missingId;
            }

            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.packageButton;
            Button packageButton = ViewBindings.findChildViewById(rootView, id);
            if (packageButton == null) {
                break missingId;
            }

            id = R.id.packageText;
            TextView packageText = ViewBindings.findChildViewById(rootView, id);
            if (packageText == null) {
                break missingId;
            }

            id = R.id.youtubeIcon;
            ImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
            if (youtubeIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is some other view type.
            return new FragmentPackageDescriptionBinding((ConstraintLayout) rootView, closeButton, container,
                    deleteButton, downloadButton, formatText, installButton, imageView, playPurchaseButton,
                    priceText, titleText, downloadsLabelText, ratingLabelText, revisionLabelText, cpuLabelText,
                    ramLabelText, dpiLabelText, sdkLabelText, glesLabelText, infoText, packageButton, packageText,
                    youtubeIcon);
        }
        // getResourceName gives the full name in package:type/entry form, so the message ends with
        // the package name followed by id/container in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
