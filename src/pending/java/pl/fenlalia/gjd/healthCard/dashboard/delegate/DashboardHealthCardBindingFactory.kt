/*
 * Inflates the info row layout into a new binding for the given parent without attaching it,
 * because the list places the row itself.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import pl.fenlalia.gjd.databinding.ItemHealthCardInfoViewBinding

internal object DashboardHealthCardBindingFactory : (LayoutInflater, ViewGroup) -> ViewBinding{
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        ItemHealthCardInfoViewBinding.inflate(inflater, parent, false)
}
