/*
 * Binds the info screen layout: a scroll root holding a button, two images and a web view. The
 * inflate methods build the tree from fragment_screen_info and pass its root to bind. bind checks
 * the four children in order and throws naming the first missing one, so a returned binding has
 * all four views.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * All fields are final and non-null after bind, and they belong to the tree rooted at
 * rootScrollView.
 */
public final class FragmentScreenInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final WebView webView;

  private FragmentScreenInfoBinding(@NonNull ScrollView rootScrollView, @NonNull Button button,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull WebView webView) {
    this.rootScrollView = rootScrollView;
    this.button = button;
    this.image = image;
    this.image2 = image2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the ScrollView root that bind expects, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_screen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks here with id set to the id just tried. For example, a missing webView
    // leaves id equal to R.id.webView after the button and both images were found.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.webView;
      // Throws ClassCastException if the view with this id is not a WebView.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires a ScrollView at the top of the layout.
      return new FragmentScreenInfoBinding((ScrollView) rootView, button, image, image2, webView);
    }
    // Only reached through a break, so id is always one of the four ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
