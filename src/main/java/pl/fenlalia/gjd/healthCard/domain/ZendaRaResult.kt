/*
 * Parcelable reading of systolic and diastolic pressure and pulse; each value may be null.
 */
package pl.fenlalia.gjd.healthCard.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZendaRaResult(
    val systolicPressure: Int? = null,
    val diastolicPressure: Int? = null,
    val pulse: Int? = null
) : Parcelable
