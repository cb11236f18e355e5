/*
 * Binds the number_picker_widget layout: a label, an editable value field and two image views
 * under a ConstraintLayout root, all exposed as fields. inflate builds the tree and passes its top
 * view to bind. bind resolves the four children by id in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * A widget that allows to change a numeric value.
 */
public final class NumberPickerWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under the id wid_min.
   */
  @NonNull
  public final ImageView decrementImage;

  /**
   * Found under the id wid_plus.
   */
  @NonNull
  public final ImageView incrementImage;

  /**
   * Found under the id wid_label.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Found under the id wid_value.
   */
  @NonNull
  public final EditText valueEditText;

  /**
   * The parameter order, label, value, decrement, increment, follows bind's lookup order, not the
   * field order. Callers inside bind must keep that order.
   */
  private NumberPickerWidgetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView labelText, @NonNull EditText valueEditText,
      @NonNull ImageView decrementImage, @NonNull ImageView incrementImage) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.valueEditText = valueEditText;
    this.decrementImage = decrementImage;
    this.incrementImage = incrementImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NumberPickerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.number_picker_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is recorded before its lookup, so a break leaves the missing id in id for the
    // message.
    missingId: {
      id = R.id.wid_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.wid_value;
      EditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      id = R.id.wid_min;
      ImageView decrementImage = ViewBindings.findChildViewById(rootView, id);
      if (decrementImage == null) {
        break missingId;
      }

      id = R.id.wid_plus;
      ImageView incrementImage = ViewBindings.findChildViewById(rootView, id);
      if (incrementImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new NumberPickerWidgetBinding((ConstraintLayout) rootView, labelText, valueEditText,
          decrementImage, incrementImage);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
