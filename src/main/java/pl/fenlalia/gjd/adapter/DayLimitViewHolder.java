/*
 * Holds one day row's inflated binding for DisplayContext, passing the binding's root to the base
 * holder so binding can set the day name and limit directly.
 */
package pl.fenlalia.gjd.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.databinding.FragmentParentalControlDailyTimeLimitDayItemBinding;

public final class DayLimitViewHolder extends RecyclerView.ViewHolder {
    public final FragmentParentalControlDailyTimeLimitDayItemBinding binding;

    public DayLimitViewHolder(@NonNull FragmentParentalControlDailyTimeLimitDayItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
