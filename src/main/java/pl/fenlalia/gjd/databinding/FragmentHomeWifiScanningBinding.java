/*
 * Binds the home Wi-Fi scanning layout, whose root is a ConstraintLayout, and exposes its
 * ComposeView, scanning button and step progress view. inflate produces the view tree and passes
 * the root to bind. bind finds six required descendants in a fixed order: the ComposeView, three
 * text views, the button and then the progress view. The first one absent stops it with a
 * NullPointerException naming its id. A successful call therefore returns a binding whose fields
 * are all non-null.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.StepProgressView;

public final class FragmentHomeWifiScanningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the view with id composeView, not from an id matching this field name.
   */
  @NonNull
  public final ComposeView scanningComposeView;

  @NonNull
  public final Button scanningButton;

  @NonNull
  public final StepProgressView stepProgressView;

  /**
   * Private, reached only from bind; the instance keeps the root, the ComposeView, the button and
   * the progress view.
   */
  private FragmentHomeWifiScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView scanningComposeView, @NonNull TextView scanningTextView,
      @NonNull TextView checkConditionsTextView, @NonNull TextView wifiScanningTitleTextView,
      @NonNull Button scanningButton, @NonNull StepProgressView stepProgressView) {
    this.rootView = rootView;
    this.scanningComposeView = scanningComposeView;
    this.scanningButton = scanningButton;
    this.stepProgressView = stepProgressView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWifiScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWifiScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_home_wifi_scanning, parent, false);
    if (attachToParent) {
      // Manual attach on request; a null parent here would throw NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWifiScanningBinding bind(@NonNull View rootView) {
    // Always equals the id of the lookup under way, so the error message is accurate after any
    // break.
    int id;
    missingId: {
      // Searched first; if every view were missing, the message would name composeView.
      id = R.id.composeView;
      ComposeView scanningComposeView = ViewBindings.findChildViewById(rootView, id);
      if (scanningComposeView == null) {
        break missingId;
      }

      id = R.id.scanningTextView;
      TextView scanningTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanningTextView == null) {
        break missingId;
      }

      id = R.id.checkConditionsTextView;
      TextView checkConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkConditionsTextView == null) {
        break missingId;
      }

      id = R.id.wifiScanningTitleTextView;
      TextView wifiScanningTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wifiScanningTitleTextView == null) {
        break missingId;
      }

      id = R.id.scanningButton;
      // Checked after the three text views, so a layout missing both a text view and the button
      // reports the text view.
      Button scanningButton = ViewBindings.findChildViewById(rootView, id);
      if (scanningButton == null) {
        break missingId;
      }

      id = R.id.stepProgressView;
      // The assignment casts to StepProgressView; a different view type under this id throws
      // ClassCastException.
      StepProgressView stepProgressView = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast fails.
      return new FragmentHomeWifiScanningBinding((ConstraintLayout) rootView, scanningComposeView,
          scanningTextView, checkConditionsTextView, wifiScanningTitleTextView, scanningButton,
          stepProgressView);
    }
    // Resolves the missing id to its resource name, in the form package:type/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
