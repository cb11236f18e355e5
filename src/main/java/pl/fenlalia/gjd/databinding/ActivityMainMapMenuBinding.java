/*
 * Binds a menu whose views are inflated straight into a caller-supplied container, so the
 * binding's root is that container rather than a view of its own. inflate adds the layout's views
 * to parent and then calls bind on parent. bind looks up fifteen required children in a fixed
 * order and stores them in final fields. A missing child stops the lookups and throws a
 * NullPointerException naming its resource.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.SquareTextView;

public final class ActivityMainMapMenuBinding implements ViewBinding {
  /**
   * Typed View and never cast in bind, so it is whatever view bind was given. After inflate, this
   * is the parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final TextView alertsTextView;

  @NonNull
  public final TextView appSettingsTextView;

  @NonNull
  public final RelativeLayout childrenLayout;

  @NonNull
  public final TextView devicesTextView;

  @NonNull
  public final TextView faqTextView;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final TextView logoutTextView;

  @NonNull
  public final TextView ordersTextView;

  @NonNull
  public final TextView profileTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView shopTextView;

  @NonNull
  public final FrameLayout shopLayout;

  @NonNull
  public final ProgressBar syncProgressBar;

  /**
   * Custom view class. A view with this id but of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SquareTextView badgeTextView;

  private ActivityMainMapMenuBinding(@NonNull View rootView,
      @NonNull TextView aboutTextView, @NonNull TextView alertsTextView,
      @NonNull TextView appSettingsTextView, @NonNull RelativeLayout childrenLayout,
      @NonNull TextView devicesTextView, @NonNull TextView faqTextView,
      @NonNull TextView helpTextView, @NonNull TextView logoutTextView,
      @NonNull TextView ordersTextView, @NonNull TextView profileTextView,
      @NonNull ImageView profileImageView, @NonNull TextView shopTextView,
      @NonNull FrameLayout shopLayout, @NonNull ProgressBar syncProgressBar,
      @NonNull SquareTextView badgeTextView) {
    this.rootView = rootView;
    this.aboutTextView = aboutTextView;
    this.alertsTextView = alertsTextView;
    this.appSettingsTextView = appSettingsTextView;
    this.childrenLayout = childrenLayout;
    this.devicesTextView = devicesTextView;
    this.faqTextView = faqTextView;
    this.helpTextView = helpTextView;
    this.logoutTextView = logoutTextView;
    this.ordersTextView = ordersTextView;
    this.profileTextView = profileTextView;
    this.profileImageView = profileImageView;
    this.shopTextView = shopTextView;
    this.shopLayout = shopLayout;
    this.syncProgressBar = syncProgressBar;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload. It requires a parent because the views go straight into it; there
   * is no detached form.
   */
  @NonNull
  public static ActivityMainMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here, before anything is
    // inflated, with a NullPointerException whose message is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // parent and returns parent.
    inflater.inflate(R.layout.activity_main_map_menu, parent);
    // Binding parent, not a separate inflated root, means the lookups cover everything in parent,
    // including views it held before. If two views carry the same id, such as after a second
    // inflate into the same parent, the one found first is bound.
    return bind(parent);
  }

  @NonNull
  public static ActivityMainMapMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a missing view can be reported by its resource name.
    int id;
    // Labelled block: a missing view breaks to the throw below with id holding that view's id, and
    // the remaining ids are not looked up.
    missingId: {
      id = R.id.aboutTextView;
      TextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.alertsTextView;
      TextView alertsTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertsTextView == null) {
        break missingId;
      }

      id = R.id.appSettingsTextView;
      TextView appSettingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsTextView == null) {
        break missingId;
      }

      id = R.id.childrenLayout;
      RelativeLayout childrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenLayout == null) {
        break missingId;
      }

      id = R.id.devicesTextView;
      TextView devicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (devicesTextView == null) {
        break missingId;
      }

      id = R.id.faqTextView;
      TextView faqTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqTextView == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.logoutTextView;
      TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }

      id = R.id.ordersTextView;
      TextView ordersTextView = ViewBindings.findChildViewById(rootView, id);
      if (ordersTextView == null) {
        break missingId;
      }

      id = R.id.profileTextView;
      TextView profileTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.shopTextView;
      TextView shopTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopTextView == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      FrameLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.syncProgressBar;
      ProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      SquareTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // The root is not cast, so any view that contains all fifteen children can be bound,
      // whatever its class.
      return new ActivityMainMapMenuBinding(rootView, aboutTextView, alertsTextView,
          appSettingsTextView, childrenLayout, devicesTextView, faqTextView, helpTextView,
          logoutTextView, ordersTextView, profileTextView, profileImageView, shopTextView,
          shopLayout, syncProgressBar, badgeTextView);
    }
    // Only the first missing id in lookup order is reported. Once that view is restored, the next
    // missing one, if any, surfaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
