/*
 * Edits one medicine reminder or creates a new one, made of a name, a seven-day on/off pattern and
 * a sorted list of "HH:mm" times. newInstance passes the medicine, or null for a new one, through
 * the arguments. onCreate reads it back and onCreateView fills the form from it, so a non-null
 * medicine means update mode and also shows the delete menu item. The times live in the hour
 * adapter's times list, which the time picker callbacks add to and remove from. On save the form
 * is validated, turned into a Medicine and handed to the host activity with CREATE or UPDATE;
 * delete goes the same way after a confirmation dialog.
 */
package pl.fenlalia.gjd.fragment.medicinesReminder;

import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import app.dialogs.InputValidator;

import listeners.OnMedicineActionListener;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.MedicinesReminderActivity;
import pl.fenlalia.gjd.adapter.MedicineEditHourAdapter;
import pl.fenlalia.tracker.beans.Medicine;
import pl.fenlalia.gjd.databinding.FragmentMedicineEditBinding;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.fragment.CommonFragment;

public class MedicineEditFragment extends CommonFragment {

    /**
     * Seven day toggles in Monday-to-Sunday order; a toggle's index is its character position in
     * the days string.
     */
    private ArrayList<ToggleButton> mDaysViewGroup;
    private Medicine mMedicine;
    /**
     * Holds the editable times list that validation and save read.
     */
    private MedicineEditHourAdapter mHourAdapter;
    private CrudActionType mCrudActionType;
    private OnMedicineActionListener mListener;
    private FragmentMedicineEditBinding mViewBinding;

