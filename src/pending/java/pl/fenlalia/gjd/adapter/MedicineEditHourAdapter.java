/*
 * Lists time strings, one per row; tapping a row passes its position and time text to the
 * OnTimeClickListener.
 */
package pl.fenlalia.gjd.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import timepicker.OnTimeClickListener;

import pl.fenlalia.gjd.databinding.FragmentMedicineEditHourItemBinding;

public final class MedicineEditHourAdapter extends RecyclerView.Adapter {

	/**
	 * Held by reference; after changing it, the adapter must be notified so rows and their click
	 * positions are rebound.
	 */
	public final ArrayList<String> times;
	public final OnTimeClickListener listener;

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		FragmentMedicineEditHourItemBinding binding = FragmentMedicineEditHourItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MedicineEditHourViewHolder(binding);
	}

	public MedicineEditHourAdapter(ArrayList<String> times, OnTimeClickListener listener) {
		this.times = times;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return times.size();
	}


	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		MedicineEditHourViewHolder viewHolder = (MedicineEditHourViewHolder) holder;
		// The position is captured at bind time, while the time is read from the list when the row
		// is clicked.
		viewHolder.binding.contentLayout.setOnClickListener(v -> listener.onTimeClick(position, times.get(position)));
		viewHolder.binding.textView.setText(times.get(position));
	}
}
