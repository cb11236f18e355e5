/*
 * Inflates or wraps the device-after-configure layout and exposes its configure button and device
 * image as typed fields. Both inflate overloads end in bind. bind checks that four required
 * descendant views exist and throws, naming the first one that is absent. getRoot hands back the
 * layout root for the fragment to display.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentDeviceAfterConfigureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button configureButton;

  @NonNull
  public final ImageView deviceImage;

  /**
   * Private, so instances come only from bind, once every required view has been found. The
   * instance keeps the root, the button and the image.
   */
  private FragmentDeviceAfterConfigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button configureButton, @NonNull ImageView deviceImage,
      @NonNull TextView deviceNameTextView, @NonNull TextView mainTextView) {
    this.rootView = rootView;
    this.configureButton = configureButton;
    this.deviceImage = deviceImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAfterConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAfterConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. Attaching is done separately below, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_device_after_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAfterConfigureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.configureButton;
      Button configureButton = ViewBindings.findChildViewById(rootView, id);
      if (configureButton == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.deviceNameTextView;
      TextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDeviceAfterConfigureBinding((ConstraintLayout) rootView, configureButton,
          deviceImage, deviceNameTextView, mainTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
