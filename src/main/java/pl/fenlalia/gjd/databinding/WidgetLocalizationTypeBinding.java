/*
 * Binds a layout whose root is itself a MaterialButton, so no children are searched: bind casts
 * the root and exposes it twice, as rootView and typeButton. inflate creates the button detached,
 * adds it to the parent only when requested, and binds it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import pl.fenlalia.gjd.R;

public final class WidgetLocalizationTypeBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton typeButton;

  private WidgetLocalizationTypeBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton typeButton) {
    this.rootView = rootView;
    this.typeButton = typeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLocalizationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLocalizationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_localization_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLocalizationTypeBinding bind(@NonNull View rootView) {
    // With no ID lookups, this check and the cast below are the only ways bind can fail; a root
    // that is not a MaterialButton throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the button.
    MaterialButton typeButton = (MaterialButton) rootView;

    // Both fields refer to the same button object, so changes made through either one show on the
    // same view.
    return new WidgetLocalizationTypeBinding(typeButton, typeButton);
  }
}
