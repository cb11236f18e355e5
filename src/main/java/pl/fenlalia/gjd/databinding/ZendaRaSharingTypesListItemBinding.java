/*
 * Binds a list item layout whose whole tree is a single TextView, so bind makes no child lookups.
 * It checks the view for null and casts it, and that TextView is both the root and the only field.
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

public final class ZendaRaSharingTypesListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  private ZendaRaSharingTypesListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendaRaSharingTypesListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendaRaSharingTypesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the TextView itself is returned. addView attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zenda_ra_sharing_types_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendaRaSharingTypesListItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this explicit check is the only guard against a
    // null view. It throws a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the item's root view is not a TextView.
    return new ZendaRaSharingTypesListItemBinding((TextView) rootView);
  }
}
