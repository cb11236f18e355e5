/*
 * Binds a single hour row layout, giving typed access to its root and to its text view. Inflate
 * loads the layout and calls bind. Bind casts the root to RelativeLayout and requires one child.
 * Because the cast comes first, a root of the wrong type throws ClassCastException before the text
 * view is looked up.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentMedicineEditHourItemBinding implements ViewBinding {
  /**
   * Same object as layout; both fields are filled from the one root view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textView;

  private FragmentMedicineEditHourItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineEditHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineEditHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so the method returns the row itself and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_medicine_edit_hour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineEditHourItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not a lookup: the root itself is cast, so layout can never be missing, and a wrong root
      // type throws ClassCastException before id is assigned.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.textView;
      // The only id this binding checks, so any missing-id exception from bind names
      // R.id.textView.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentMedicineEditHourItemBinding((RelativeLayout) rootView, layout, textView);
    }
    // Reached only when textView is absent; id then holds R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
