package pl.fenlalia.gjd.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.FragmentPackagesItemBinding

/**
 * Holds the binding for one package row built by AvailablePackagesAdapter.
 */
class PackagesItemViewHolder(
    val binding: FragmentPackagesItemBinding
) : RecyclerView.ViewHolder(binding.root) {
}
