/*
 * Wraps the view tree of the activity_package_details layout in an object whose final fields hold
 * the root LinearLayout and twelve child views, so callers can reach them without repeated
 * lookups. Both inflate overloads build the views from the layout resource and pass the root to
 * bind. bind finds each child by ID and calls the private constructor only after every lookup has
 * succeeded. A missing child ends binding with a NullPointerException that names its ID, so an
 * instance never holds a null field.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.fenlalia.gjd.R;

/**
 * A view binding class for the layout file R.layout.activity_package_details.
 */
public final class ActivityPackageDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind sets it by casting the view it was given, so that view
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances come only from bind; the arguments arrive in the order bind looks them
   * up, and each one has already been checked to be non-null.
   */
  private ActivityPackageDetailsBinding(@NonNull LinearLayout root,
      @NonNull MaterialCheckBox checkBox, @NonNull Button button, @NonNull TextView titleText,
      @NonNull MaterialCheckBox secondCheckBox, @NonNull TextView detailText,
      @NonNull TextView sizeText, @NonNull TextView dateText, @NonNull TextView pathText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView statusText, @NonNull TextView versionText) {
    this.root = root;
    this.checkBox = checkBox;
    this.button = button;
    this.titleText = titleText;
    this.secondCheckBox = secondCheckBox;
    this.detailText = detailText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.pathText = pathText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.versionText = versionText;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, which is the view that inflate or
   * bind received, so it can be handed straight to setContentView or added to a container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates without a parent; the root's layout_ attributes therefore have no parent to resolve
   * against, and the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the explicit step below, so inflate always returns the layout's
    // own root and not parent.
    View root = inflater.inflate(R.layout.activity_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root applies the same missing-view check as calling bind
    // directly.
    return bind(root);
  }

  /**
   * Looks up each child below rootView, one after another; any null result jumps out of the
   * labelled block with id still set to the failed lookup. For example, if sizeText is absent, the
   * first five lookups pass, id becomes R.id.sizeText, and the message shows that ID's full
   * resource name.
   */
  @NonNull
  public static ActivityPackageDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the exception, so the
    // normal path never reaches the code after the block.
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      MaterialCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.pathText;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityPackageDetailsBinding((LinearLayout) rootView, checkBox, button, titleText,
          secondCheckBox, detailText, sizeText, dateText, pathText, contentLayout, iconImage,
          statusText, versionText);
    }
    // getResourceName gives the package:type/entry form of the ID, which makes the message
    // readable; it throws NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
