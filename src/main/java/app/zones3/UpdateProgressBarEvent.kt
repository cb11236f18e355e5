/*
 * Progress bar event pairing progress bar init data with a boolean for home Wi-Fi support.
 */
package app.zones3

import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBarInitData

data class UpdateProgressBarEvent(val progressBarInitData: NextPageProgressBarInitData, val trackerSupportsHomeWifi: Boolean) : ProgressBarEvent
