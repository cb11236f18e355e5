/*
 * Binds one row of the web-pages list: an icon plus title and subtitle texts inside a
 * ConstraintLayout root. The inflate overloads end in bind, which resolves the children by id and
 * throws a NullPointerException naming the first one that is missing.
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

public final class FragmentParentalControlWebPagesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private FragmentParentalControlWebPagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout root, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.root = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentParentalControlWebPagesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlWebPagesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the row's layout parameters be read against that container while still
    // returning the row's own root.
    View root = inflater.inflate(R.layout.fragment_parental_control_web_pages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlWebPagesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses the ids iconView, title and subtitle, so renaming any of them in the XML
      // must be matched here or bind throws.
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast happens before the text lookups, so a root that is not a ConstraintLayout throws
      // a ClassCastException even if the texts exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      // title is bound to titleView. Each row binding keeps its own references, so reusing a row
      // only needs its texts and icon updated.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only when all three children were found, so no field is ever null.
      return new FragmentParentalControlWebPagesItemBinding((ConstraintLayout) rootView, iconView,
          root, titleView, subtitleView);
    }
    // id still holds the id of the lookup that failed, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
