/*
 * Binds the smart-watch naming layout, a LinearLayout root with a Material text input layout and
 * its edit text, so callers reach both through typed fields. inflate creates the layout and passes
 * it to bind. bind looks up the edit text before its layout and throws with the resource name of
 * the first one missing.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

public final class FragmentAddSmartWatchNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  private FragmentAddSmartWatchNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInput, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSmartWatchNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSmartWatchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root stays the LinearLayout. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_smart_watch_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSmartWatchNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text's ID carries a layout-specific prefix while the field is simply textInput.
      // Because the edit text is checked first, the error names it when both views are missing.
      id = R.id.fragment_add_smart_watch_name_textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, R.id.fragment_add_smart_watch_name_textInput);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        break missingId;
      }

      return new FragmentAddSmartWatchNameBinding((LinearLayout) rootView, textInput,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
