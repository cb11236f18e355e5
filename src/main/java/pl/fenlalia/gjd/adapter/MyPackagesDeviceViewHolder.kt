/*
 * Holds a device-row binding so its views are reached without lookups.
 */
package pl.fenlalia.gjd.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.FragmentMyPackagesDeviceViewBinding

class MyPackagesDeviceViewHolder(
    val binding: FragmentMyPackagesDeviceViewBinding
) : RecyclerView.ViewHolder(binding.root) {
}
