/*
 * Binds the dashboard layout, whose root is a ViewFlipper holding five child screens, to typed
 * fields so callers can reach each screen without calling findViewById. The inflate overloads
 * build the view tree and hand it to bind. bind finds each child screen by id and wraps it in that
 * screen's own binding, then builds this object from the results. Every lookup must succeed, or
 * bind throws a NullPointerException that names the first id it could not find.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlDashboardBinding implements ViewBinding {
  @NonNull
  public final ViewFlipper rootView;

  @NonNull
  public final ActivityParentalControlDashboardActiveBinding activeDashboard;

  @NonNull
  public final ActivityParentalControlDashboardNotActiveBinding notActiveDashboard;

  @NonNull
  public final ActivityParentalControlDashboardNotConfiguredBinding notConfiguredDashboard;

  @NonNull
  public final ActivityParentalControlDashboardOtherParentBinding otherParentDashboard;

  @NonNull
  public final ActivityParentalControlDashboardProtectionOffBinding protectionOffDashboard;

  /**
   * This is the same object as rootView, because bind casts the root once for each field.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  private ActivityParentalControlDashboardBinding(@NonNull ViewFlipper rootView,
      @NonNull ActivityParentalControlDashboardActiveBinding activeDashboard,
      @NonNull ActivityParentalControlDashboardNotActiveBinding notActiveDashboard,
      @NonNull ActivityParentalControlDashboardNotConfiguredBinding notConfiguredDashboard,
      @NonNull ActivityParentalControlDashboardOtherParentBinding otherParentDashboard,
      @NonNull ActivityParentalControlDashboardProtectionOffBinding protectionOffDashboard,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.activeDashboard = activeDashboard;
    this.notActiveDashboard = notActiveDashboard;
    this.notConfiguredDashboard = notConfiguredDashboard;
    this.otherParentDashboard = otherParentDashboard;
    this.protectionOffDashboard = protectionOffDashboard;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the ViewFlipper root, the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its layout_ attributes have
    // no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater can build LayoutParams
    // suited to that parent, and addView below does the attaching. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_parental_control_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order inside a labeled block. The first null result breaks out
    // with id still holding the id that failed, and that id is reported after the block.
    missingId: {
      id = R.id.active_dashboard;
      View activeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (activeDashboard == null) {
        break missingId;
      }
      // The child binding's bind runs at once and can throw for an id missing inside that screen,
      // before any later screen is looked up.
      ActivityParentalControlDashboardActiveBinding binding_activeDashboard = ActivityParentalControlDashboardActiveBinding.bind(activeDashboard);

      id = R.id.notActive_dashboard;
      View notActiveDashboard = ViewBindings.findChildViewById(rootView, id);
      if (notActiveDashboard == null) {
        break missingId;
      }
      ActivityParentalControlDashboardNotActiveBinding binding_notActiveDashboard = ActivityParentalControlDashboardNotActiveBinding.bind(notActiveDashboard);

      id = R.id.notConfigured_dashboard;
      View notConfiguredDashboard = ViewBindings.findChildViewById(rootView, id);
      if (notConfiguredDashboard == null) {
        break missingId;
      }
      ActivityParentalControlDashboardNotConfiguredBinding binding_notConfiguredDashboard = ActivityParentalControlDashboardNotConfiguredBinding.bind(notConfiguredDashboard);

      id = R.id.otherParent_dashboard;
      View otherParentDashboard = ViewBindings.findChildViewById(rootView, id);
      if (otherParentDashboard == null) {
        break missingId;
      }
      ActivityParentalControlDashboardOtherParentBinding binding_otherParentDashboard = ActivityParentalControlDashboardOtherParentBinding.bind(otherParentDashboard);

      id = R.id.protectionOff_dashboard;
      View protectionOffDashboard = ViewBindings.findChildViewById(rootView, id);
      if (protectionOffDashboard == null) {
        break missingId;
      }
      ActivityParentalControlDashboardProtectionOffBinding binding_protectionOffDashboard = ActivityParentalControlDashboardProtectionOffBinding.bind(protectionOffDashboard);

      // Throws ClassCastException if the inflated root is not a ViewFlipper.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new ActivityParentalControlDashboardBinding((ViewFlipper) rootView,
          binding_activeDashboard, binding_notActiveDashboard, binding_notConfiguredDashboard,
          binding_otherParentDashboard, binding_protectionOffDashboard, viewFlipper);
    }
    // getResourceName returns the id in package:id/name form. For example, a layout missing
    // otherParent_dashboard gives "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
