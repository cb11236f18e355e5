/*
 * Binds the empty health-data picker layout, whose root is a ConstraintLayout holding an icon
 * image and a text view, to an object with typed fields. Callers either go through inflate, which
 * hands the new root to bind, or pass an already inflated root straight to bind. bind looks up
 * each child by ID and throws if either one is absent, even though only the text view is exposed.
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

public final class EmptyHealthDataPickerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private EmptyHealthDataPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHealthDataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHealthDataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply the parent's layout params to the
    // root, and inflate still returns the layout's own root, which bind then casts. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.empty_health_data_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHealthDataPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.empty_health_data_picker_layout_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.empty_health_data_picker_layout_textView);
      if (textView == null) {
        break missingId;
      }

      return new EmptyHealthDataPickerLayoutBinding((ConstraintLayout) rootView, imageView7,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
