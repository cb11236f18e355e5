/*
 * Gives typed access to the views of the OTP verification screen used on automatic login, which is
 * rooted in a ScrollView. The inflate methods create the layout unattached and pass it to bind.
 * bind requires nine views, among them a ConstraintLayout container, the OtpView and a Guideline,
 * and throws naming the first absent one. Only the message, icon, subtitle, sub-text, save button
 * and OtpView become fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;

import pl.fenlalia.gjd.R;

public final class FragmentVerificationOtpCodeAutoLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView verificationSubText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final OtpView otpView;

  /**
   * verificationContainer, titleText and centerGuideline are passed in but not stored, so bind
   * demands them while callers cannot reach them through this binding.
   */
  private FragmentVerificationOtpCodeAutoLoginBinding(@NonNull ScrollView rootView,
      @NonNull TextView messageText, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView verificationSubText,
      @NonNull Button saveButton, @NonNull ConstraintLayout verificationContainer,
      @NonNull OtpView otpView, @NonNull TextView titleText,
      @NonNull Guideline centerGuideline) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.verificationSubText = verificationSubText;
    this.saveButton = saveButton;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationOtpCodeAutoLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationOtpCodeAutoLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is driven solely by attachToParent
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_verification_otp_code_auto_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationOtpCodeAutoLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in declaration order, each overwriting id first. A break at any point
    // leaves id equal to the view that returned null, and the constructor below is skipped.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.verificationSubText;
      TextView verificationSubText = ViewBindings.findChildViewById(rootView, id);
      if (verificationSubText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // A required container: if it is missing, the break happens here, before otpView or
      // titleText are even searched.
      id = R.id.verificationContainer;
      ConstraintLayout verificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationContainer == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The guideline is the last check, so it is reported only when the other eight views exist.
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // All nine references are non-null at this point. The root must be a ScrollView or the cast
      // throws ClassCastException.
      return new FragmentVerificationOtpCodeAutoLoginBinding((ScrollView) rootView,
          messageText, iconImage, subtitleText, verificationSubText, saveButton,
          verificationContainer, otpView, titleText, centerGuideline);
    }
    // Reached only through a break. The message carries the resource name of the failing id, for
    // example the name of otpView when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
