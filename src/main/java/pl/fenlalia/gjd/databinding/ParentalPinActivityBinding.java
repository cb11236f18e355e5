/*
 * Binds the parental PIN screen, laid out under a ScrollView root. inflate builds the tree from
 * R.layout.parental_pin_activity. bind looks up ten child views, two of them OtpView PIN inputs,
 * and throws naming the first absent one. Eight of the looked-up views are stored as final fields.
 * The layout must contain all ten for bind to succeed.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;
import pl.fenlalia.gjd.R;

public final class ParentalPinActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * Both PIN inputs are OtpView instances. A layout that declares either id with another view type
   * fails the cast when bind assigns the lookup result.
   */
  @NonNull
  public final OtpView pinView;

  @NonNull
  public final OtpView confirmPinView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView detailText;

  private ParentalPinActivityBinding(@NonNull ScrollView rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView errorText,
      @NonNull OtpView pinView, @NonNull OtpView confirmPinView, @NonNull RelativeLayout pinLayout,
      @NonNull Button submitButton, @NonNull TextView detailText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.pinView = pinView;
    this.confirmPinView = confirmPinView;
    this.submitButton = submitButton;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is added only after inflation
    // finishes.
    View root = inflater.inflate(R.layout.parental_pin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalPinActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so the error message names the
      // earliest missing id in this sequence.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Ids prefixed with parental_pin_activity_ are mixed with unprefixed ones such as titleText
      // and errorText. Each must match the layout exactly.
      id = R.id.parental_pin_activity_subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.parental_pin_activity_hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pinView;
      OtpView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.confirmPinView;
      OtpView confirmPinView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinView == null) {
        break missingId;
      }

      // pinLayout must exist for bind to succeed, even though the binding exposes no field for it.
      id = R.id.pinLayout;
      RelativeLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.parental_pin_activity_submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // extraText comes from id messageText, an id also looked up by other layouts in this
      // package.
      id = R.id.messageText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so the layout's top element must be one.
      return new ParentalPinActivityBinding((ScrollView) rootView, titleText, subtitleText,
          hintText, errorText, pinView, confirmPinView, pinLayout, submitButton, detailText,
          extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
