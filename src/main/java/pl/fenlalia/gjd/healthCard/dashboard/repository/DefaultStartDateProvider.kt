/*
 * Each call returns a new Calendar set to now minus seven days.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import java.util.Calendar

object DefaultStartDateProvider : Function0<Calendar> {
    override fun invoke() = Calendar.getInstance().apply { add(Calendar.DATE, -7) }
}
