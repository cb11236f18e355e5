/*
 * Wraps the push_with_popup_dialog layout so its views can be reached through final fields.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the four required children and stores them with the root.
 * Callers either inflate new views or call bind on a tree they already have, and both paths end in
 * the same lookups, so a layout that lacks any of the IDs fails the same way.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.LocalizableAvatarWithStatus;

public final class PushWithPopupDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LocalizableAvatarWithStatus avatar;

  @NonNull
  public final WebView webView;

  private PushWithPopupDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layout,
      @NonNull ImageView image, @NonNull LocalizableAvatarWithStatus avatar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.avatar = avatar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PushWithPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushWithPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params, while
    // attaching is left to the explicit addView below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.push_with_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushWithPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup returns null and breaks out of this
    // block, id names the missing view; lookups run in field order and only the first absent one
    // is reported.
    missingId: {
      id = R.id.container;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.push_with_popup_dialog_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.push_with_popup_dialog_avatar;
      LocalizableAvatarWithStatus avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.push_with_popup_dialog_webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ScrollView throws
      // ClassCastException here rather than the missing-view error.
      return new PushWithPopupDialogBinding((ScrollView) rootView, layout, image, avatar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
