/*
 * Wraps a layout whose root is itself a single TextView, so bind needs no child lookups and the
 * root is the binding's only field.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;

public final class ActivitySmartWatchContactsAdditionalViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  private ActivitySmartWatchContactsAdditionalViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartWatchContactsAdditionalViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartWatchContactsAdditionalViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is set; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_smart_watch_contacts_additional_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartWatchContactsAdditionalViewBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException labelled rootView, because casting null
    // succeeds in Java and would otherwise produce a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ActivitySmartWatchContactsAdditionalViewBinding((TextView) rootView);
  }
}
