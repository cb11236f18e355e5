/*
 * Gives the dialog_live_tracking_info layout, rooted in a RelativeLayout, typed access to an
 * image, a text view and two buttons. inflate produces the tree and bind finds six children by id,
 * including two LinearLayout containers that must exist even though no field keeps them. A binding
 * is built only when every lookup succeeds; otherwise bind throws a NullPointerException naming
 * the first absent id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class DialogLiveTrackingInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the child with id infoImage.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the child with id infoText.
   */
  @NonNull
  public final TextView textView;

  /**
   * Filled from the child with id acceptButton.
   */
  @NonNull
  public final Button firstButton;

  /**
   * Filled from the child with id trackingButton.
   */
  @NonNull
  public final Button secondButton;

  /**
   * The two container layouts arrive in the argument list, but only the root, the image, the text
   * and the two buttons are stored.
   */
  private DialogLiveTrackingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull Button firstButton,
      @NonNull Button secondButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTrackingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout parameters; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_tracking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTrackingInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Six lookups in order: buttonsLayout, contentLayout, infoImage, infoText, acceptButton,
    // trackingButton. If contentLayout is absent, for example, the block exits with id set to
    // contentLayout and the four later ids are never searched.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.trackingButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogLiveTrackingInfoBinding((RelativeLayout) rootView, buttonsLayout,
          contentLayout, imageView, textView, firstButton, secondButton);
    }
    // Converts the failed id to its resource name so the exception message points to the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
