package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pl.fenlalia.gjd.R;

/**
 * Binds R.layout.fragment_add_tracker_parent_name: textView, inputLayout, parentNameEditText.
 */
public final class FragmentAddTrackerParentNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText parentNameEditText;

  private FragmentAddTrackerParentNameBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText parentNameEditText) {
    this.rootView = rootView;
    this.textView = textView;
    this.inputLayout = inputLayout;
    this.parentNameEditText = parentNameEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrackerParentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrackerParentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_tracker_parent_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrackerParentNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.parentNameEditText;
      TextInputEditText parentNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (parentNameEditText == null) {
        break missingId;
      }

      return new FragmentAddTrackerParentNameBinding((LinearLayout) rootView, textView, inputLayout, parentNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
