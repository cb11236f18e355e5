/*
 * Wraps MeasurementExportFileData in a single value object for sharing.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import measurement.MeasurementExportFileData

data class ShareMeasurementResultsFileIntent(val exportFileData: MeasurementExportFileData)
