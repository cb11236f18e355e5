package pl.fenlalia.gjd.healthCard.pressure.view

import R5.n_2

/**
 * serverFileName may be null, so consumers must cope with a missing name.
 */
data class ShowSharingDialogEvent(
  val bufferedSource: n_2,
  val serverFileName: String?
) : PressureIntent
