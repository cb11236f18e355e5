/*
 * Binds the activity_packages_list layout, whose root is a ScrollView, and exposes the list
 * containers, the empty and header texts and the loading ProgressBar as final fields. inflate
 * builds the views and then calls bind. bind looks up seven children by ID and stops at the first
 * one that is absent, throwing a NullPointerException that names it. The scrollView field is not a
 * separate child: bind fills it with the root view itself, so root and scrollView always refer to
 * the same object.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * A view binding class for the layout file R.layout.activity_packages_list.
 */
public final class ActivityPackagesListBinding implements ViewBinding {
  /**
   * Declared as ScrollView, so bind's cast fails for any layout whose root is another type.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final TextView extraPackagesHeader;

  @NonNull
  public final LinearLayout extraPackagesContainer;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Holds the same object as root, because bind passes the cast rootView for both constructor
   * arguments.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * titleText is required here but not stored, so no field exposes the listTitleText view.
   */
  private ActivityPackagesListBinding(@NonNull ScrollView root, @NonNull TextView titleText,
      @NonNull LinearLayout listLayout, @NonNull TextView emptyText,
      @NonNull LinearLayout itemsLayout, @NonNull ScrollView scrollView,
      @NonNull TextView extraPackagesHeader, @NonNull LinearLayout extraPackagesContainer,
      @NonNull ProgressBar loadingView) {
    this.root = root;
    this.listLayout = listLayout;
    this.emptyText = emptyText;
    this.itemsLayout = itemsLayout;
    this.scrollView = scrollView;
    this.extraPackagesHeader = extraPackagesHeader;
    this.extraPackagesContainer = extraPackagesContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPackagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true, parent must be non-null so that
    // addView can attach the root.
    View root = inflater.inflate(R.layout.activity_packages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackagesListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The title is looked up under listTitleText, which differs from the parameter name
      // titleText.
      id = R.id.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.extraPackagesHeader;
      TextView extraPackagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (extraPackagesHeader == null) {
        break missingId;
      }

      id = R.id.extraPackagesContainer;
      LinearLayout extraPackagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraPackagesContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup is made for this view, so it cannot cause the missing-view exception; a root
      // that is not a ScrollView fails here with ClassCastException instead.
      ScrollView scrollView = (ScrollView) rootView;

      return new ActivityPackagesListBinding((ScrollView) rootView, titleText, listLayout, emptyText, itemsLayout, scrollView,
          extraPackagesHeader, extraPackagesContainer, loadingView);
    }
    // Reached only by a break, and id still holds the lookup that returned null, such as
    // R.id.loadingView when only the ProgressBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
