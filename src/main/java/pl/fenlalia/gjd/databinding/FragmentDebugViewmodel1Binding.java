/*
 * Inflates the fragment_debug_viewmodel1 layout and exposes its LinearLayout root, a Button and a
 * TextView. Both inflate overloads lead to bind, which looks up six views in order: three
 * MaterialRadioButtons, a RadioGroup, the button and the text. Binding succeeds only when all six
 * exist, so removing any radio id from the layout breaks binding just as removing button or text
 * would. A missing view makes bind throw a NullPointerException naming the first failed id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import pl.fenlalia.gjd.R;

public final class FragmentDebugViewmodel1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView text;

  private FragmentDebugViewmodel1Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton radioButton, @NonNull MaterialRadioButton radioButton2,
      @NonNull MaterialRadioButton radioButton3, @NonNull RadioGroup radioGroup,
      @NonNull Button button, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugViewmodel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugViewmodel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater, so root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fragment_debug_viewmodel1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugViewmodel1Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The radio buttons are checked first, so a layout lacking both a radio button and text
      // reports the radio button.
      id = R.id.fragment_debug_viewmodel1_radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.fragment_debug_viewmodel1_radioButton2;
      MaterialRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.fragment_debug_viewmodel1_radioButton3;
      MaterialRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.fragment_debug_viewmodel1_radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.fragment_debug_viewmodel1_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This id has no layout prefix, unlike the other ids looked up here.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Root must be a LinearLayout for the cast to hold; other root types throw
      // ClassCastException.
      return new FragmentDebugViewmodel1Binding((LinearLayout) rootView, radioButton, radioButton2,
          radioButton3, radioGroup, button, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
