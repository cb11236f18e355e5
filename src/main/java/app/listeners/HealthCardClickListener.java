/*
 * One click listener shared by several controls of the health card screen, with the action code
 * deciding what a click does. Action 0 opens a date picker seeded from the birth date field, 1
 * offers blood types in a list dialog, 2 and 3 swap the empty card for the editable one, and any
 * other code validates and saves the form. Saving reads the fields of activity.binding.filledCard,
 * builds a HealthCardData and sends a HealthCardRequest, whose reply goes to
 * HealthCardSaveCallback.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;

import android.content.DialogInterface;
import app.dialogs.DialogUtils;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.HealthCardActivity;
import pl.fenlalia.tracker.beans.HealthCard$BloodType;
import pl.fenlalia.tracker.beans.HealthCardData;
import pl.fenlalia.gjd.communication.frames.request.HealthCardRequest;

public final class HealthCardClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; codes outside 0 to 3 all mean save.
     */
    public final int action;
    public final HealthCardActivity activity;

    public HealthCardClickListener(HealthCardActivity healthCardActivity, int i) {
        this.action = i;
        this.activity = healthCardActivity;
    }

    @Override
    public final void onClick(View view) {
        HealthCardActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Writes the picked day into the birth date field; the time of day stays the current time.
                DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, day) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(Calendar.DAY_OF_MONTH, day);
                    picked.set(Calendar.MONTH, month);
                    picked.set(Calendar.YEAR, year);
                    activity.binding.filledCard.birthDate.setText(HealthCardActivity.DATE_FORMAT.format(picked.getTimeInMillis()));
                };
                // Starts from the current date, so the picker opens on today when parseDate
                // returns null for the field's text.
                Calendar instance = Calendar.getInstance();
                Long birthDate = activity.parseDate(activity.binding.filledCard.birthDate.getText().toString());
                if (birthDate != null) {
                    instance.setTimeInMillis(birthDate);
                }
                // MONTH is zero-based.
                DatePickerDialog dialog = new DatePickerDialog(activity, dateSetListener, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH),
                        instance.get(Calendar.DAY_OF_MONTH));
                dialog.setOnShowListener(DialogUtils.wrapDialog(dialog));
                // The picker offers no day after the current moment.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return;
            }
            case 1: {
                // The same names list supplies the dialog items and the lookup in the click
                // lambda, so the clicked position maps straight to the name shown.
                ArrayList names = HealthCard$BloodType.getNames();
                DialogInterface.OnClickListener dialogClickListener =
                        (dialogInterface, position) -> activity.binding.filledCard.bloodType.setText((CharSequence) names.get(position));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setItems((CharSequence[]) names.toArray(new CharSequence[0]), dialogClickListener);
                builder.show();
                return;
            }
            case 2: {
                // Cases 2 and 3 do the same thing: show the editable card and hide the empty one.
                activity.binding.filledCard.getRoot().setVisibility(View.VISIBLE);
                activity.binding.emptyCard.getRoot().setVisibility(View.GONE);
                return;
            }
            case 3: {
                activity.binding.filledCard.getRoot().setVisibility(View.VISIBLE);
                activity.binding.emptyCard.getRoot().setVisibility(View.GONE);
                return;
            }
            default: {
                // The keyboard is hidden before validation, whether or not the save goes ahead.
                activity.hideSoftInput(activity.binding.filledCard.name);
                // The name is the only required field; when it is empty an error is set on
                // nameLayout and no request is sent.
                if (!TextUtils.isEmpty(activity.binding.filledCard.name.getText().toString())) {
                    HealthCard$BloodType bloodType = null;
                    // If getBloodType throws IllegalArgumentException for the field's text,
                    // bloodType stays null and the save goes on without it.
                    try {
                        bloodType = HealthCard$BloodType.getBloodType(activity.binding.filledCard.bloodType.getText().toString());
                    } catch (IllegalArgumentException e) {
                    }
                    // An empty weight or height is sent as null; a non-empty text that isn't a
                    // number makes Float.valueOf or Integer.valueOf throw NumberFormatException,
                    // which this method doesn't catch.
                    Float weight = TextUtils.isEmpty(activity.binding.filledCard.weight.getText())
                            ? null : Float.valueOf(activity.binding.filledCard.weight.getText().toString());
                    Integer height = !TextUtils.isEmpty(activity.binding.filledCard.height.getText())
                            ? Integer.valueOf(activity.binding.filledCard.height.getText().toString()) : null;
                    // The birth date passes through parseDate, so the stored value is whatever
                    // that method returns for the shown text, null included; the card is keyed by
                    // the activity's localizable id, as is the request.
                    HealthCardData healthCardData = new HealthCardData(activity.localizable.getId(),
                            activity.binding.filledCard.name.getText().toString(),
                            activity.parseDate(activity.binding.filledCard.birthDate.getText().toString()), bloodType, weight,
                            height, activity.binding.filledCard.illnesses.getText().toString(),
                            activity.binding.filledCard.allergies.getText().toString(),
                            activity.binding.filledCard.medications.getText().toString(),
                            activity.binding.filledCard.notes.getText().toString());
                    activity.sendRequest(new HealthCardRequest(activity.localizable.getId(), healthCardData),
                            new HealthCardSaveCallback(activity), true);
                } else {
                    activity.binding.filledCard.nameLayout.setError(activity.getString(R.string.name_cant_be_empty));
                }
                return;
            }
        }
    }
}
