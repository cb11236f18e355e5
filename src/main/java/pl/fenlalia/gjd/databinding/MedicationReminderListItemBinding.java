/*
 * Binds one row of the medication reminder list, which has a ConstraintLayout at its root. Both
 * inflate overloads end in bind. bind looks up nine views by ID, in the same order as the
 * constructor's parameters, and throws a NullPointerException naming the first one that is absent.
 * Seven of the nine views are exposed as fields next to the root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class MedicationReminderListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Checked first in bind, so it is the view reported when the row has none of its children.
   */
  @NonNull
  public final ImageView doneImage;

  @NonNull
  public final TextView medicationNameText;

  @NonNull
  public final TextView medicationDoseText;

  @NonNull
  public final ImageView medicationTimeImage;

  @NonNull
  public final TextView medicationRemindHoursText;

  /**
   * Typed as TextView, so it offers text but no checked-state API; the same holds for
   * checkDayMonth.
   */
  @NonNull
  public final TextView checkDayWeek;

  @NonNull
  public final TextView checkDayMonth;

  /**
   * Receives all nine views in lookup order, after bind has ensured that each one is non-null.
   */
  private MedicationReminderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doneImage, @NonNull ImageView medicationNameImage,
      @NonNull TextView medicationNameText, @NonNull TextView medicationDoseText,
      @NonNull ImageView medicationTimeImage, @NonNull TextView medicationRemindHoursText,
      @NonNull TextView checkDayWeek, @NonNull ImageView imageCheckedStatus,
      @NonNull TextView checkDayMonth) {
    this.rootView = rootView;
    this.doneImage = doneImage;
    this.medicationNameText = medicationNameText;
    this.medicationDoseText = medicationDoseText;
    this.medicationTimeImage = medicationTimeImage;
    this.medicationRemindHoursText = medicationRemindHoursText;
    this.checkDayWeek = checkDayWeek;
    this.checkDayMonth = checkDayMonth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not applied as LayoutParams until it is
    // added to a list or another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row LayoutParams from parent; addView
    // below attaches it only on request, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.medication_reminder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationReminderListItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to its ID; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.doneImage;
      ImageView doneImage = ViewBindings.findChildViewById(rootView, id);
      if (doneImage == null) {
        break missingId;
      }

      id = R.id.medicationNameImage;
      ImageView medicationNameImage = ViewBindings.findChildViewById(rootView, id);
      if (medicationNameImage == null) {
        break missingId;
      }

      id = R.id.medicationNameText;
      TextView medicationNameText = ViewBindings.findChildViewById(rootView, id);
      if (medicationNameText == null) {
        break missingId;
      }

      id = R.id.medicationDoseText;
      TextView medicationDoseText = ViewBindings.findChildViewById(rootView, id);
      if (medicationDoseText == null) {
        break missingId;
      }

      id = R.id.medicationTimeImage;
      ImageView medicationTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (medicationTimeImage == null) {
        break missingId;
      }

      id = R.id.medicationRemindHoursText;
      TextView medicationRemindHoursText = ViewBindings.findChildViewById(rootView, id);
      if (medicationRemindHoursText == null) {
        break missingId;
      }

      id = R.id.checkDayWeek;
      TextView checkDayWeek = ViewBindings.findChildViewById(rootView, id);
      if (checkDayWeek == null) {
        break missingId;
      }

      // Required even though it is looked up before checkDayMonth; if both are missing, the error
      // names imageCheckedStatus.
      id = R.id.imageCheckedStatus;
      ImageView imageCheckedStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckedStatus == null) {
        break missingId;
      }

      id = R.id.checkDayMonth;
      TextView checkDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (checkDayMonth == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once all nine
      // children have been found.
      return new MedicationReminderListItemBinding((ConstraintLayout) rootView, doneImage,
          medicationNameImage, medicationNameText, medicationDoseText, medicationTimeImage,
          medicationRemindHoursText, checkDayWeek, imageCheckedStatus, checkDayMonth);
    }
    // For example, a missing medicationDoseText yields a message ending in id/medicationDoseText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
