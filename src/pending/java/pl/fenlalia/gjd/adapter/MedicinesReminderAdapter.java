/*
 * Shows medicine reminders, one per row. Each row has the HTML-formatted name, the days it runs,
 * its hours joined with commas, and an on/off switch. Row clicks and switch changes go to the
 * MedicineReminderListener together with that row's Medicine.
 */
package pl.fenlalia.gjd.adapter;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.HtmlUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listeners.MedicineReminderListener;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Medicine;
import pl.fenlalia.gjd.databinding.ActivityMedicinesReminderItemBinding;

public final class MedicinesReminderAdapter extends RecyclerView.Adapter {

	public final MedicineReminderListener listener;
	public final List<Medicine> medicines;


	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ActivityMedicinesReminderItemBinding binding = ActivityMedicinesReminderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MedicinesReminderViewHolder(binding);
	}

	public MedicinesReminderAdapter(List<Medicine> medicines, MedicineReminderListener listener) {
		this.medicines = medicines;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return medicines.size();
	}


	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		MedicinesReminderViewHolder viewHolder = (MedicinesReminderViewHolder) holder;

		Context context = viewHolder.binding.firstTextView.getContext();

		Medicine model = medicines.get(position);

		viewHolder.binding.rootLayout.setOnClickListener(v -> listener.onItemClick(v, model));

		// The name is parsed as HTML, so markup in it is rendered rather than shown as text.
		Spanned spanned = HtmlUtils.fromHtml(medicines.get(position).getName());
		viewHolder.binding.thirdTextView.setText(spanned);

		ArrayList<String> hours = medicines.get(position).getHours();

		String days;
		Medicine medicine = model;

		// Days are a seven-character mask beginning with Monday; the all-ones mask shows the
		// single "every day" string.
		if (medicine.getDays().equals("1111111")) {
			days = context.getString(R.string.everyday);
		} else {
			StringBuilder builder = new StringBuilder();

			String localDays = medicine.getDays();

			// Reorder the weekday names so the week starts on Monday.
			String[] source = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
			// getShortWeekdays has eight entries: index 0 is empty, and 1 through 7 run Sunday to
			// Saturday.
			String[] shortWeekdaysIterable = new String[7];

			// Copies Monday through Saturday to slots 0 to 5, then Sunday to slot 6, matching the
			// mask order.
			System.arraycopy(source, 2, shortWeekdaysIterable, 0, 6);
			shortWeekdaysIterable[6] = source[1];

			for (int i = 0; i < shortWeekdaysIterable.length; i++) {
				String day = shortWeekdaysIterable[i];
				// The mask must have at least seven characters, or charAt throws. Example:
				// "1000001" gives "Mon,Sun" in an English locale.
				if (localDays.charAt(i) == '1') {
					builder.append(day).append(",");
				}
			}
			// Removes the trailing comma; a mask with no '1' leaves an empty string.
			if (builder.length() > 0) {
				builder.deleteCharAt(builder.length() - 1);
			}
			days = builder.toString();
		}

		viewHolder.binding.firstTextView.setText(days);

		String significantHours = "";
		// Example: hours ["08:00", "20:00"] give "08:00,20:00". The non-empty check makes the
		// deleteCharAt on the trailing comma safe.
		if (!hours.isEmpty()) {
			StringBuilder timeBuilder = new StringBuilder();
			for (String hour : hours) {
				timeBuilder.append(hour).append(",");
			}
			timeBuilder.deleteCharAt(timeBuilder.length() - 1);
			significantHours = timeBuilder.toString();
		}

		viewHolder.binding.secondTextView.setText(significantHours);

		// Detaching the old listener first stops setChecked on a recycled row from reporting a
		// change for the previous model.
		viewHolder.binding.switchMaterial.setOnCheckedChangeListener(null);
		viewHolder.binding.switchMaterial.setChecked(medicine.isActive());
		// Attached only after the state is set, so it reports only the user's own toggles.
		viewHolder.binding.switchMaterial.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onStartMedicineReminder(model, isChecked));
	}
}
