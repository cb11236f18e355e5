/*
 * Binds the labeled floating button layout, a ConstraintLayout root holding an
 * ExtendedFloatingActionButton, a background FrameLayout, a label TextView and a container
 * FrameLayout. bind looks these up in that order and throws a NullPointerException naming the
 * first one not found. The binding exposes the button, the label as textView and the container as
 * frameLayout.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import pl.fenlalia.gjd.R;

public final class LabeledFloatingButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  private LabeledFloatingButtonBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ExtendedFloatingActionButton floatingButton,
      @NonNull FrameLayout backgroundLayout, @NonNull TextView textView,
      @NonNull FrameLayout frameLayout) {
    this.rootLayout = rootLayout;
    this.floatingButton = floatingButton;
    this.textView = textView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LabeledFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attachToParent true calls addView on
    // it, so it must then be non-null.
    View root = inflater.inflate(R.layout.labeled_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID for the message; e.g. with
    // the button present but background_layout absent, the exception names background_layout.
    missingId: {
      id = R.id.floating_button;
      ExtendedFloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.background_layout;
      // background_layout must exist for bind to succeed, although the binding exposes only the
      // other three children.
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.button_label;
      // The field textView maps to the button_label ID, not an ID named text_view.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button_container;
      // The field frameLayout maps to button_container, which is distinct from background_layout
      // even though both are FrameLayouts.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the top element of the layout is not a
      // ConstraintLayout.
      return new LabeledFloatingButtonBinding((ConstraintLayout) rootView, floatingButton,
          backgroundLayout, textView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
