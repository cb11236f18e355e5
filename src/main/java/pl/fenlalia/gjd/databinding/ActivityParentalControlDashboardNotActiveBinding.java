/*
 * Binds the layout for the dashboard screen shown when the dashboard is not active. The layout has
 * a ScrollView root and holds text views, a code entry field and a submit button. bind checks that
 * nine views exist in a fixed order and keeps five of them as fields. A missing id ends the checks
 * with a NullPointerException that names it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlDashboardNotActiveBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final OtpView otpEditText;

  @NonNull
  public final TextView pairingTextView;

  @NonNull
  public final Button submitCodeBtn;

  /**
   * imageChild, imageParent, infoDashboardPairingText and pairingLayout are taken but not kept in
   * fields. They still have to exist in the layout, or bind throws.
   */
  private ActivityParentalControlDashboardNotActiveBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageChild, @NonNull ImageView imageParent,
      @NonNull TextView informationTextView, @NonNull TextView infoDashboardPairingText,
      @NonNull TextView infoTextView, @NonNull OtpView otpEditText,
      @NonNull FrameLayout pairingLayout, @NonNull TextView pairingTextView,
      @NonNull Button submitCodeBtn) {
    this.rootView = rootView;
    this.informationTextView = informationTextView;
    this.infoTextView = infoTextView;
    this.otpEditText = otpEditText;
    this.pairingTextView = pairingTextView;
    this.submitCodeBtn = submitCodeBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlDashboardNotActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlDashboardNotActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching gives the root LayoutParams for that
    // parent. addView then attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parental_control_dashboard_not_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlDashboardNotActiveBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and id is left on the view that was not found.
    missingId: {
      id = R.id.image_child;
      ImageView imageChild = ViewBindings.findChildViewById(rootView, id);
      if (imageChild == null) {
        break missingId;
      }

      id = R.id.image_parent;
      ImageView imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.information_text_view;
      TextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.info_dashboard_pairing_text;
      TextView infoDashboardPairingText = ViewBindings.findChildViewById(rootView, id);
      if (infoDashboardPairingText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The lookup's generic result takes the type of this variable. If a view with this id is not
      // an OtpView, the assignment throws ClassCastException.
      id = R.id.otp_edit_text;
      OtpView otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.pairing_layout;
      FrameLayout pairingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairingLayout == null) {
        break missingId;
      }

      id = R.id.pairing_text_view;
      TextView pairingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pairingTextView == null) {
        break missingId;
      }

      id = R.id.submit_code_btn;
      Button submitCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitCodeBtn == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityParentalControlDashboardNotActiveBinding((ScrollView) rootView, imageChild,
          imageParent, informationTextView, infoDashboardPairingText, infoTextView, otpEditText,
          pairingLayout, pairingTextView, submitCodeBtn);
    }
    // For example, if submit_code_btn is missing, the first eight checks pass and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
