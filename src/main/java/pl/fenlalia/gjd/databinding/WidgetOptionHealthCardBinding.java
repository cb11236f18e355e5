/*
 * Binds the widget_option_health_card layout after inflating it straight into a caller-supplied
 * parent, so the parent becomes the binding's root. inflate adds the layout's views to the parent
 * and then hands the parent to bind. bind looks up six children by id in order and throws, naming
 * the first id not found. Several fields differ from the ids they come from: subtitleTextView
 * holds the titleText view and arrowIv holds the iconImage view.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import pl.fenlalia.gjd.R;

public final class WidgetOptionHealthCardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, which is the parent when
   * bind is called from inflate.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private WidgetOptionHealthCardBinding(@NonNull View rootView, @NonNull MaterialCardView rootMcv,
      @NonNull TextView subtitleTextView, @NonNull ImageView arrowIv,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.arrowIv = arrowIv;
    this.titleTextView = titleTextView;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOptionHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with the message parent. The annotation alone does not stop
    // a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns that parent. The return
    // value is dropped and the parent is bound instead.
    inflater.inflate(R.layout.widget_option_health_card, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetOptionHealthCardBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // A full pass returns from inside this block. Any miss breaks out with id at the failed
    // lookup.
    missingId: {
      id = R.id.cardView;
      // The card view must exist, as must the rootLayout lookup further down, yet the constructor
      // stores neither.
      MaterialCardView rootMcv = ViewBindings.findChildViewById(rootView, id);
      if (rootMcv == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.widget_option_health_card_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.widget_option_health_card_rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.widget_option_health_card_iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      return new WidgetOptionHealthCardBinding(rootView, rootMcv, subtitleTextView, arrowIv,
          titleTextView, rootLayout, iconIv);
    }
    // Reached only through a break, so id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
