package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * Handles for fragment_auto_login: the operator's login page and the logo above it.
 */
public final class FragmentAutoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brLogo;

  @NonNull
  public final WebView webView;

  private FragmentAutoLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brLogo,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.brLogo = brLogo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brLogo;
      ImageView brLogo = ViewBindings.findChildViewById(rootView, id);
      if (brLogo == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAutoLoginBinding((ConstraintLayout) rootView, brLogo, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
