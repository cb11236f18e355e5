/*
 * Gives typed access to the video-search fragment's result list and search field, both inside a
 * LinearLayout root. Both inflate overloads end in bind, which checks recycler_view and then
 * youtube_search_view and throws a NullPointerException naming the first id with no matching
 * child.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentParentalControlYoutubeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  private FragmentParentalControlYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentParentalControlYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. addView attaches it only when the caller
    // requests it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parental_control_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlYoutubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The search field's id here is youtube_search_view, unlike search_view in the web-pages
      // layout, even though both bindings expose it as searchView.
      id = R.id.youtube_search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws a ClassCastException here.
      return new FragmentParentalControlYoutubeBinding((LinearLayout) rootView, recyclerView,
          searchView);
    }
    // Builds the message from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
