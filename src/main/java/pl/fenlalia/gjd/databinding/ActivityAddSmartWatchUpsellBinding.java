/*
 * Binds the smart watch upsell screen, whose RelativeLayout root must contain a button, a
 * FrameLayout container, a title, an icon, a nested toolbar layout, a rounded hero image and a
 * description text. bind looks up these seven ids in order and binds the nested toolbar through
 * its own binding class. The binding is constructed only when every lookup succeeds. A missing id
 * ends the lookups with a NullPointerException naming it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class ActivityAddSmartWatchUpsellBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private; called only from bind after every lookup and the nested bind have succeeded.
   */
  private ActivityAddSmartWatchUpsellBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonActionTopUpButton, @NonNull FrameLayout container,
      @NonNull TextView packageName, @NonNull ImageView packageIcon,
      @NonNull ActivitySelectPackageTopTimelineBinding toolbarActionTopUp,
      @NonNull RoundedImageView topupHeroImage, @NonNull TextView webViewDescription) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSmartWatchUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSmartWatchUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies layout params until the explicit attach
    // below.
    View root = inflater.inflate(R.layout.activity_add_smart_watch_upsell, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSmartWatchUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonActionTopUpButton;
      Button buttonActionTopUpButton = ViewBindings.findChildViewById(rootView, R.id.buttonActionTopUpButton);
      if (buttonActionTopUpButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      // Fields are named by their role on screen while the ids are shared names: packageName is
      // looked up as auth_header_tv and webViewDescription as welcome_header_tv.
      id = R.id.auth_header_tv;
      TextView packageName = ViewBindings.findChildViewById(rootView, R.id.auth_header_tv);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packageIcon;
      ImageView packageIcon = ViewBindings.findChildViewById(rootView, R.id.packageIcon);
      if (packageIcon == null) {
        break missingId;
      }

      id = R.id.toolbarActionTopUp;
      // Typed as a plain View because this id marks the root of a nested layout, whose children
      // are bound on the next line.
      View toolbarActionTopUp = ViewBindings.findChildViewById(rootView, R.id.toolbarActionTopUp);
      if (toolbarActionTopUp == null) {
        break missingId;
      }
      // Binding the nested root here means any exception from that call propagates before
      // topupHeroImage is looked up, and the id tracking in this block does not apply to it.
      ActivitySelectPackageTopTimelineBinding binding_toolbarActionTopUp = ActivitySelectPackageTopTimelineBinding.bind(toolbarActionTopUp);

      id = R.id.topupHeroImage;
      // The result is assigned as RoundedImageView, so a view of another type under this id throws
      // ClassCastException at this assignment rather than returning null.
      RoundedImageView topupHeroImage = ViewBindings.findChildViewById(rootView, R.id.topupHeroImage);
      if (topupHeroImage == null) {
        break missingId;
      }

      id = R.id.welcome_header_tv;
      TextView webViewDescription = ViewBindings.findChildViewById(rootView, R.id.welcome_header_tv);
      if (webViewDescription == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the nested bind succeed. The cast requires a
      // RelativeLayout root.
      return new ActivityAddSmartWatchUpsellBinding((RelativeLayout) rootView,
          buttonActionTopUpButton, container, packageName, packageIcon,
          binding_toolbarActionTopUp, topupHeroImage, webViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