    public static MedicineEditFragment newInstance(@Nullable Medicine medicine) {

        MedicineEditFragment fragment = new MedicineEditFragment();
        Bundle args = new Bundle();
        args.putParcelable("pl.fenlalia.gjd.IntentExtras.MEDICINE", medicine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must implement the listener; several handlers also cast it to
        // MedicinesReminderActivity, so the host must be that activity for them to work.
        if (context instanceof OnMedicineActionListener) {
            mListener = (OnMedicineActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnMedicineActionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mMedicine = getArguments().getParcelable("pl.fenlalia.gjd.IntentExtras.MEDICINE");
        } else {
            mCrudActionType = CrudActionType.CREATE;
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_medicine_edit, menu);
        /*if update then show dot menu with delete */
        if (mMedicine != null) {
            menu.findItem(R.id.menu_item_delete).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.menu_item_delete) {

            // Only the positive button of the confirmation submits a DELETE of the medicine being
            // edited; cancel does nothing. The item is visible only in update mode, so mMedicine
            // is non-null here.
            DialogUtils.createConfigDialog(getActivity(), null, getString(R.string.dialog_delete_medicine), getString(R.string.label_delete),getString(R.string.button_cancel),(dialog, which) -> {

                if (which == DialogInterface.BUTTON_POSITIVE){
                    ((MedicinesReminderActivity) mListener).submitMedicine(mMedicine, CrudActionType.DELETE, true);
                }
            }, null);
        }

        // The event is always passed on to super, also after the delete dialog has been shown.
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        mViewBinding = FragmentMedicineEditBinding.inflate(getLayoutInflater());

        mViewBinding.buttonSave.setOnClickListener(this::onSaveClick);

        mDaysViewGroup = new ArrayList<>();
        mDaysViewGroup.add(mViewBinding.toggleMonday);
        mDaysViewGroup.add(mViewBinding.toggleTuesday);
        mDaysViewGroup.add(mViewBinding.toggleWednesday);
        mDaysViewGroup.add(mViewBinding.toggleThursday);
        mDaysViewGroup.add(mViewBinding.toggleFriday);
        mDaysViewGroup.add(mViewBinding.toggleSaturday);
        mDaysViewGroup.add(mViewBinding.toggleSunday);

        /*set up days buttons */
        String[] weekDays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        String[] textDays = new String[7];

        // getShortWeekdays is indexed by the Calendar day constants, with index 0 unused, 1 for
        // Sunday and 2 to 7 for Monday to Saturday. Copying indices 2..7 into 0..5 and putting
        // Sunday last gives Monday-first labels that match the toggle order.
        System.arraycopy(weekDays, 2, textDays, 0, 6);
        textDays[6] = weekDays[1];
        for (int i = 0; i < mDaysViewGroup.size(); i++) {
            mDaysViewGroup.get(i).setText(textDays[i]);
            mDaysViewGroup.get(i).setTag(textDays[i]);
            // Checking any day clears the days error that validation may have set.
            mDaysViewGroup.get(i).setOnCheckedChangeListener((buttonView, isChecked) -> onDayToggled(buttonView, isChecked));
        }

        mViewBinding.buttonAddHour.setOnClickListener(v -> {

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            // defaultTime is the current time, so 14:07 becomes "14:07". It is usually not in the
            // list, so the picker's delete button then removes nothing.
            String defaultTime = String.format(Locale.getDefault(), DATE_FORMAT, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

            showTimePicker(calendar, defaultTime);
        });

        // Tapping the empty content area moves focus to the days label, away from the name field.
        mViewBinding.contentLayout.setOnClickListener(v -> mViewBinding.labelDays.requestFocus());

        if (mMedicine != null) {
            mViewBinding.editName.setText(HtmlUtils.fromHtml(mMedicine.getName()));
            // Each character of the stored days string sets one toggle, with '1' meaning checked;
            // "1010100" checks Monday, Wednesday and Friday.
            for (int i = 0; i < mMedicine.getDays().length(); i++) {
                mDaysViewGroup.get(i).setChecked(mMedicine.getDays().charAt(i) == '1');
            }
            mHourAdapter = new MedicineEditHourAdapter(mMedicine.getHours(), this::onHourClick);
            mViewBinding.recyclerHours.swapAdapter(mHourAdapter, true);
        } else {
            // In create mode the adapter is not attached to the list yet; onTimeSet attaches it
            // when the first time is added.
            mHourAdapter = new MedicineEditHourAdapter(new ArrayList<>(), this::onHourClick);
        }

        return mViewBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {

        ((MedicinesReminderActivity) mListener).medicinesListFragment.showAddNewMedicineButton();

        // The list's add button was hidden when this form opened, so it is shown again before
        // leaving.
        return super.onBackPressed();
    }


    @Override
    public int getTitleResId() {
        return R.string.label_title_medicinesReminder;
    }

    private boolean isDataValid() {
        boolean isDaysError = false;

        // Errors are set on every failing field without returning early, so all problems show at
        // once. The name error appears for empty text or for more than 40 characters.
        if (TextUtils.isEmpty(mViewBinding.editName.getText().toString()) || mViewBinding.editName.getText().length() > 40) {
            mViewBinding.inputLayoutName.setError(getString(R.string.error_short_text_msg));
        }

        // isDaysError ends true as soon as any day is checked.
        for (ToggleButton button : mDaysViewGroup) {
            if (button.isChecked()) {
                isDaysError = true;
            }

        }
        if (!isDaysError) {
            mViewBinding.labelDays.setError(getString(R.string.error_days));
        }

        if (mHourAdapter.times.isEmpty()) {
            mViewBinding.labelHours.setError(getString(R.string.error_hour));
        }
        // The result combines the InputValidator name check with at least one checked day and at
        // least one time.
        return InputValidator.isValidShortText(mViewBinding.editName.getText().toString()) && isDaysError && !mHourAdapter.times.isEmpty();
    }

    /**
     * Weeks day check state listener
     */
    private void onDayToggled(@NonNull CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mViewBinding.labelDays.setError(null);
        }

    }

    /**
     * Builds the seven-character days pattern in toggle order; Monday and Sunday checked gives
     * "1000001".
     */
    private String checkDays() {
        StringBuilder daysTags = new StringBuilder();

        for (int i = 0; i < mDaysViewGroup.size(); i++) {
            daysTags.append(mDaysViewGroup.get(i).isChecked() ? "1" : "0");
        }

        return daysTags.toString();
    }

    /**
     * Save medicine button click listener
     */
    private void onSaveClick(@NonNull View v) {

        String checked = checkDays();

        if (isDataValid()) {

            // Update mode changes the passed-in medicine object in place and submits it, while
            // create mode builds a new active Medicine. Both take the same name, days and times
            // from the form.
            if (mMedicine != null) {

                mCrudActionType = CrudActionType.UPDATE;
                mMedicine.setName(!TextUtils.isEmpty(mViewBinding.editName.getText()) ? mViewBinding.editName.getText().toString() : "");
                mMedicine.setDays(checked);
                mMedicine.setHours(mHourAdapter.times);
                ((MedicinesReminderActivity) mListener).submitMedicine(mMedicine, mCrudActionType, true);

            } else {
                mCrudActionType = CrudActionType.CREATE;

                Medicine medicine = new Medicine();

                medicine.setActive(true);
                medicine.setName(!TextUtils.isEmpty(mViewBinding.editName.getText()) ? mViewBinding.editName.getText().toString() : "");
                medicine.setHours(mHourAdapter.times);
                medicine.setDays(checked);

                ((MedicinesReminderActivity) mListener).submitMedicine(medicine, mCrudActionType, true);
            }
        }
    }

    /**
     * Hour list item click listener, opens the picker at the clicked hour
     */
    private void onHourClick(String hour) {
        // "08:30" splits into 8 and 30, so the picker opens at 08:30 and its delete button removes
        // "08:30" from the list. The string must hold two numeric parts separated by a colon, or
        // parsing throws.
        String[] parts = hour.split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        showTimePicker(calendar, hour);
    }

    private void showTimePicker(@NonNull Calendar calendar, String defaultTime) {
        // The picker uses 24-hour mode. The neutral button deletes defaultTime rather than adding
        // the picked time.
        TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), this::onTimeSet, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        mTimePicker.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.label_delete), (dialog, which) -> onHourRemoveConfirmed(defaultTime, dialog, which));
        mTimePicker.setOnShowListener(DialogUtils.wrapDialog(mTimePicker));
        mTimePicker.show();
    }

