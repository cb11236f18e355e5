/*
 * Binds the share-location screen under a RelativeLayout root, exposing a TextView and a
 * RecyclerViewWithEmptyView. bind checks three children in order: the text view, the recycler,
 * then textViewAll. It throws on the first one that is absent. textViewAll is required but not
 * kept, and contentLayout is the root itself.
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

import pl.fenlalia.androidutils.view.RecyclerViewWithEmptyView;
import pl.fenlalia.gjd.R;

public final class ActivityShareLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerViewWithEmptyView recyclerView;

  @NonNull
  public final TextView textView;

  private ActivityShareLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView textView,
      @NonNull RecyclerViewWithEmptyView recyclerView, @NonNull TextView textViewAll) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root rather than the parent; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException ahead of any missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.activity_share_location_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The recycler is found by the short id recycler, not a screen-prefixed one, so the layout
      // must use exactly that name.
      id = R.id.recycler;
      RecyclerViewWithEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // textViewAll must exist for bind to succeed, even though the constructor drops it after the
      // check.
      id = R.id.textViewAll;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      return new ActivityShareLocationBinding((RelativeLayout) rootView, contentLayout, textView,
          recyclerView, textViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
