/*
 * Binds the invalid_health_data_picker_layout, rooted in a ConstraintLayout, to its message text.
 * HealthDataAlertEditBinding.bind calls bind on the root of its included invalidPicker layout, so
 * a failure here surfaces while that outer binding is being built. bind checks the icon, then the
 * message. The first id missing raises a NullPointerException naming it.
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

public final class InvalidHealthDataPickerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  /**
   * The icon must be found and is passed in, but only the message text is stored, so callers
   * cannot reach the icon through this binding.
   */
  private InvalidHealthDataPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidHealthDataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidHealthDataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.invalid_health_data_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidHealthDataPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the message, so if both are absent the exception names
      // iconImage.
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; a layout rooted in another type throws
      // ClassCastException here.
      return new InvalidHealthDataPickerLayoutBinding((ConstraintLayout) rootView, iconImage,
          messageText);
    }
    // id still holds the failing lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