    private void onTimeSet(@NonNull TimePicker view, int hourOfDay, int minute) {

        // A time already in the list is ignored, so the list never holds duplicates.
        if (!mHourAdapter.times.contains(String.format(Locale.getDefault(), DATE_FORMAT, hourOfDay, minute))) {
            String dateFormat = String.format(Locale.getDefault(), DATE_FORMAT, hourOfDay, minute);
            mHourAdapter.times.add(dateFormat);
            // Sorting the zero-padded 24-hour strings as text also sorts them by time, so "09:05"
            // comes before "10:00", which comes before "23:15".
            Collections.sort(mHourAdapter.times);
            mHourAdapter.notifyDataSetChanged();
            // Swapping in the adapter attaches it in create mode, where onCreateView left the list
            // without one.
            mViewBinding.recyclerHours.swapAdapter(mHourAdapter, true);
        }
    }

    private void onHourRemoveConfirmed(String selectedTime, DialogInterface dialog, int which) {
        // Removing a time that is not in the list leaves the list unchanged.
        mHourAdapter.times.remove(selectedTime);
        mHourAdapter.notifyDataSetChanged();
    }

    /**
     * Formats hour and minute as two-digit fields, so 7 and 5 give "07:05".
     */
    private static final String DATE_FORMAT = "%02d:%02d";

    /**
     * Hides the keyboard for the window that holds view; this needs the fragment to be attached to
     * an activity.
     */
    @Override
    public void hideSoftInput(@NonNull View view) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
