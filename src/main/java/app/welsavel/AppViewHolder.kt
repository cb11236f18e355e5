package app.welsavel

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.ActivityParentalControlFullDashboardApplicationItemBinding

/**
 * One row of a child's application list.
 */
class AppViewHolder(val binding: ActivityParentalControlFullDashboardApplicationItemBinding) :
    RecyclerView.ViewHolder(binding.root)
