/*
 * Row holder for the agreements list. It keeps the inflated view binding so that binding code can
 * reach the row's views directly.
 */
package pl.fenlalia.gjd.adapter;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.databinding.ActivityAgreementsElementBinding;

public final class AgreementsElementViewHolder extends RecyclerView.ViewHolder {


    public final ActivityAgreementsElementBinding binding;

    public AgreementsElementViewHolder(ActivityAgreementsElementBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
