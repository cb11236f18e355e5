/*
 * Holds a tracker, a start and end date as strings, and a file format for an export.
 */
package measurement

import pl.fenlalia.gjd.domain.TrackerId

data class MeasurementExportFileData(
    val trackerId: TrackerId,
    val startDate: String,
    val endDate: String,
    val shareFileFormat: String
)
