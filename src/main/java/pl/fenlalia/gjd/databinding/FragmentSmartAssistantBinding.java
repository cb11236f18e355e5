/*
 * Binds the fragment_smart_assistant layout, rooted at a CoordinatorLayout, exposing two buttons,
 * a heading text and a WebView. inflate produces the detached tree and passes it to bind. bind
 * checks five ids in order, then builds the binding or throws, naming the first missing view.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class FragmentSmartAssistantBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonA;

  @NonNull
  public final TextView headText;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final WebView webView;

  /**
   * Private; instances come only from bind once all five views are found.
   */
  private FragmentSmartAssistantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonA, @NonNull LinearLayout buttonGroup, @NonNull TextView headText,
      @NonNull Button reloadButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonA = buttonA;
    this.headText = headText;
    this.reloadButton = reloadButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, if asked, happens through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_smart_assistant, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartAssistantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // buttonGroup is checked first, so if both it and buttonA are absent the message names
      // buttonGroup.
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.buttonA;
      Button buttonA = ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.headText;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentSmartAssistantBinding((CoordinatorLayout) rootView, buttonA, buttonGroup,
          headText, reloadButton, webView);
    }
    // getResourceName expands id to package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
