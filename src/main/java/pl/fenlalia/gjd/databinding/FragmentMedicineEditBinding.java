/*
 * Binds the medicine edit layout to typed fields for its text inputs, toggle buttons, frequency
 * list and action buttons. Inflate loads the layout and calls bind. Bind checks the required ids
 * one at a time in a fixed sequence and stops at the first one that is absent, which it reports by
 * resource name. One field, constrainView, is not found by lookup: it is the root itself, cast to
 * RelativeLayout. Every field is final and set once in the private constructor, so a new view in
 * the layout also needs a new lookup, parameter and assignment here.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.SquareToggleButton;

public final class FragmentMedicineEditBinding implements ViewBinding {
  /**
   * Same object as constrainView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addFrequencyButton;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputLayout amountSummaryLayout;

  @NonNull
  public final RecyclerView chosenFrequencyRecyclerView;

  /**
   * Not a separate child view; bind supplies the root cast to RelativeLayout, so changes made
   * through this field affect the root.
   */
  @NonNull
  public final RelativeLayout constrainView;

  /**
   * Each SquareToggleButton field comes from its own required lookup, so the layout must contain
   * all seven toggle ids or bind throws.
   */
  @NonNull
  public final SquareToggleButton daily1Checkbox;

  @NonNull
  public final TextInputEditText medicineEditText;

  @NonNull
  public final TextInputLayout medicineLayout;

  @NonNull
  public final SquareToggleButton once1con1Checkbox;

  @NonNull
  public final SquareToggleButton once2con1Checkbox;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SquareToggleButton weaknessCheckbox;

  @NonNull
  public final SquareToggleButton weeks1Checkbox;

  @NonNull
  public final SquareToggleButton weeks2Checkbox;

  @NonNull
  public final SquareToggleButton weeks3Checkbox;

  /**
   * Private; the only caller is bind, which has confirmed that each argument is non-null before
   * constructing.
   */
  private FragmentMedicineEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull Button addFrequencyButton,
      @NonNull TextInputLayout amountLayout, @NonNull TextInputLayout amountSummaryLayout,
      @NonNull RecyclerView chosenFrequencyRecyclerView, @NonNull RelativeLayout constrainView,
      @NonNull SquareToggleButton daily1Checkbox, @NonNull TextInputEditText medicineEditText,
      @NonNull TextInputLayout medicineLayout, @NonNull SquareToggleButton once1con1Checkbox,
      @NonNull SquareToggleButton once2con1Checkbox, @NonNull Button saveButton,
      @NonNull SquareToggleButton weaknessCheckbox, @NonNull SquareToggleButton weeks1Checkbox,
      @NonNull SquareToggleButton weeks2Checkbox, @NonNull SquareToggleButton weeks3Checkbox) {
    this.rootView = rootView;
    this.addFrequencyButton = addFrequencyButton;
    this.amountLayout = amountLayout;
    this.amountSummaryLayout = amountSummaryLayout;
    this.chosenFrequencyRecyclerView = chosenFrequencyRecyclerView;
    this.constrainView = constrainView;
    this.daily1Checkbox = daily1Checkbox;
    this.medicineEditText = medicineEditText;
    this.medicineLayout = medicineLayout;
    this.once1con1Checkbox = once1con1Checkbox;
    this.once2con1Checkbox = once2con1Checkbox;
    this.saveButton = saveButton;
    this.weaknessCheckbox = weaknessCheckbox;
    this.weeks1Checkbox = weeks1Checkbox;
    this.weeks2Checkbox = weeks2Checkbox;
    this.weeks3Checkbox = weeks3Checkbox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout parameters are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below so the return value stays the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_medicine_edit, parent, false);
    // With attachToParent true, a null parent fails in addView despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineEditBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow a fixed sequence; if both actionLayout and saveButton are absent, only
    // actionLayout is reported, because it is checked first.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.addFrequencyButton;
      Button addFrequencyButton = ViewBindings.findChildViewById(rootView, id);
      if (addFrequencyButton == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountSummaryLayout;
      TextInputLayout amountSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountSummaryLayout == null) {
        break missingId;
      }

      id = R.id.chosenFrequencyRecyclerView;
      RecyclerView chosenFrequencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chosenFrequencyRecyclerView == null) {
        break missingId;
      }

      // The cast needs no null check and can never take the missing-id path; a root that is not a
      // RelativeLayout throws ClassCastException here, before daily1Checkbox is tried.
      RelativeLayout constrainView = (RelativeLayout) rootView;

      id = R.id.daily1Checkbox;
      SquareToggleButton daily1Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (daily1Checkbox == null) {
        break missingId;
      }

      id = R.id.medicineEditText;
      TextInputEditText medicineEditText = ViewBindings.findChildViewById(rootView, id);
      if (medicineEditText == null) {
        break missingId;
      }

      // For example, if only medicineLayout is absent, the block exits here with id equal to
      // R.id.medicineLayout, and that name appears in the exception.
      id = R.id.medicineLayout;
      TextInputLayout medicineLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineLayout == null) {
        break missingId;
      }

      id = R.id.once1con1Checkbox;
      SquareToggleButton once1con1Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (once1con1Checkbox == null) {
        break missingId;
      }

      id = R.id.once2con1Checkbox;
      SquareToggleButton once2con1Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (once2con1Checkbox == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.weaknessCheckbox;
      SquareToggleButton weaknessCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (weaknessCheckbox == null) {
        break missingId;
      }

      id = R.id.weeks1Checkbox;
      SquareToggleButton weeks1Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (weeks1Checkbox == null) {
        break missingId;
      }

      id = R.id.weeks2Checkbox;
      SquareToggleButton weeks2Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (weeks2Checkbox == null) {
        break missingId;
      }

      id = R.id.weeks3Checkbox;
      SquareToggleButton weeks3Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (weeks3Checkbox == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since several
      // parameters share a type and a swap would still compile.
      return new FragmentMedicineEditBinding((RelativeLayout) rootView, actionLayout,
          addFrequencyButton, amountLayout, amountSummaryLayout, chosenFrequencyRecyclerView,
          constrainView, daily1Checkbox, medicineEditText, medicineLayout, once1con1Checkbox,
          once2con1Checkbox, saveButton, weaknessCheckbox, weeks1Checkbox, weeks2Checkbox,
          weeks3Checkbox);
    }
    // getResourceName turns the failing integer id into its full resource name for the message,
    // for example "pl.fenlalia.gjd:id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view is reported as a NullPointerException with its resource name, so
    // every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
