/*
 * Holds the inflated package row binding for PackagesAdapter, and its root becomes the item view.
 */
package pl.fenlalia.gjd.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.FragmentMyPackagesPackageViewBinding

class PackageViewHolder(
    val viewBinding: FragmentMyPackagesPackageViewBinding,
) : RecyclerView.ViewHolder(viewBinding.root)
