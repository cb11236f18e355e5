/*
 * Binds the notification settings screen: a ScrollView root holding eleven SwitchMaterial toggles,
 * each exposed as a final field. Both inflate overloads end in bind, which looks up every switch
 * by id in a fixed order and constructs the binding only once all of them are found. The first id
 * with no matching view stops the lookups and is reported in a NullPointerException. Fields are
 * never reassigned after construction, so a binding stays tied to the single view tree it was
 * built from.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.fenlalia.gjd.R;

/**
 * Holds direct references to the views, so screen code reads fields instead of searching the tree
 * on each access.
 */
public final class AcitvityNotificationSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ScrollView, so a root of another
   * type throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SwitchMaterial batterySwitch;

  @NonNull
  public final SwitchMaterial dailyMissionsSwitch;

  @NonNull
  public final SwitchMaterial highAlertsPinnedSwitch;

  @NonNull
  public final SwitchMaterial highAlertsSwitch;

  @NonNull
  public final SwitchMaterial lowAlertsSwitch;

  @NonNull
  public final SwitchMaterial lowAlertsSwitch2;

  @NonNull
  public final SwitchMaterial objectSwitch;

  @NonNull
  public final SwitchMaterial permissionSwitch;

  @NonNull
  public final SwitchMaterial permissionSwitchPinned;

  @NonNull
  public final SwitchMaterial rewardsSwitch;

  @NonNull
  public final SwitchMaterial yearlyMissionsSwitch;

  /**
   * Private, so instances come only from bind, which passes a view to this constructor only after
   * checking it is non-null.
   */
  private AcitvityNotificationSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial batterySwitch, @NonNull SwitchMaterial dailyMissionsSwitch,
      @NonNull SwitchMaterial highAlertsPinnedSwitch, @NonNull SwitchMaterial highAlertsSwitch,
      @NonNull SwitchMaterial lowAlertsSwitch, @NonNull SwitchMaterial lowAlertsSwitch2,
      @NonNull SwitchMaterial objectSwitch, @NonNull SwitchMaterial permissionSwitch,
      @NonNull SwitchMaterial permissionSwitchPinned, @NonNull SwitchMaterial rewardsSwitch,
      @NonNull SwitchMaterial yearlyMissionsSwitch) {
    this.rootView = rootView;
    this.batterySwitch = batterySwitch;
    this.dailyMissionsSwitch = dailyMissionsSwitch;
    this.highAlertsPinnedSwitch = highAlertsPinnedSwitch;
    this.highAlertsSwitch = highAlertsSwitch;
    this.lowAlertsSwitch = lowAlertsSwitch;
    this.lowAlertsSwitch2 = lowAlertsSwitch2;
    this.objectSwitch = objectSwitch;
    this.permissionSwitch = permissionSwitch;
    this.permissionSwitchPinned = permissionSwitchPinned;
    this.rewardsSwitch = rewardsSwitch;
    this.yearlyMissionsSwitch = yearlyMissionsSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Satisfies ViewBinding by returning the same root that bind received, typed as a plain View.
    return rootView;
  }

  @NonNull
  public static AcitvityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to resolve the root's XML layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitvityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent only supplies layout params here; attaching is
    // done explicitly below, so bind works on the same root either way.
    View root = inflater.inflate(R.layout.acitvity_notification_settings, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitvityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when a view is missing.
    missingId: {
      id = R.id.batterySwitch;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is the only sign of a missing view here.
      SwitchMaterial batterySwitch = ViewBindings.findChildViewById(rootView, R.id.batterySwitch);
      if (batterySwitch == null) {
        break missingId;
      }

      id = R.id.dailyMissionsSwitch;
      SwitchMaterial dailyMissionsSwitch = ViewBindings.findChildViewById(rootView, R.id.dailyMissionsSwitch);
      if (dailyMissionsSwitch == null) {
        break missingId;
      }

      id = R.id.highAlertsPinnedSwitch;
      SwitchMaterial highAlertsPinnedSwitch = ViewBindings.findChildViewById(rootView, R.id.highAlertsPinnedSwitch);
      if (highAlertsPinnedSwitch == null) {
        break missingId;
      }

      id = R.id.highAlertsSwitch;
      SwitchMaterial highAlertsSwitch = ViewBindings.findChildViewById(rootView, R.id.highAlertsSwitch);
      if (highAlertsSwitch == null) {
        break missingId;
      }

      id = R.id.lowAlertsSwitch;
      SwitchMaterial lowAlertsSwitch = ViewBindings.findChildViewById(rootView, R.id.lowAlertsSwitch);
      if (lowAlertsSwitch == null) {
        break missingId;
      }

      id = R.id.lowAlertsSwitch2;
      SwitchMaterial lowAlertsSwitch2 = ViewBindings.findChildViewById(rootView, R.id.lowAlertsSwitch2);
      if (lowAlertsSwitch2 == null) {
        break missingId;
      }

      id = R.id.objectSwitch;
      SwitchMaterial objectSwitch = ViewBindings.findChildViewById(rootView, R.id.objectSwitch);
      if (objectSwitch == null) {
        break missingId;
      }

      id = R.id.permissionSwitch;
      SwitchMaterial permissionSwitch = ViewBindings.findChildViewById(rootView, R.id.permissionSwitch);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.permissionSwitchPinned;
      SwitchMaterial permissionSwitchPinned = ViewBindings.findChildViewById(rootView, R.id.permissionSwitchPinned);
      if (permissionSwitchPinned == null) {
        break missingId;
      }

      id = R.id.rewardsSwitch;
      SwitchMaterial rewardsSwitch = ViewBindings.findChildViewById(rootView, R.id.rewardsSwitch);
      if (rewardsSwitch == null) {
        break missingId;
      }

      id = R.id.yearlyMissionsSwitch;
      SwitchMaterial yearlyMissionsSwitch = ViewBindings.findChildViewById(rootView, R.id.yearlyMissionsSwitch);
      if (yearlyMissionsSwitch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. For example, if permissionSwitch is absent,
      // the lookups stop at that step with id = R.id.permissionSwitch, and the three later
      // switches are never looked up.
      return new AcitvityNotificationSettingsBinding((ScrollView) rootView, batterySwitch,
          dailyMissionsSwitch, highAlertsPinnedSwitch, highAlertsSwitch, lowAlertsSwitch,
          lowAlertsSwitch2, objectSwitch, permissionSwitch, permissionSwitchPinned, rewardsSwitch,
          yearlyMissionsSwitch);
    }
    // id still holds the lookup that failed, so the message carries the full resource name, e.g.
    // pl.fenlalia.gjd:id/batterySwitch.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with its id name, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
