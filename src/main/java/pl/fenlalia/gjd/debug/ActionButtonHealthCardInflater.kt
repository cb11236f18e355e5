/*
 * Gives the LayoutInflater from the parent's context, so inflated rows take on the parent's theme.
 */
package pl.fenlalia.gjd.debug

import android.view.LayoutInflater
import android.view.ViewGroup

@Suppress("unused")
object ActionButtonHealthCardInflater : (ViewGroup) -> LayoutInflater {
  override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
