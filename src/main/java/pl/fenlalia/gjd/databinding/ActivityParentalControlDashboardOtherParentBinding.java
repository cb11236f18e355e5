/*
 * Binds the dashboard layout shown when another parent holds the account, which has an androidx
 * NestedScrollView root. bind looks up twelve children in a fixed order, including CardViews,
 * image views and text views. Only the account-name text and the other-parent text become fields.
 * All twelve must be present, or bind throws a NullPointerException that names the first id it
 * could not find.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlDashboardOtherParentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView infoDashboardOnOtherParentAccountName;

  @NonNull
  public final TextView textViewOtherParent;

  /**
   * Ten of these twelve views are dropped once they are checked. They are still required, so
   * taking any of them out of the layout makes bind fail.
   */
  private ActivityParentalControlDashboardOtherParentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView customCardView, @NonNull View header, @NonNull ImageView imageViewOtherParent,
      @NonNull TextView infoDashboardOnOtherParent,
      @NonNull TextView infoDashboardOnOtherParentAccountName, @NonNull CardView light,
      @NonNull View linear, @NonNull ImageView parentImageProfileDashboard,
      @NonNull TextView textViewDashboardProtectionDisabled,
      @NonNull TextView textViewDashboardProtectionDisabledInfo,
      @NonNull TextView textViewOtherParent, @NonNull TextView textFromBackTextView) {
    this.rootView = rootView;
    this.infoDashboardOnOtherParentAccountName = infoDashboardOnOtherParentAccountName;
    this.textViewOtherParent = textViewOtherParent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlDashboardOtherParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlDashboardOtherParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's LayoutParams. Attaching happens below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_parental_control_dashboard_other_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlDashboardOtherParentBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break from this block always leaves the missing
    // view's id in id.
    missingId: {
      id = R.id.custom_cardView;
      CardView customCardView = ViewBindings.findChildViewById(rootView, id);
      if (customCardView == null) {
        break missingId;
      }

      // header is typed as plain View, so any kind of view with this id passes.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView_other_parent;
      ImageView imageViewOtherParent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOtherParent == null) {
        break missingId;
      }

      id = R.id.info_dashboard_on_other_parent;
      TextView infoDashboardOnOtherParent = ViewBindings.findChildViewById(rootView, id);
      if (infoDashboardOnOtherParent == null) {
        break missingId;
      }

      id = R.id.info_dashboard_on_other_parent_account_name;
      TextView infoDashboardOnOtherParentAccountName = ViewBindings.findChildViewById(rootView, id);
      if (infoDashboardOnOtherParentAccountName == null) {
        break missingId;
      }

      // light must be a CardView, or the assignment throws ClassCastException.
      id = R.id.light;
      CardView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      // linear, like header, accepts any view type.
      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.parent_image_profile_dashboard;
      ImageView parentImageProfileDashboard = ViewBindings.findChildViewById(rootView, id);
      if (parentImageProfileDashboard == null) {
        break missingId;
      }

      id = R.id.textView_dashboard_protection_disabled;
      TextView textViewDashboardProtectionDisabled = ViewBindings.findChildViewById(rootView, id);
      if (textViewDashboardProtectionDisabled == null) {
        break missingId;
      }

      id = R.id.textView_dashboard_protection_disabled_info;
      TextView textViewDashboardProtectionDisabledInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDashboardProtectionDisabledInfo == null) {
        break missingId;
      }

      id = R.id.textView_other_parent;
      TextView textViewOtherParent = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherParent == null) {
        break missingId;
      }

      id = R.id.textFromBack_text_view;
      TextView textFromBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (textFromBackTextView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView from androidx.core, not a framework ScrollView, or
      // this cast throws.
      return new ActivityParentalControlDashboardOtherParentBinding((NestedScrollView) rootView,
          customCardView, header, imageViewOtherParent, infoDashboardOnOtherParent,
          infoDashboardOnOtherParentAccountName, light, linear, parentImageProfileDashboard,
          textViewDashboardProtectionDisabled, textViewDashboardProtectionDisabledInfo,
          textViewOtherParent, textFromBackTextView);
    }
    // For example, if textFromBack_text_view is the only id missing, eleven checks pass and the
    // message names that id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
