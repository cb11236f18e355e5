/*
 * Binds the share_action_list_item layout, whose root is itself a TextView. No child lookups are
 * needed, so the only field is that root.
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

public final class ShareActionListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  private ShareActionListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated TextView, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.share_action_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups to fail first, the null check is the only guard before the cast, and a
   * root that is not a TextView throws a ClassCastException.
   */
  @NonNull
  public static ShareActionListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShareActionListItemBinding((TextView) rootView);
  }
}
