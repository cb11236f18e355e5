/*
 * Binds the views of the medicine_data_section layout to typed fields. inflate builds the view
 * tree and hands its top view to bind, which looks up eight required children by resource id in a
 * fixed order. Only the root, the two text inputs and the auto-complete field are kept as public
 * fields. The first id that cannot be found stops the lookups and is reported by name in a
 * NullPointerException, so a binding object exists only when every required child was present.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;

/**
 * A view container for entering medicine data.
 */
public final class MedicineDataSectionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind searches for every child beneath this same view, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AutoCompleteTextView autoCompleteInput;

  @NonNull
  public final TextInputEditText firstTextInput;

  @NonNull
  public final TextInputEditText secondTextInput;

  /**
   * Receives every view bind found but stores only four of them. The two input layouts, the label,
   * the section layout and the second root reference are checked for presence and then dropped.
   */
  private MedicineDataSectionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextInputLayout firstInputLayout, @NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull TextInputEditText firstTextInput,
      @NonNull TextInputEditText secondTextInput, @NonNull LinearLayout sectionLayout,
      @NonNull TextInputLayout thirdInputLayout, @NonNull TextInputLayout fourthInputLayout,
      @NonNull AutoCompleteTextView autoCompleteInput) {
    this.rootLayout = rootLayout;
    this.firstTextInput = firstTextInput;
    this.secondTextInput = secondTextInput;
    this.autoCompleteInput = autoCompleteInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MedicineDataSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineDataSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own top view rather
    // than the parent, and bind always receives that view. The parent, when given, still supplies
    // layout parameters. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.medicine_data_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineDataSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching. When a check breaks out of this labelled
    // block, id still holds the one that was not found, and the code after the block can name it.
    missingId: {
      id = R.id.add_label;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException before the
      // remaining lookups run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.descriptionLabelTextView;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.first_input;
      TextInputEditText firstTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstTextInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      TextInputEditText secondTextInput = ViewBindings.findChildViewById(rootView, id);
      if (secondTextInput == null) {
        break missingId;
      }

      id = R.id.section_layout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.selector;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.selector2;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = R.id.tokensSelectorAutoComplete;
      AutoCompleteTextView autoCompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInput == null) {
        break missingId;
      }

      return new MedicineDataSectionBinding((ConstraintLayout) rootView, firstInputLayout,
          rootView2, labelText, firstTextInput, secondTextInput, sectionLayout, thirdInputLayout,
          fourthInputLayout, autoCompleteInput);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
