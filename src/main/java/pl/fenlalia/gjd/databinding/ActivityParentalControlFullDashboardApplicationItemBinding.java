/*
 * Binds the layout for one application item in the full dashboard, which has a ConstraintLayout
 * root. bind requires six child views in order and keeps four of them: an icon image and the name,
 * size and status texts. A missing id causes a NullPointerException that names it. The inflate
 * overload that takes a parent is the one to use when a parent is at hand, so the root gets
 * LayoutParams built for it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlFullDashboardApplicationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final TextView statusText;

  /**
   * appImage and labelTextView are checked for presence only. No field holds them after
   * construction.
   */
  private ActivityParentalControlFullDashboardApplicationItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView appImage, @NonNull ImageView iconImage,
      @NonNull TextView labelTextView, @NonNull TextView nameTextView,
      @NonNull TextView sizeTextView, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameTextView = nameTextView;
    this.sizeTextView = sizeTextView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlFullDashboardApplicationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlFullDashboardApplicationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root suitable LayoutParams.
    // addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parental_control_full_dashboard_application_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlFullDashboardApplicationItemBinding bind(
      @NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of the block, and id names that view.
    missingId: {
      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      // The iconImage field is bound to the view whose id is avatar, not to a view with an id of
      // its own name.
      id = R.id.avatar;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.size_text_view;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityParentalControlFullDashboardApplicationItemBinding(
          (ConstraintLayout) rootView, appImage, iconImage, labelTextView, nameTextView,
          sizeTextView, statusText);
    }
    // For example, without status_text the first five lookups succeed, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
