/*
 * Binds the chat-unavailable screen. inflate builds R.layout.activity_chat_unavailable, and bind
 * checks in order for a back button, a main content layout, a message WebView and a reason
 * RecyclerView under the root. Only when all four are present is the holder created, exposing the
 * root through rootView and getRoot. The first absent id ends the search and is named in a
 * NullPointerException.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityChatUnavailableBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  private ActivityChatUnavailableBinding(@NonNull RelativeLayout rootView,
      @NonNull Button backButton, @NonNull LinearLayout mainContent,
      @NonNull WebView msgContent, @NonNull RecyclerView reasonList) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same pattern as the sibling bindings: inflate detached, add to parent only when
    // attachToParent is true, then bind.
    View root = inflater.inflate(R.layout.activity_chat_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry these four ids with matching types.
   * A view of the wrong type under an id throws ClassCastException at the assignment instead of
   * the missing-view error.
   */
  @NonNull
  public static ActivityChatUnavailableBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The id must match the layout's exact spelling, msgContent, which differs in style from the
      // snake_case ids around it.
      id = R.id.msgContent;
      WebView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.reason_list;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      return new ActivityChatUnavailableBinding((RelativeLayout) rootView, backButton, mainContent,
          msgContent, reasonList);
    }
    // id still names the lookup that failed; for example, it is R.id.reason_list when only the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
