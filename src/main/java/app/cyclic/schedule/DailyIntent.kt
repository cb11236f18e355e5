/*
 * Intent carrying an optional hours list, which is null unless supplied.
 */
package app.cyclic.schedule

import pl.fenlalia.tracker.beans.Hour

data class DailyIntent(
  val hours: List<Hour>? = null,
) : CyclicIntent
