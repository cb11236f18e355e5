/*
 * Holder for one medicine time row that keeps its view binding so the adapter can set its text and
 * click target.
 */
package pl.fenlalia.gjd.adapter;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.databinding.FragmentMedicineEditHourItemBinding;

public final class MedicineEditHourViewHolder extends RecyclerView.ViewHolder {

	public final FragmentMedicineEditHourItemBinding binding;


	public MedicineEditHourViewHolder(FragmentMedicineEditHourItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
