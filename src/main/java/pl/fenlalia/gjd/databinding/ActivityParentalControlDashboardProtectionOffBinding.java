/*
 * Binds the dashboard layout shown when protection is off, which has a LinearLayout root. bind
 * requires a rounded avatar image and two text views, and keeps all three as fields. A missing id
 * causes a NullPointerException that names it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlDashboardProtectionOffBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView protectionOffParentNameTextView;

  /**
   * Unlike the other dashboard bindings, this one keeps every view it checks.
   */
  private ActivityParentalControlDashboardProtectionOffBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView infoTextView,
      @NonNull TextView protectionOffParentNameTextView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.infoTextView = infoTextView;
    this.protectionOffParentNameTextView = protectionOffParentNameTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlDashboardProtectionOffBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlDashboardProtectionOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_parental_control_dashboard_protection_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlDashboardProtectionOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar must be a RoundedImageView, or the assignment throws ClassCastException.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.protection_off_parent_name_text_view;
      TextView protectionOffParentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (protectionOffParentNameTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityParentalControlDashboardProtectionOffBinding((LinearLayout) rootView,
          avatar, infoTextView, protectionOffParentNameTextView);
    }
    // The id left by the failed lookup is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
