/*
 * Binds the measure-result card layout, a ConstraintLayout root with a RecyclerView and a TextView
 * inside. bind checks recycler_view first and text_view second, and throws with the name of the
 * first one it cannot find. The returned binding exposes only the root layout.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ItemMeasureResultHealtCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemMeasureResultHealtCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView parent, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMeasureResultHealtCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureResultHealtCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater here; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_measure_result_healt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureResultHealtCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The lookup covers the root's descendants and yields null on no match, which sends control
      // to the exception below.
      RecyclerView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemMeasureResultHealtCardBinding((ConstraintLayout) rootView, parent, textView);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the message,
    // and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
