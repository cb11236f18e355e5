package app.caldetor

import progressbar.ProgressSteps

/** The progress bar of the home Wi-Fi scan while a tracker is added: the scan is the one step it shows. */
object DefaultWifiSettings {
    val defaultSteps = ProgressSteps(1, 1)
}
