/*
 * Binds the dashboard health card layout. inflate builds R.layout.activity_dashboard_health_card,
 * and bind requires two descendants, the item_list RecyclerView and the map_container
 * FragmentContainerView, before wrapping the ConstraintLayout root. The list is kept as a public
 * field. The holder is created only when both views are found; otherwise a NullPointerException
 * names the first absent id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityDashboardHealthCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null once bind succeeds, taken from the item_list lookup.
   */
  @NonNull
  public final RecyclerView itemList;

  private ActivityDashboardHealthCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemList, @NonNull FragmentContainerView mapContainer) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard_health_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * item_list is checked before map_container, so when both are absent the error names item_list.
   */
  @NonNull
  public static ActivityDashboardHealthCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.map_container;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      return new ActivityDashboardHealthCardBinding((ConstraintLayout) rootView, itemList,
          mapContainer);
    }
    // id holds R.id.item_list or R.id.map_container, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
