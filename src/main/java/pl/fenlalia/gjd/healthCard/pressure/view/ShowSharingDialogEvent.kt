/*
 * Pairs an okio source to share with an optional server file name.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import okio.BufferedSource

data class ShowSharingDialogEvent(
  val bufferedSource: BufferedSource,
  val serverFileName: String?
) : PressureIntent
