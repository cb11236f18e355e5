/*
 * Gives pressure rows a layout inflater built from their parent view's context.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object HealthCardPressureInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
