/*
 * Gives the temperature delegate a LayoutInflater built from the parent view's context.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object HealthCardSingleValueParentToInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
